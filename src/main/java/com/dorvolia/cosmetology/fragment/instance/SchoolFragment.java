/*
 * Shows the screen for schools. When the view is created it sets the toolbar caption and logs
 * entry to the screen. Tapping the email action opens a mail composer with a fixed subject. The
 * ButterKnife binder is created in onCreateView and released in onDestroyView.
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

public class SchoolFragment extends BaseFragment {

  Unbinder unbinder;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_schools, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setToolbarCaption(getString(R.string.forSchoolsViewTitle));

    AnalyticSingleton.getInstance().logEvent(Constants.EVENT_ENTER_FOR_SCHOOLS_SCREEN);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @OnClick(R.id.schools_email_us)
  @SuppressWarnings("unused")
  public void emailUsOnClick() {

    // Without an attached activity there is no context to open the composer, so the mail step is
    // skipped, but the click is still logged.
    if (getActivity() != null) {
      Util.openMailComposer(getActivity(), getActivity().getString(R.string.forSchoolsEmailSubject));
    }

    AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICK_ON_FOR_SCHOOL_EMAIL);

  }
}
