package com.dorvolia.cosmetology.service.event;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Carries the purchases of a completed purchase flow, or the owned ones when restoring.
 */
public class PurchasedEvent {

    private List<Purchase> purchases;
    private boolean restore;

    public PurchasedEvent(List<Purchase> purchases, boolean restore) {
        this.purchases = purchases;
        this.restore = restore;
    }

    public List<Purchase> getPurchases() {
        return purchases;
    }

    public boolean isRestore() {
        return restore;
    }
}
