// Stand-in for the User Messaging Platform's FormError (com.google.android.ump): why a consent
// information update or a consent form failed. No consent service is reachable here.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
