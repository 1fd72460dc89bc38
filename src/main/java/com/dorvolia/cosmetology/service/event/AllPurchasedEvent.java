package com.dorvolia.cosmetology.service.event;

import com.android.billingclient.api.Purchase;

/**
 * Carries what the store reports as owned for one product type ("inapp" or "subs").
 */
public class AllPurchasedEvent {

    private Purchase.PurchasesResult purchasesResult;
    private String skuType;

    public AllPurchasedEvent(Purchase.PurchasesResult purchasesResult, String skuType) {
        this.purchasesResult = purchasesResult;
        this.skuType = skuType;
    }

    public Purchase.PurchasesResult getPurchasesResult() {
        return purchasesResult;
    }

    public String getSkuType() {
        return skuType;
    }
}
