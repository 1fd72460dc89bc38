/*
 * Shows the static about-the-author screen. It inflates the layout and binds it with ButterKnife,
 * and once the view exists it sets the toolbar caption and logs an analytics event. The binding is
 * released when the view is destroyed.
 */
package com.dorvolia.cosmetology.fragment.instance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvolia.cosmetology.Constants;
import com.dorvolia.cosmetology.R;
import com.dorvolia.cosmetology.fragment.BaseFragment;
import com.dorvolia.cosmetology.service.AnalyticSingleton;

public class AboutAuthorFragment extends BaseFragment {

    Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about_author, container, false);
        // The returned Unbinder is kept so onDestroyView can release the same binding; each new
        // view gets a new one.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setToolbarCaption(getString(R.string.aboutTheAuthorViewTitle));
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_ENTER_ABOUT_AUTHOR_SCREEN);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView drops the binding's references to the dead view
        // hierarchy.
        unbinder.unbind();
    }
}
