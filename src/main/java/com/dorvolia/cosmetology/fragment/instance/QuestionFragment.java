/*
 * Presents one exam's questions as a snapping one-card pager whose horizontal scrolling is locked,
 * so moving between questions happens through the Previous and Next buttons. onViewCreated reads
 * the exam id, checks the exam through DataStore and falls back to SplashActivity when the exam is
 * missing or an exception occurs. initRecyclerView then restores the last saved position from
 * Prefs. During a scroll, a listener disables the controls; when the scroll goes idle it locks
 * scrolling again and re-enables them. Done marks the exam complete and posts EXAM_RESULT. Leaving
 * without Done clears DataStore's wrong questions in onDestroy.
 */
package com.dorvolia.cosmetology.fragment.instance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorvolia.cosmetology.Constants;
import com.dorvolia.cosmetology.R;
import com.dorvolia.cosmetology.activity.MainActivity;
import com.dorvolia.cosmetology.activity.SplashActivity;
import com.dorvolia.cosmetology.adapter.QuestionAdapter;
import com.dorvolia.cosmetology.fragment.BaseFragment;
import com.dorvolia.cosmetology.fragment.FragmentEvent;
import com.dorvolia.cosmetology.model.databaseModel.Exam;
import com.dorvolia.cosmetology.model.databaseModel.Question;
import com.dorvolia.cosmetology.service.AnalyticSingleton;
import com.dorvolia.cosmetology.service.DataStore;
import com.dorvolia.cosmetology.service.event.ExplanationDialogEvent;
import com.dorvolia.cosmetology.util.NoScrollingLayoutManager;
import com.dorvolia.cosmetology.util.NoScrollingRecyclerView;
import com.dorvolia.cosmetology.util.Util;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuestionFragment extends BaseFragment {

    @BindView(R.id.question_recycler_view)
    NoScrollingRecyclerView questionRecyclerView;

    @BindView(R.id.question_previous_text_view)
    TextView questionPreviousTextView;

    @BindView(R.id.question_next_text_view)
    TextView questionNextTextView;

    @BindView(R.id.question_done_text_view)
    TextView questionDoneTextView;

    @BindView(R.id.question_explanation_button)
    ImageButton questionExplanationButton;

    @BindView(R.id.explanation_dialog_bubble_holder)
    ConstraintLayout explanationBubbleHolder;

    /**
     * Parsed from the primary argument and left at 0 without one; it also prefixes the Prefs keys
     * for completion and saved position.
     */
    int examId;

    Unbinder unbinder;

    QuestionAdapter adapter;

    NoScrollingLayoutManager layoutManager;

    /**
     * Set in initRecyclerView from the question list size and used to clamp Previous/Next
     * navigation.
     */
    private int totalQuestions;

    public QuestionFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_question, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (hasPrimaryArgument()) {

            examId = Integer.parseInt(getPrimaryArgument());

            if (examId == Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID) {
                AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_DYNAMIC_TEST);
            } else {
                AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_OPENED);
            }
        }

        // An exam that is neither dynamic nor paid is logged as a free test, and a purchased exam
        // is also logged as paid.
        if (DataStore.getInstance() != null) {

            try {

                Exam exam = DataStore.getInstance().getExam(examId);

                if (exam != null) {

                    if (!exam.getDynamicTest() && !exam.getCostMoney()) {

                        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_OPENED_FREE_TEST);
                    }
                }

                if (exam != null) {

                    if (exam.getPurchased()) {

                        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_OPENED_PAID_EXAM);
                    }
                }

                if (exam == null) {

                    getActivity().finish();
                    startActivity(new Intent(getActivity(), SplashActivity.class));
                    return;
                }

                ((MainActivity) getContext()).hideNotificationOnBurgerIcon(false);

                initRecyclerView();

            } catch (Exception e) {

                Log.e("Tag", String.valueOf(e.getMessage()));

                getActivity().finish();
                startActivity(new Intent(getActivity(), SplashActivity.class));
            }

        } else {

            getActivity().finish();
            startActivity(new Intent(getActivity(), SplashActivity.class));
        }
    }

    @OnClick(R.id.question_previous_text_view)
    public void previousOnClick() {

        bottomBarNavigation(true);

        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_CLICKED_PREVIOUS);
    }

    @OnClick(R.id.question_next_text_view)
    public void nextOnClick() {

        bottomBarNavigation(false);

        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_EXAM_CLICKED_NEXT);
    }

    /**
     * Hides the bubble and unlocks horizontal scrolling, which the scroll listener locks again
     * once idle. It then moves one step, clamped to the range 0 to totalQuestions-1. For example,
     * with 10 questions, pressing Next on position 9 stays on 9. If the reported position is -1,
     * Previous leaves it at -1 and the range check skips scrolling, while Next turns it into 0.
     */
    void bottomBarNavigation(boolean previous) {

        explanationBubbleHolder.setVisibility(View.GONE);

        layoutManager.setHorizontalScrollEnabled(true);

        int pos = layoutManager.findFirstCompletelyVisibleItemPosition();

        if (previous) {

            if (pos > 0) {

                pos--;

            }
        } else {

            if (pos < totalQuestions - 1) {

                pos++;
            }
        }

        if (pos >= 0 && pos < totalQuestions) {

            layoutManager.scrollToPositionWithOffset(pos, 0);

            updateProgress(pos);

            updateBottomBar(pos, totalQuestions);

        }
    }

    /**
     * Progress is shown 1-based: position 0 of 25 displays "1/25".
     */
    private void updateProgress(int pos) {

        updateToolbarProgres(String.valueOf(pos + 1) + "/" + String.valueOf(totalQuestions));
    }

    @OnClick(R.id.question_explanation_button)
    public void explanationOnClick() {

        explanationBubbleHolder.setVisibility(View.GONE);

        // The explanation shown is the one for the completely visible card. The Prefs flag then
        // records that the explanation dialog has been opened.
        int posFromLayoutManager = layoutManager.findFirstCompletelyVisibleItemPosition();

        Question q = adapter.getQuestion(posFromLayoutManager);

        Util.showExplanationDialog(getActivity(), q.getExplanation());

        Prefs.putBoolean(Constants.EXPLANATION_DIALOG_KEY, true);
    }

    /**
     * Set only by Done. onDestroy clears DataStore's wrong questions only while this is still
     * false, that is, when the screen closes without finishing the exam.
     */
    boolean wrongQuestionsReadyForRemoval = false;

    @OnClick(R.id.question_done_text_view)
    public void doneExamOnClick() {

        Exam exam = DataStore.getInstance().getExam(examId);

        if (exam.getPurchased()) {

            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_FINISHED_PAID_EXAM);
        }

        if (!exam.getCostMoney() && !exam.getDynamicTest()) {

            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_FINISHED_FREE_EXAM);
        }

        if (exam.getDynamicTest()) {

            AnalyticSingleton.getInstance().logEvent(Constants.EVENT_FINISHED_DYNAMIC_EXAM);
        }

        wrongQuestionsReadyForRemoval = true;

        // Marks completion under a per-exam key; exam 7 writes "Complete7".
        Prefs.putBoolean("Complete" + examId, true);

        FragmentEvent event = new FragmentEvent(FragmentEvent.Type.EXAM_RESULT);

        event.setId(String.valueOf(examId));

        EventBus.getDefault().post(event);
    }

    @OnClick(R.id.close_button_bubble)
    public void closeBubble() {

        explanationBubbleHolder.setVisibility(View.GONE);
    }

    void initRecyclerView() {

        // Swiping is disabled from the start, and PagerSnapHelper makes each programmatic scroll
        // settle on a single card.
        layoutManager = new NoScrollingLayoutManager(getActivity());
        layoutManager.setHorizontalScrollEnabled(false);
        questionRecyclerView.setLayoutManager(layoutManager);

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(questionRecyclerView);


        if (DataStore.getInstance() != null) {

            List<Question> questionList = DataStore.getInstance().getQuestionsForExams(examId);
            totalQuestions = questionList.size();

            String examName = DataStore.getInstance().getExamName(examId);

            if (questionList != null && questionList.size() > 0) {

                adapter = new QuestionAdapter(getActivity(), questionList, examId);

                int pos;

                // The wrong-questions exam saves a question id and converts it to a position
                // through the adapter. Other exams save the position itself, for example under the
                // key "3lastSelectedQuestion" for exam 3. Both default to 0.
                if (examId == Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID) {

                    int savedId = Prefs.getInt(examId + "lastSelectedQuestionFromQIGW", 0);
                    pos = adapter.getPositonByQuestionId(savedId);
                } else {
                    pos = Prefs.getInt(examId + "lastSelectedQuestion", 0);
                }

                questionRecyclerView.setAdapter(adapter);


                String progresString = String.valueOf(pos + 1) + "/" + String.valueOf(questionList.size());

                if (examId == Constants.WRONG_QUESTIONS_EXAM_REMOTE_ID) {

                    setToolbarForExam(true, examName, progresString);

                } else {

                    setToolbarForExam(true, examName + " Exam", progresString);
                }

                updateBottomBar(pos, questionList.size());

                // Scrolls only when the restored position lies inside the list; the bottom bar and
                // toolbar are already set from it.
                if (pos >= 0 && pos < questionList.size()) {

                    questionRecyclerView.scrollToPosition(pos);

                }
            }
        }

        // Blocks all controls while the list moves, so Previous/Next taps cannot stack up
        // mid-scroll.
        questionRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    layoutManager.setHorizontalScrollEnabled(false);
                    enableBottomBar(true);
                } else {

                    enableBottomBar(false);
                }
            }
        });
    }

    /**
     * Previous is hidden on the first card. On the last card, Next is replaced by Done. For
     * example, with 5 questions at position 4, Previous and Done show and Next is gone; a single
     * question shows only Done.
     */
    void updateBottomBar(int pos, int questionsSize) {

        questionPreviousTextView.setVisibility(pos != 0 ? View.VISIBLE : View.GONE);
        questionNextTextView.setVisibility(pos == questionsSize - 1 || questionsSize == 1 ? View.GONE : View.VISIBLE);
        questionDoneTextView.setVisibility(pos == questionsSize - 1 || questionsSize == 1 ? View.VISIBLE : View.GONE);
    }

    void enableBottomBar(boolean enabled) {

        questionPreviousTextView.setEnabled(enabled);

        questionNextTextView.setEnabled(enabled);

        questionRecyclerView.setClickEnabled(enabled);

        questionExplanationButton.setEnabled(enabled);

        questionDoneTextView.setEnabled(enabled);
    }

    @OnClick(R.id.explanation_dialog_bubble_holder)
    public void explanationBubbleOnclick() {

        explanationOnClick();
    }

    /**
     * The bubble appears on this event; tapping it runs explanationOnClick, which hides the bubble
     * again and opens the current explanation.
     */
    @Subscribe
    public void onExplanationDialog(ExplanationDialogEvent event) {

        explanationBubbleHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    /**
     * Runs when the fragment itself is destroyed, not only its view, so the wrong-question cleanup
     * happens once per exam visit.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (!wrongQuestionsReadyForRemoval) {

            DataStore.getInstance().removeWrongQuestions();
        }
    }
}
