package launcher.menu2;

import androidx.appcompat.view.menu.e_2;

/**
 * Declares no members of its own beyond those inherited from e_2.
 */
public final class MenuSubItem extends e_2 {
}
