/*
 * Every call is wrapped in a Runnable and handed to executeServiceRequest, which runs it at once
 * when connected and otherwise from the setup callback. Answers leave only as EventBus posts or
 * analytics events: owned items through AllPurchasedEvent and the restore's PurchasedEvent,
 * finished purchase flows through onPurchasesUpdated. destroy drops queued restore work and ends
 * the connection.
 */
package com.dorvolia.cosmetology.service;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.dorvolia.cosmetology.Constants;
import com.dorvolia.cosmetology.service.event.AllPurchasedEvent;
import com.dorvolia.cosmetology.service.event.PurchasedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Talks to the store's billing client for MainActivity and posts what it answers on the EventBus.
 * Each request waits for the connection, which the client opens on first use.
 */
public class BillingManager implements PurchasesUpdatedListener {

    private final Activity activity;
    private final BillingClient billingClient;
    /**
     * Bound to the main looper, so a posted runnable runs on the main thread after the work
     * already queued there.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only by a successful setup and cleared on disconnect; while false, each request starts
     * its own connection.
     */
    private boolean isServiceConnected;

    public BillingManager(Activity activity) {
        this.activity = activity;
        billingClient = BillingClient.newBuilder(activity).setListener(this).build();
    }

    /**
     * The outcome does not return here: the store answers through onPurchasesUpdated.
     */
    public void startPurchaseFlow(final String productId, final String type) {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                billingClient.launchBillingFlow(activity,
                        BillingFlowParams.newBuilder().setSku(productId).setType(type).build());
            }
        });
    }

    /**
     * Posts AllPurchasedEvent with what is owned of the type ("inapp" or "subs").
     */
    public void getAllPurchased(final String type) {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                // queryPurchases returns its result directly, so the post happens on whichever
                // thread runs the request.
                EventBus.getDefault().post(new AllPurchasedEvent(billingClient.queryPurchases(type), type));
            }
        });
    }

    /**
     * Posts PurchasedEvent, marked as a restore, with every owned exam and subscription. It is
     * posted from the main looper, after the exam list that the drawer opens next is listening.
     */
    public void onRestorePurchase() {
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICK_ON_RESTORE_PURCHASE);
        handler.post(new Runnable() {
            @Override
            public void run() {
                executeServiceRequest(new Runnable() {
                    @Override
                    public void run() {
                        // Both product types go into one list, and restore=true tells listeners
                        // these are owned items rather than a new purchase.
                        List<Purchase> owned = new ArrayList<>();
                        owned.addAll(billingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList());
                        owned.addAll(billingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList());
                        EventBus.getDefault().post(new PurchasedEvent(owned, true));
                        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_PURCHASE_RESTORED);
                    }
                });
            }
        });
    }

    public void destroy() {
        // A null token removes every pending runnable on this handler, so a restore posted just
        // before does not start.
        handler.removeCallbacksAndMessages(null);
        billingClient.endConnection();
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // An OK with a null list falls to the last branch; with code 0 that logs EVENT_ERROR
        // followed by 0.
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            EventBus.getDefault().post(new PurchasedEvent(purchases, false));
        } else if (responseCode == BillingClient.BillingResponse.USER_CANCELED) {
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_PURCHASE_CANCELED);
        } else {
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_ERROR + responseCode);
        }
    }

    private void executeServiceRequest(final Runnable request) {
        if (isServiceConnected) {
            request.run();
            return;
        }
        // The request lives only in this listener: a failed setup logs and drops it, with no
        // retry.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                if (responseCode == BillingClient.BillingResponse.OK) {
                    isServiceConnected = true;
                    request.run();
                } else {
                    AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CANNOT_PERFORME_IN_APP_PURCHASE);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only the flag is reset; the next request reconnects.
                isServiceConnected = false;
            }
        });
    }
}
