/*
 * Shows the exams from the DataStore database model in a vertical list, with a subscription
 * promotion banner and a question-of-the-day banner above it. Banner visibility comes from Prefs
 * flags, read in onViewCreated and rewritten by the purchase handlers. EventBus subscribers react
 * to billing results. A subscription purchase unlocks every exam and rebuilds the adapter. Other
 * purchases unlock single exams and post QUESTION fragment events. A query of owned purchases sets
 * the locked or unlocked state to match. The view fields exist only between onCreateView and
 * onDestroyView.
 */
package com.dorvolia.cosmetology.fragment.instance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.dorvolia.cosmetology.Constants;
import com.dorvolia.cosmetology.R;
import com.dorvolia.cosmetology.activity.MainActivity;
import com.dorvolia.cosmetology.activity.SplashActivity;
import com.dorvolia.cosmetology.adapter.ExamsAdapter;
import com.dorvolia.cosmetology.fragment.BaseFragment;
import com.dorvolia.cosmetology.fragment.FragmentEvent;
import com.dorvolia.cosmetology.model.databaseModel.DataBaseModel;
import com.dorvolia.cosmetology.service.AnalyticSingleton;
import com.dorvolia.cosmetology.service.DataStore;
import com.dorvolia.cosmetology.service.event.AllPurchasedEvent;
import com.dorvolia.cosmetology.service.event.DisableBannersEvent;
import com.dorvolia.cosmetology.service.event.PurchasedEvent;
import com.dorvolia.cosmetology.util.DividerItemDecoration;
import com.dorvolia.cosmetology.util.Util;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExamsFragment extends BaseFragment {

    @BindView(R.id.exams_recycler_view)
    RecyclerView examsRecyclerView;

    /**
     * Created in initExamsRecyclerView and replaced after a subscription purchase; both purchase
     * handlers refresh the list through it.
     */
    ExamsAdapter adapter;

    Unbinder unbinder;

    @BindView(R.id.promotion_text_view)
    TextView promotionTextView;

    @BindView(R.id.promotion_holder)
    ConstraintLayout promotionBanner;

    @BindView(R.id.question_of_the_day_holder)
    ConstraintLayout questionOfTheDayBanner;

    @BindView(R.id.question_of_the_day_text_view)
    TextView questionOfTheDayTextView;

    /**
     * The promotion dialog last opened from the banner, kept so onPurchasedEvent can close it once
     * the subscription is bought.
     */
    Dialog dialog;

    public ExamsFragment() {


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exams, container, false);

        unbinder = ButterKnife.bind(this, view);

        // The resource text holds a numeric placeholder token that is replaced with the
        // Constants.SPARKLING_HEART string; the question-of-the-day text below gets the same
        // treatment with Constants.GLOWING_STAR.
        String subscriptionBannerText = getString(R.string.subscriptionBannerText).replace("22113344", Constants.SPARKLING_HEART);

        promotionTextView.setText(subscriptionBannerText);

        String questionOfTheDayBannerText = getString(R.string.questionOfTheDayBannerText).replace("22113366", Constants.GLOWING_STAR);


        questionOfTheDayTextView.setText(questionOfTheDayBannerText);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbarCaption(getString(R.string.examsViewTitle));

        // The flag defaults to true. When it is false, the promotion banner is collapsed (GONE) if
        // banners were disabled from a notification; otherwise it is hidden but keeps its space
        // (INVISIBLE).
        if (!Prefs.getBoolean(Constants.PROMOTION_BANNER_VISIBILITY, true)) {

            if (Prefs.getBoolean(Constants.NOTIFICATION_FROM_BANNER_DISABLED, false)) {

                promotionBanner.setVisibility(View.GONE);
            } else {

                promotionBanner.setVisibility(View.INVISIBLE);
            }
        }

        // Hides the question-of-the-day banner, and also collapses the promotion banner when its
        // flag marks it hidden.
        if (Prefs.getBoolean(Constants.NOTIFICATION_FROM_BANNER_DISABLED, false)) {

            setBannersInVisible(false);
        }

        if (Prefs.getBoolean(Constants.SHOW_NOTIFICATION_ICON, false)) {

            setToolbarNotificationCount(1);
        }

        initExamsRecyclerView();
    }

    /**
     * Does nothing when there is no DataStore instance. If the database model or its exam list is
     * missing, the activity is finished and SplashActivity is started instead of showing a list
     * with no data.
     */
    void initExamsRecyclerView() {

        if (DataStore.getInstance() != null) {

            DataBaseModel dataBaseModel = DataStore.getInstance().getDataBaseModel();

            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            examsRecyclerView.setLayoutManager(layoutManager);
            examsRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider));

            if (dataBaseModel != null && dataBaseModel.getExams() != null) {

                adapter = new ExamsAdapter(getActivity(), dataBaseModel.getExams());
                examsRecyclerView.setAdapter(adapter);
            } else {

                getActivity().finish();
                startActivity(new Intent(getActivity(), SplashActivity.class));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @OnClick(R.id.promotion_holder)
    public void promotionHolderOnClick(){

        // A full-screen light theme without a title bar; the dialog is stored in the field so a
        // later purchase can dismiss it.
        dialog = new Dialog(getContext(), android.R.style.Theme_Light_NoTitleBar_Fullscreen);

        Util.showPromotionDialog(getActivity(), dialog);

        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_SUBSCRIPTION_BANNER);
    }

    @OnClick(R.id.question_of_the_day_holder)
    public void questionOfTheDayHolderOnClick(){

        Util.showQuestionOfTheDayDialog(getActivity());

        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_QUESTION_OF_THE_DAY_BANNER);
    }

    /**
     * Scans the purchases for the subscription SKU, matching it case-insensitively. On a match it
     * unlocks all exams, closes the dialog, hides the banner, saves the flag as false, rebuilds
     * the adapter and returns. Otherwise every listed SKU is unlocked. For a new purchase rather
     * than a restore, each purchase is logged and gets a QUESTION event carrying the question id
     * that DataStore maps to its SKU. For example, buying two exams posts two events.
     */
    @Subscribe
    public void onPurchasedEvent(PurchasedEvent event){

        List<Purchase> purchases = event.getPurchases();

        for (Purchase purchase : purchases) {

            if (purchase.getSku().equalsIgnoreCase(Constants.getSubscriptionProductId())) {

                DataStore.getInstance().unlockAllExams(true);
                // Unlock all exams
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();

                AnalyticSingleton.getInstance().logEvent(Constants.EVENT_PURCHASED_MONTHLY_SUBSCRIPTION);

                // The banner collapses only when the other banner is already gone; otherwise
                // INVISIBLE keeps its space in the layout.
                if (questionOfTheDayBanner.getVisibility() == View.GONE) {
                    promotionBanner.setVisibility(View.GONE);
                } else {
                    promotionBanner.setVisibility(View.INVISIBLE);
                }

                Prefs.putBoolean(Constants.PROMOTION_BANNER_VISIBILITY, false);

                adapter = new ExamsAdapter(getActivity(), DataStore.getInstance().getDataBaseModel().getExams());
                examsRecyclerView.setAdapter(adapter);

                // Skips per-exam unlocking and the final notifyDataSetChanged, because the new
                // adapter was built from the already-unlocked data.
                return;

            }
        }

        // Unlocks exams
        DataStore.getInstance().unlockExam(purchases);

        if (!event.isRestore()) {


            for (Purchase purchase : purchases) {

                AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_PURCHASED);

                AnalyticSingleton.getInstance().logEvent("Purchased Exam " + purchase.getSku());

                FragmentEvent questionEvent = new FragmentEvent(FragmentEvent.Type.QUESTION);

                questionEvent.setId(String.valueOf(DataStore.getInstance().qetQuestionIdByPurchaseId(purchase.getSku())));

                EventBus.getDefault().post(questionEvent);
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Passing true shows the question-of-the-day banner and nothing else. Passing false hides it
     * and collapses the promotion banner only if its flag says it is hidden. The promotion banner
     * is never made visible here.
     */
    private void setBannersInVisible(Boolean visible) {

        if (visible) {

            questionOfTheDayBanner.setVisibility(View.VISIBLE);

        } else {

            questionOfTheDayBanner.setVisibility(View.GONE);

            if (!Prefs.getBoolean(Constants.PROMOTION_BANNER_VISIBILITY, true)) {

                promotionBanner.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void onDisableBannersEvent(DisableBannersEvent event) {

        setBannersInVisible(false);
    }
    /**
     * Applies a purchases query result. An exact match on the all-exams SKU unlocks everything,
     * stores the flag as false and hides the banner. Without that match, a SUBS-type query
     * re-locks all exams, shows the banner again and calls MainActivity.getAllINNAPsPurchased. For
     * any other SKU type, the listed purchases are unlocked when the list is non-empty.
     */
    @Subscribe
    public void onAllPurchasedEvent(AllPurchasedEvent event){

        Purchase.PurchasesResult purchasesResult = event.getPurchasesResult();

        List<Purchase> purchases = purchasesResult.getPurchasesList();

        boolean isPlusSubscription = false;

        for (Purchase purchase : purchases)  {

            if(purchase.getSku().equals("com.cosmetologypracticeexamcenter.cosmetology.cosmetology.allexams")){
                // Unlock all exams
                DataStore.getInstance().unlockAllExams(true);

                Prefs.putBoolean(Constants.PROMOTION_BANNER_VISIBILITY, false);

                // Only a visible banner is switched to INVISIBLE, so a banner already collapsed to
                // GONE stays collapsed.
                if (promotionBanner.getVisibility() == View.VISIBLE) {
                    promotionBanner.setVisibility(View.INVISIBLE);
                }

                isPlusSubscription = true;

            }
        }

        if (!isPlusSubscription) {

            if (event.getSkuType().equalsIgnoreCase(BillingClient.SkuType.SUBS)) {

                DataStore.getInstance().unlockAllExams(false);

                Prefs.putBoolean(Constants.PROMOTION_BANNER_VISIBILITY, true);

                promotionBanner.setVisibility(View.VISIBLE);

                if (getActivity() != null) {

                    ((MainActivity) getActivity()).getAllINNAPsPurchased();
                }

            } else {

                if (!purchasesResult.getPurchasesList().isEmpty()) {

                    DataStore.getInstance().unlockExam(purchasesResult.getPurchasesList());
                }
            }
        }

        // Both paths reach this refresh, so the list redraws with the new lock state.
        adapter.notifyDataSetChanged();
    }
}
