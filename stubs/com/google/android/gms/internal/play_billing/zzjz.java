// Stand-in for the action kinds of Play Billing's log events (internal.play_billing.zzjz). Only
// the action the app logs.
package com.google.android.gms.internal.play_billing;

public enum zzjz {
    IN_APP_BILLING_RESULT_UPDATE_ACTION
}
