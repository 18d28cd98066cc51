package launcher.menu2;

import androidx.appcompat.view.menu.ShortcutComponent;

/**
 * Declares no members of its own beyond those inherited from ShortcutComponent.
 */
public final class MenuSubItem extends ShortcutComponent {
}
