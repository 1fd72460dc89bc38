/*
 * Stand-in for the store's billing client, which no registry here serves. It is no store: it
 * answers unpaid. Nothing is owned and a purchase flow ends cancelled, unless a test's own call
 * (ownForTest, letNextPurchaseSucceedForTest) makes a product owned or the next purchase succeed.
 * Connection and purchase answers arrive on the main looper after the call, as a service's would.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponse {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_DISCONNECTED = -1;
    }

    /** What the account owns, by product type. Shared by every client, as one account's would be. */
    private static final Map<String, List<Purchase>> owned = new HashMap<>();
    private static boolean nextPurchaseSucceeds;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                connected = true;
                stateListener.onBillingSetupFinished(BillingResponse.OK);
            }
        });
    }

    public void endConnection() {
        connected = false;
        handler.removeCallbacksAndMessages(null);
    }

    public int launchBillingFlow(Activity activity, final BillingFlowParams params) {
        if (!connected) {
            return BillingResponse.SERVICE_DISCONNECTED;
        }
        final boolean succeeds = nextPurchaseSucceeds;
        nextPurchaseSucceeds = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (succeeds) {
                    Purchase purchase = new Purchase(params.getSku());
                    ownedOf(params.getSkuType()).add(purchase);
                    listener.onPurchasesUpdated(BillingResponse.OK, Collections.singletonList(purchase));
                } else {
                    listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
                }
            }
        });
        return BillingResponse.OK;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!connected) {
            return new Purchase.PurchasesResult(new ArrayList<>());
        }
        return new Purchase.PurchasesResult(new ArrayList<>(ownedOf(skuType)));
    }

    private static List<Purchase> ownedOf(String skuType) {
        if (!owned.containsKey(skuType)) {
            owned.put(skuType, new ArrayList<>());
        }
        return owned.get(skuType);
    }

    /** For tests only: the account owns the product from now on. */
    public static void ownForTest(String sku, String skuType) {
        ownedOf(skuType).add(new Purchase(sku));
    }

    /** For tests only: the next purchase flow completes as paid instead of cancelled. */
    public static void letNextPurchaseSucceedForTest() {
        nextPurchaseSucceeds = true;
    }

    /** For tests only: back to an account that owns nothing. */
    public static void resetForTest() {
        owned.clear();
        nextPurchaseSucceeds = false;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
