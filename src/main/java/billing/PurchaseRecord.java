package billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase the store reported: its original JSON, parsed, and its signature.
 */
public final class PurchaseRecord {
    public final String originalJson;
    public final String signature;
    public final JSONObject json;

    public PurchaseRecord(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }
}
