/*
 * Shows the question chosen as the question of the day with its four answers, and colors a tapped
 * answer green or red depending on whether it is correct. On view creation it sets the toolbar,
 * clears the toolbar notification count, and resolves the two highlight colors. It then takes the
 * question id from QuestionOfTheDayManager and loads the question from DataStore. If the store or
 * the question is missing, it finishes the activity and starts SplashActivity instead. Taps on
 * answers, the explanation button and the more-exams button each log an analytics event, and more
 * exams also posts a FragmentEvent on the default EventBus.
 */
package com.dorvolia.cosmetology.fragment.instance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorvolia.cosmetology.QuestionOfTheDayManager;
import com.dorvolia.cosmetology.Constants;
import com.dorvolia.cosmetology.R;
import com.dorvolia.cosmetology.activity.SplashActivity;
import com.dorvolia.cosmetology.fragment.BaseFragment;
import com.dorvolia.cosmetology.fragment.FragmentEvent;
import com.dorvolia.cosmetology.model.databaseModel.Question;
import com.dorvolia.cosmetology.service.AnalyticSingleton;
import com.dorvolia.cosmetology.service.DataStore;
import com.dorvolia.cosmetology.util.Util;

import org.greenrobot.eventbus.EventBus;

public class QuestionOfDay extends BaseFragment {

  @BindView(R.id.question_text_view) TextView questionTextView;
  @BindView(R.id.question_chapter_text_view) TextView questionChapterTextView;
  @BindView(R.id.answer_first_text_view) TextView answerFirstTextView;
  @BindView(R.id.answer_second_text_view) TextView answerSecondTextView;
  @BindView(R.id.answer_third_text_view) TextView answerThirdTextView;
  @BindView(R.id.answer_fourth_text_view) TextView answerFourthTextView;

  /**
   * Set in onCreateView and released in onDestroyView; the bound view fields are valid only
   * between those two calls.
   */
  Unbinder unbinder;

  /**
   * Loaded in onViewCreated and stays null when loading fails; both the answer listener and
   * explanationOnClick read it.
   */
  Question question;

  /**
   * Resolved from the activity's resources; if getActivity returned null the value stays 0, which
   * as an ARGB color is fully transparent.
   */
  int correctColor;

  int wrongColor;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_question_of_day, container, false);
    // Binding must happen here, before onViewCreated, which writes into the bound text views.
    unbinder = ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setToolbarQuestionOfDay(getString(R.string.questionOfTheDayPopUpTitle));

    removeToolbarNotificationCount();

    if (getActivity() != null) {
      correctColor = ContextCompat.getColor(getActivity(), R.color.colorGreen);
      wrongColor = ContextCompat.getColor(getActivity(), R.color.colorRed);
    }

    int questionId = QuestionOfTheDayManager.getInstance().getQuestionOfTheDayId();
    if (DataStore.getInstance() != null) {
      question = DataStore.getInstance().getQuestionById(questionId);

      // The four answer views are filled from answer indexes 0 to 3, so the question must have at
      // least four answers or get throws IndexOutOfBoundsException; answers past the fourth are
      // not shown.
      if (question != null) {
        questionChapterTextView.setText(getString(R.string.questionOfTheDayChapter) + " " + question.getSubject());
        questionTextView.setText(question.getQuestion());
        answerFirstTextView.setText(question.getAnswers().get(0).getAnswer());
        answerSecondTextView.setText(question.getAnswers().get(1).getAnswer());
        answerThirdTextView.setText(question.getAnswers().get(2).getAnswer());
        answerFourthTextView.setText(question.getAnswers().get(3).getAnswer());

        // Listeners are attached only after the text is set, so answers cannot be tapped for a
        // question that failed to load.
        answerFirstTextView.setOnClickListener(listener);
        answerSecondTextView.setOnClickListener(listener);
        answerThirdTextView.setOnClickListener(listener);
        answerFourthTextView.setOnClickListener(listener);
      } else {
        // With no question there is nothing to show, so the screen is closed and the app is sent
        // back through SplashActivity.
        getActivity().finish();

        startActivity(new Intent(getActivity(), SplashActivity.class));
      }
    } else {
      getActivity().finish();

      startActivity(new Intent(getActivity(), SplashActivity.class));
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the bindings made in onCreateView; a second unbind would throw, so this must stay
    // the only call.
    unbinder.unbind();
  }

  @OnClick(R.id.more_exams)
  @SuppressWarnings("unused")
  public void moreExamsOnClick() {

    // Navigation does not happen here; whatever subscribes to FragmentEvent on the default bus
    // decides how to show the exams screen.
    EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.EXAMS));

    AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_MORE_EXAMS_FROM_QUESTIONS_OF_THE_DAY_SCREEN);

  }

  @OnClick(R.id.explanation_button)
  @SuppressWarnings("unused")
  public void explanationOnClick() {
    Util.showExplanationDialog(getActivity(), question.getExplanation());
    AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_QUESTIONS_OF_THE_DAY_EXPLANATION);
  }

  /**
   * Built with the fragment instance, so it already exists when onViewCreated attaches it to the
   * four answer views. The view id selects both the view to color and the answer index; for
   * example, a tap on the third answer reads getAnswers().get(2).
   */
  View.OnClickListener listener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {

      int id = view.getId();
      TextView textView = null;
      boolean correctAnswer = false;

      // An id other than the four answers leaves textView null and correctAnswer false, so only
      // the analytics events are logged.
      switch (id) {
        case R.id.answer_first_text_view:
          textView = answerFirstTextView;
          correctAnswer = question.getAnswers().get(0).isCorrectAnswer();
          break;
        case R.id.answer_second_text_view:
          textView = answerSecondTextView;
          correctAnswer = question.getAnswers().get(1).isCorrectAnswer();
          break;
        case R.id.answer_third_text_view:
          textView = answerThirdTextView;
          correctAnswer = question.getAnswers().get(2).isCorrectAnswer();
          break;
        case R.id.answer_fourth_text_view:
          textView = answerFourthTextView;
          correctAnswer = question.getAnswers().get(3).isCorrectAnswer();
          break;
      }

      AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_A_QUESTION_OF_THE_DAY_ANSWER);

      // Each tap logs two events: the generic answer event, then either the right or the wrong
      // one.
      if (correctAnswer) {
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_THE_RIGHT_QUESTION_OF_THE_DAY_ASNWER);
      } else {
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_THE_WRONG_QUESTION_OF_THE_DAY_ASNWER);
      }

      if (textView != null) {
        // Example: if the second answer is correct, tapping it paints that view with correctColor,
        // and tapping the first paints it with wrongColor; earlier taps keep their colors because
        // nothing resets them.
        textView.setBackgroundColor(correctAnswer ? correctColor : wrongColor);
        textView.setSelected(true);
      }
    }
  };
}
