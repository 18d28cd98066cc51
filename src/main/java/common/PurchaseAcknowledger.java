package common;

import billing.PurchaseRecord;

/**
 * Acknowledges a purchase the store reported as not yet acknowledged.
 */
public interface PurchaseAcknowledger {
    void acknowledge(PurchaseRecord purchase);
}
