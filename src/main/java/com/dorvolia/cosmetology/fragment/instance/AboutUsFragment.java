/*
 * Shows the about-us screen. On entry it sets the toolbar caption and logs an analytics event. It
 * then offers two click actions that ButterKnife wires through AboutUsFragment_ViewBinding:
 * sending feedback by mail and opening the terms and conditions. The binding is held from
 * onCreateView until onDestroyView releases it.
 */
package com.dorvolia.cosmetology.fragment.instance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorvolia.cosmetology.Constants;
import com.dorvolia.cosmetology.R;
import com.dorvolia.cosmetology.fragment.BaseFragment;
import com.dorvolia.cosmetology.service.AnalyticSingleton;
import com.dorvolia.cosmetology.util.Util;

public class AboutUsFragment extends BaseFragment {

    Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about_us, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbarCaption(getString(R.string.aboutUsViewTitle));
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_ENTER_ABOUT_US_SCREEN);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Wired to the feedback button by the generated binding. The mail composer opens only while
     * the fragment is attached to an activity, and its subject comes from the activity's
     * resources.
     */
    @OnClick(R.id.about_us_feedback_button)
    public void sendFeedbackOnClick(){
        if(getActivity() != null) {
            Util.openMailComposer(getActivity(), getActivity().getString(R.string.aboutUsSendUsFeedbackEmailTitle));
        }
    }

    /**
     * Wired to the terms title view; the fragment's current context is handed to Util to open the
     * terms.
     */
    @OnClick(R.id.about_us_terms_title)
    public void openTermsOnClick(){
        Util.openTermsAndCondition(getContext());
    }
}
