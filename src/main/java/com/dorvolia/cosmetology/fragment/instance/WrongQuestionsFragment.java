/*
 * Shows an explanatory text screen with a back button. The text comes from a string resource with
 * one token replaced. When the view is created, the toolbar caption is set and an analytics event
 * is logged. The back button passes control to the activity's back handling.
 */
package com.dorvolia.cosmetology.fragment.instance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorvolia.cosmetology.Constants;
import com.dorvolia.cosmetology.R;
import com.dorvolia.cosmetology.fragment.BaseFragment;
import com.dorvolia.cosmetology.service.AnalyticSingleton;

public class WrongQuestionsFragment extends BaseFragment {

  @BindView(R.id.wrong_questions_text_view)
  TextView wrongQuestionTextView;

  Unbinder unbinder;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_wrong_quesitons, container, false);

    unbinder = ButterKnife.bind(this, view);

    // Every occurrence of the literal 22113300 in the resource text is replaced by
    // Constants.NERD_FACE; if the text does not contain it, the string is shown unchanged.
    String source = getString(R.string.questionsIGotWrongText).replace("22113300", Constants.NERD_FACE);
    wrongQuestionTextView.setText(source);

    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setToolbarCaption(getString(R.string.questionsIGotWrongTitle));

    AnalyticSingleton.getInstance().logEvent(Constants.EVENT_OPENED_DYNAMIC_TEST_INTRODUCTION);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    unbinder.unbind();
  }

  @OnClick(R.id.back_button)
  @SuppressWarnings("unused")
  public void backOnClick() {
    // Back goes through the activity, so it follows the same path as the system back key.
    if (getActivity() != null) {
      getActivity().onBackPressed();
    }
  }
}
