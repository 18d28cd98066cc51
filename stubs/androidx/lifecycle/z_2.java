/*
 * Stand-in for LiveData's posted-value state, which the served lifecycle-livedata jar keeps
 * package-private: the lock (a), the value waiting to be delivered (f, k while none waits) and
 * e, which delivers it on the main thread as the live data's value.
 */
package androidx.lifecycle;

public class z_2 extends MutableLiveData<Object> {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;

    public void e(Object value) {
        setValue(value);
    }
}
