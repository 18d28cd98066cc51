/*
 * A Handler callback whose behaviour depends on the kind given at construction. With kind 0, owner
 * is a result queue, and a message with what 0 finishes the holder it carries. With any other
 * kind, owner is an event queue: what 1 dispatches the queued event and what 2 passes it to the
 * queue's processor.
 */
package app.widget2;

import android.os.Handler;
import android.os.Message;

import launcher.drawable.EventQueue;
import launcher.drawable.QueuedEvent;
import app.queue.ResultQueue;

public final class MessageCallback implements Handler.Callback {
    public final int kind;
    public final Object owner;
    public MessageCallback(Object inst, int i){
        kind = i;
        owner = inst;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch(kind){
            case 0:
                boolean rs = false;
                if (msg.what == 0) {
                    ResultQueue rq = (ResultQueue) owner;
                    WeakHolder ref = (WeakHolder) msg.obj;
                    // Under the queue lock, the holder is finished only if it is still the current
                    // or next entry; a stale holder is skipped, but the message still counts as
                    // handled.
                    synchronized (rq.lock) {
                        if (((WeakHolder) rq.next) == ref || ((WeakHolder) rq.current) == ref) {
                            rq.finish(ref, 2);
                        }
                    }
                    rs = true;
                }
                return rs;
            default:
                switch (msg.what) {
                    case 1: {
                        EventQueue eq = (EventQueue) owner;
                        eq.dispatch((QueuedEvent) msg.obj);
                        return true;
                    }
                    case 2: {
                        EventQueue eq = (EventQueue) owner;
                        QueuedEvent eRef = (QueuedEvent) msg.obj;
                        eq.processor.process(eRef);
                        // Returning false after processing means the Handler's own handleMessage
                        // also runs for what 2.
                        return false;
                    }
                }
                return false;
        }
    }
}
