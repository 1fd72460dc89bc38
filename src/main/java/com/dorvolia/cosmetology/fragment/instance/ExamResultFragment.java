/*
 * Shows the result of a finished exam. The exam id comes from the primary argument and the
 * matching ExamResult is read from DataStore. The screen shows a caption, a grade or fixed texts
 * for the wrong-questions exam, and the correct-answer count. A rating prompt follows, and its
 * caption text doubles as the state that both answer buttons read to pick their next step. Showing
 * the result also clears the stored wrong questions.
 */
package com.dorvolia.cosmetology.fragment.instance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorvolia.cosmetology.Constants;
import com.dorvolia.cosmetology.R;
import com.dorvolia.cosmetology.fragment.BaseFragment;
import com.dorvolia.cosmetology.fragment.FragmentEvent;
import com.dorvolia.cosmetology.model.ExamResult;
import com.dorvolia.cosmetology.service.AnalyticSingleton;
import com.dorvolia.cosmetology.service.DataStore;
import com.dorvolia.cosmetology.util.Util;

import org.greenrobot.eventbus.EventBus;

public class ExamResultFragment extends BaseFragment {

    Unbinder unbinder;

    @BindView(R.id.result_caption)
    TextView resultCaptionTextView;
    @BindView(R.id.result_answered_questions)
    TextView questionsResultTextView;
    @BindView(R.id.result_grade)
    TextView gradeTextView;
    @BindView(R.id.store_negative_button)
    Button storeNegativeButton;
    @BindView(R.id.store_positive_button)
    Button storePositiveButton;
    @BindView(R.id.rate_store_caption)
    TextView rateStoreCaption;
    @BindView(R.id.result_store_layout_holder)
    ConstraintLayout storeLayoutHolder;
    @BindView(R.id.go_to_store_button)
    Button goToStoreButton;

    /**
     * Stays 0 when no primary argument was passed; otherwise it holds the parsed exam id.
     */
    int examId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_exam_result, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_FINISH);

        if (hasPrimaryArgument()) {
            // The argument arrives as a string; Integer.parseInt throws NumberFormatException if
            // it is not a whole number.
            examId = Integer.parseInt(getPrimaryArgument());
        }

        // Without a DataStore instance nothing is filled in and the layout's default texts remain.
        if (DataStore.getInstance() != null) {
            ExamResult examResult = DataStore.getInstance().examResult(examId);

            // For the wrong-questions exam no grade is computed and fixed texts are shown. The
            // answered-count line below still reads the result.
            if (examId == Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID) {

                resultCaptionTextView.setText(getString(R.string.well_done));
                gradeTextView.setText(R.string.grade_keep_on_the_hard_work);

            } else {

                // Dividing as double keeps the fraction before scaling, and the int cast
                // truncates. For 15 of 20 correct, 0.75 * 100 gives grade 75. For 14 of 19
                // correct, 73.68 becomes 73. With 0 of 0, NaN casts to 0.
                int grade = (int) (((double) examResult.getCorrectAnswer() / examResult.getTotalQuestions()) * 100.0);
                String caption;
                // The pass line is 75 inclusive, so a grade of exactly 75 gets the good caption.
                if (grade < 75) {
                    //Bad
                    caption = getString(R.string.questionLastScreenTextTitleBad);

                } else {
                    //Good
                    caption = getString(R.string.questionLastScreenTextTitleGood);
                }

                resultCaptionTextView.setText(caption);

                String gradeText = getString(R.string.questionLastScreenTextGrade) + " " + grade;
                gradeTextView.setText(gradeText);
            }

            // Built as caption text, correct count, second caption text, total, then " !". For
            // example, 15 and 20 appear as "... 15 ... 20 !".
            String questionResult = getString(R.string.questionLastScreenText) + " " + examResult.getCorrectAnswer() + " " + getString(R.string.questionLastScreenText1) + " " + examResult.getTotalQuestions() + " !";

            questionsResultTextView.setText(questionResult);

            // The rating prompt always starts at the "enjoying the app" question, which is the
            // first state the button handlers recognise.
            rateStoreCaption.setText(getString(R.string.enjoying_comsetology_app_question));
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_SAW_ENJOYING_COSMETOLOGY_EXAM_CENTER);

            // Runs after every displayed result, whatever the exam id.
            DataStore.getInstance().removeWrongQuestions();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.result_see_more_exams)
    public void seeMoreExamsOnClick() {
        // Posts an EXAMS event, which FragmentOrganizer.onEvent answers by opening a new
        // ExamsFragment.
        EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.EXAMS));
    }

    @OnClick(R.id.store_negative_button)
    public void storeNegativeButtonOnClick() {
        // The current caption is the prompt's state. Comparing it case-insensitively with each
        // question string decides which step this click belongs to.
        String storeCaptionText = rateStoreCaption.getText().toString();
        if (storeCaptionText.equalsIgnoreCase(getString(R.string.enjoying_comsetology_app_question))) {
            //Not really
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_ENJOYING_COSMETOLOGY_EXAM_CENTER_NOT_REALLY);

            // From "enjoying" a no leads to the feedback question, and both buttons are relabelled
            // for the new step.
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_SAW_WOULD_YOU_MIND_GIVING_US_FEEDBACK);
            rateStoreCaption.setText(getString(R.string.rate_app_give_feedback_question));
            storePositiveButton.setText(getString(R.string.questionLastScreenReviewRateButton));
            storeNegativeButton.setText(getString(R.string.questionLastScreenReviewDontRateButton));

        } else if (storeCaptionText.equalsIgnoreCase(getString(R.string.rate_app_give_feedback_question))) {
            //No, thanks
            storeLayoutHolder.setVisibility(View.GONE);
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_WOULD_YOU_MIND_GIVING_US_FEEDBACK_NO_THANKS);

        } else if (storeCaptionText.equalsIgnoreCase(getString(R.string.rate_app_on_store_question))) {

            // Declining the store rating hides the whole prompt, just as declining feedback does.
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_HOW_ABOUT_A_RATING_IN_STORE_NO_THANKS);
            storeLayoutHolder.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.store_positive_button)
    public void storePositiveButtonOnClick() {
        // A yes on "enjoying" moves to the store question, a yes on feedback hides the prompt and
        // opens mail, and a yes on the store question shows the thank-you step.
        String storeCaptionText = rateStoreCaption.getText().toString();
        // First step: "yes" switches the caption to R.string.rate_app_on_store_question.
        if (storeCaptionText.equalsIgnoreCase(getString(R.string.enjoying_comsetology_app_question))) {
            //Yes!
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_ENJOYING_COSMETOLOGY_EXAM_CENTER_YES);

            rateStoreCaption.setText(R.string.rate_app_on_store_question);
            storePositiveButton.setText(getString(R.string.questionLastScreenReviewRateButton));
            storeNegativeButton.setText(getString(R.string.questionLastScreenReviewDontRateButton));

            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_SAW_HOW_ABOUT_A_RATING_IN_STORE);
        } else if (storeCaptionText.equalsIgnoreCase(getString(R.string.rate_app_give_feedback_question))) {
            //Ok, sure
            storeLayoutHolder.setVisibility(View.GONE);

            // The mail composer needs the activity; when the fragment is detached the prompt still
            // hides and the event is still logged.
            if (getActivity() != null) {
                Util.openMailComposer(getActivity(), getActivity().getString(R.string.aboutUsSendUsFeedbackEmailTitle));

            }
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_WOULD_YOU_MIND_GIVING_US_FEEDBACK_OK_SURE);

        } else if (storeCaptionText.equalsIgnoreCase(getString(R.string.rate_app_on_store_question))) {
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_HOW_ABOUT_A_RATING_IN_STORE_OK_SURE);

            // The caption resource carries the marker 22113344, which is replaced here by the
            // sparkling heart emoji.
            String changeCode = getString(R.string.rate_app_thank_you_caption).replace("22113344", Constants.SPARKLING_HEART);
            rateStoreCaption.setText(changeCode);
            // Both answer buttons give way to the single go-to-store button, which is the only
            // action left in this step.
            storeNegativeButton.setVisibility(View.GONE);
            storePositiveButton.setVisibility(View.GONE);
            goToStoreButton.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.go_to_store_button)
    public void goToStoreOnClick() {
        // The store opens and the click is logged only while the fragment is attached to an
        // activity.
        if (getActivity() != null) {
            Util.openAppInPlayStore(getActivity());
            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_TAKE_ME_TO_APP_STORE);
        }
    }
}
