// Stand-in for Google Play Billing's ProxyBillingActivityV2, the activity that runs the billing
// flows and reports their result to a ResultReceiver. No billing service exists here; it only
// holds the receivers its result callbacks read: I external offer dialog, J external offer flow,
// M subscription management.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver I;
    public ResultReceiver J;
    public ResultReceiver M;
    // K: receiver of the external link flow's result, read by AppHelper.
    public ResultReceiver K;
}
