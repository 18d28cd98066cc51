// Stand-in for LiveData's internal posting runnable: on the main thread it takes the waiting value
// (clearing the slot) and makes it the value.
package app.adapter;

import androidx.lifecycle.z_2;

public final class PostValueTask implements Runnable {
    public final z_2 liveData;

    public PostValueTask(z_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void run() {
        Object next;
        synchronized (liveData.a) {
            next = liveData.f;
            liveData.f = z_2.k;
        }
        liveData.value = next;
    }
}
