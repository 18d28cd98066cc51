// Stand-in for the internals of AndroidX LiveData that its postValue reaches (obfuscated z_2;
// package-private in the served jar): the data lock (a), the value waiting to be posted (f, k when
// none), the posting task (j) and the value observers see.
package androidx.lifecycle;

import app.adapter.PostValueTask;

public class z_2 {
    /** Marks that no value is waiting to be posted. */
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public volatile Object value;
    public final PostValueTask j = new PostValueTask(this);

    public Object getValue() {
        return value;
    }

    // Added for app.adapter.TaskRunnable (kind 22, the posting task): setValue, the posted value
    // becomes the value observers see.
    public void e(Object newValue) {
        value = newValue;
    }
}
