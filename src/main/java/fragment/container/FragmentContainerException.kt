/*
 * Abstract base for runtime errors that carry the fragment whose container was rejected.
 */
package fragment.container

import androidx.fragment.app.Fragment

public abstract class FragmentContainerException(
    public val fragment: Fragment,
    message: String?
) : RuntimeException(message)
