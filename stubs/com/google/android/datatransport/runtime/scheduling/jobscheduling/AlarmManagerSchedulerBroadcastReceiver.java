// Stand-in for Google data transport's AlarmManagerSchedulerBroadcastReceiver: the receiver of the
// alarms that start event uploads. There is no upload service here; a is the receiver's
// lambda marker that a startup task reads.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    public static int a;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
