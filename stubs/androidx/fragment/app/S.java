// Stand-in for a FragmentManager special-effects operation (androidx.fragment.app, obfuscated S):
// a fragment's enter or exit transition that an animator runs. It appears only in log messages.
package androidx.fragment.app;

public class S {
    public final String fragment;

    public S(String fragment) {
        this.fragment = fragment;
    }

    @Override
    public String toString() {
        return "Operation {" + fragment + "}";
    }
}
