/*
 * Checks paid exams through BillingClient's test hooks: unless a test lets the next purchase
 * succeed, tapping a locked exam ends in a cancelled purchase and the list stays. Buying one exam,
 * buying the subscription from the promotion, restoring owned items and owning an item before
 * launch each unlock exams in their own way.
 */
package com.dorvolia.cosmetology;

import android.app.Dialog;

import com.android.billingclient.api.BillingClient;
import com.dorvolia.cosmetology.service.DataStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PurchaseTest extends AppTest {

    /**
     * Adapter positions in the bundled exam list; the anatomy exam there costs $0.99.
     */
    private static final int ANATOMY_ROW = 6;
    private static final int CHEMISTRY_ROW = 7;

    @Test
    public void aPaidExamStaysLockedUnpaidAndOpensOnceBought() {
        launch();
        // Without the test hook the purchase is cancelled and logged, the exam stays closed and
        // keeps its price.
        click(examRow(ANATOMY_ROW));
        assertTrue(logged("Cancel Purchase"));
        assertEquals("Exams", text(R.id.toolbar_caption));
        assertEquals("$0.99", text(examRow(ANATOMY_ROW), R.id.row_exams_price));

        // With the hook the purchase succeeds, the exam opens, and back in the list its price
        // reads "Purchased".
        BillingClient.letNextPurchaseSucceedForTest();
        click(examRow(ANATOMY_ROW));
        assertTrue(logged("Purchased Exam"));
        assertEquals("Anatomy and Physiology Exam", text(R.id.toolbar_caption));

        click(R.id.toolbar_back);
        assertEquals("Purchased", text(examRow(ANATOMY_ROW), R.id.row_exams_price));
    }

    @Test
    public void theSubscriptionUnlocksEveryExam() {
        launch();
        click(R.id.promotion_holder);
        Dialog dialog = ShadowDialog.getLatestDialog();
        BillingClient.letNextPurchaseSucceedForTest();
        // A successful subscription closes the dialog and hides the promotion; the price labels go
        // empty, and the wrong-questions exam is still not marked purchased.
        click(dialog.findViewById(R.id.promotion_buy_button));

        assertFalse(dialog.isShowing());
        assertFalse(shown(R.id.promotion_holder));
        // With the promotion gone, purchased exams show no price label at all.
        assertEquals("", text(examRow(ANATOMY_ROW), R.id.row_exams_price));
        assertFalse(DataStore.getInstance().getExam(Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID).getPurchased());

        // After a relaunch the State Board exam at row 3, priced $2.99 otherwise, opens at once,
        // so the subscription outlasts the activity.
        launch();
        click(examRow(3));
        assertEquals("State Board 1 Exam", text(R.id.toolbar_caption));
    }

    @Test
    public void restoreUnlocksWhatIsOwned() {
        launch();
        // The item of exam 98 is owned only after launch, so it is unlocked by the restore row
        // alone.
        BillingClient.ownForTest(DataStore.getInstance().getExam(98).getTestPurchaseId(), BillingClient.SkuType.INAPP);
        drawerRow(2);
        // Drawer row 6 restores purchases and goes back to the exam list: the owned chemistry exam
        // shows "Purchased", the unowned anatomy one keeps its price.
        drawerRow(6);

        assertEquals("Exams", text(R.id.toolbar_caption));
        assertEquals("Purchased", text(examRow(CHEMISTRY_ROW), R.id.row_exams_price));
        assertEquals("$0.99", text(examRow(ANATOMY_ROW), R.id.row_exams_price));
        assertTrue(logged("Purchases restored"));
    }

    @Test
    public void withoutASubscriptionOwnedExamsAreAskedFor() {
        // The item is owned before launch, so launching alone marks it; the promotion stays
        // because no subscription is owned.
        BillingClient.ownForTest("com.cosmetologypracticeexamcenter.cosmetology.cosmetology.exam.chemistry.1",
                BillingClient.SkuType.INAPP);
        launch();

        assertEquals("Purchased", text(examRow(CHEMISTRY_ROW), R.id.row_exams_price));
        assertTrue(shown(R.id.promotion_holder));
        click(examRow(CHEMISTRY_ROW));
        assertEquals("Chemistry Exam", text(R.id.toolbar_caption));
    }
}
