package app.work;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultRegistry;

import app.launcher2.TaggedHandler;

import delivery.DeliveryHandle;

import java.io.Serializable;
import java.util.ArrayList;

import sizing.SizeClassifier;

/**
 * [DispatchTask]
 * 이벤트를 수신한 뒤, 특정 이벤트 유형별로 필요한 후속 처리 메서드를 호출하는 작업 클래스입니다.
 */
public final class DispatchTask implements Runnable {
    /**
     * The mode selects the run branch. Mode 0 applies shortcut changes, mode 1 delivers a result
     * through the registry, mode 2 reports an intent-sender failure, and any other mode delivers
     * to a DeliveryHandle.
     */
    public final int mode;
    public final Object payload;
    public final int index;
    public final Object extra;

    /**
     * Mode 0 takes the items to remove as payload and the items to redraw as extra, as posted by
     * refreshApps.
     */
    public DispatchTask(int i, ArrayList arrayList, ArrayList arrayList2) {
        this.mode = 0;
        this.index = i;
        this.payload = arrayList;
        this.extra = arrayList2;
    }

    public DispatchTask(Object obj, int i, int i2, Object obj2) {
        this.mode = i2;
        this.payload = obj;
        this.index = i;
        this.extra = obj2;
    }

    @Override
    public final void run() {
        switch (this.mode){
            case 0:
                int i = this.index;
                ArrayList arrayList = (ArrayList) this.payload;
                ArrayList arrayList2 = (ArrayList) this.extra;
                int action = SizeClassifier.classify(i);
                // As in ReloadTask, only classify results 0 to 4 reach updateShortcuts.
                if (action != 0) {
                    if (action == 1) {
                        AppListLoader.updateShortcuts(arrayList, arrayList2);
                    } else if (action == 2) {
                        AppListLoader.updateShortcuts(arrayList, arrayList2);
                    } else if (action == 3 || action == 4) {
                        AppListLoader.updateShortcuts(arrayList, arrayList2);
                    }
                } else {
                    AppListLoader.updateShortcuts(arrayList, arrayList2);
                }break;
            case 1:
                int i2 = this.index;
                TaggedHandler handler = (TaggedHandler) this.extra;
                Object passData = handler.payload;
                // ActivityResultRegistry drops a request code with no registered key. When there is
                // no live callback, it keeps the result pending under its key. Otherwise each
                // launch delivers at most once, and keys that were not launched get nothing.
                ((ActivityResultRegistry) this.payload).dispatchResult(i2, passData);
                break;
            case 2:
                // Mode 2 reports the SendIntentException as a result with code 0, carried in an
                // extra of an INTENT_SENDER_REQUEST intent.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.extra);
                ((ActivityResultRegistry) this.payload).dispatchResult(this.index, 0, intent);break;
            default:
                ((DeliveryHandle) this.payload).target.deliver(this.index, (Serializable) this.extra);break;
        }
    }
}
