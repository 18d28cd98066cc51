// Stand-in for the logger and result reader of Google Play Billing (internal.play_billing.zzc).
// zzi reads the billing response code that a billing activity put in its result intent.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class zzc {
    /** Play Billing's response code for a general error. */
    private static final int ERROR = 6;

    private zzc() {
    }

    /** The response code read from a result intent; a is the code. */
    public static final class Result {
        public final int a;
        public final String b;

        public Result(int code, String message) {
            this.a = code;
            this.b = message;
        }
    }

    public static Result zzi(Intent intent, String tag) {
        if (intent == null) {
            zzn(tag, "Got null intent!");
            return new Result(ERROR, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            zzn(tag, "Unexpected null bundle received!");
            return new Result(ERROR, "An internal error occurred.");
        }
        Object code = extras.get("RESPONSE_CODE");
        int responseCode = code instanceof Integer ? (Integer) code : ERROR;
        String message = extras.getString("DEBUG_MESSAGE", "");
        return new Result(responseCode, message);
    }

    /** Warning. */
    public static void zzn(String tag, String message) {
        Log.w(tag, message);
    }

    /** Warning with its cause. */
    public static void zzo(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
