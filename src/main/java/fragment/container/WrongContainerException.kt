package fragment.container

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Any variant other than 1, including 0 or negative values, produces the <fragment> tag message.
 */
public class WrongContainerException(
    fragment: Fragment,
    public val container: ViewGroup,
    variant: Int
) : FragmentContainerException(
    fragment,
    // variant 1: the container is not a FragmentContainerView; otherwise: added via <fragment> tag
    when (variant) {
        1 -> "Attempting to add fragment $fragment to container $container which is not a " +
                "FragmentContainerView"
        else -> "Attempting to use <fragment> tag to add fragment $fragment to container $container"
    }
)
