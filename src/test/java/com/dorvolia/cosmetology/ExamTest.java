/*
 * Drives an exam screen opened from the exam list: paging and resuming, the explanation bubble,
 * grading, the rating prompt, the wrong-questions exam, and keeping each exam's answers apart.
 * AppTest's answer and takeExam helpers look up which answer is right in DataStore, so the tests
 * pass whatever order the answers come in. Exam 91 at row 1 has three questions and exam 92 at row
 * 2 has four.
 */
package com.dorvolia.cosmetology;

import android.content.Intent;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.dorvolia.cosmetology.fragment.instance.WrongQuestionsFragment;
import com.dorvolia.cosmetology.service.DataStore;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExamTest extends AppTest {

    @Test
    public void questionsPageOneByOneAndReopeningResumes() {
        launch();
        click(examRow(1));
        assertEquals("General Free 1 Exam", text(R.id.toolbar_caption));
        assertEquals("1/3", text(R.id.toolbar_question_progress));
        // The first page has no previous button.
        assertFalse(shown(R.id.question_previous_text_view));

        // A right answer turns its view green and a wrong one red.
        TextView right = answer(91, 0, true);
        assertEquals(color(R.color.colorGreen), background(right));
        click(R.id.question_next_text_view);
        TextView wrong = answer(91, 1, false);
        assertEquals(color(R.color.colorRed), background(wrong));
        assertEquals("2/3", text(R.id.toolbar_question_progress));
        click(R.id.question_next_text_view);
        // On the last page Next is hidden and Done shown in its place.
        assertFalse(shown(R.id.question_next_text_view));
        assertTrue(shown(R.id.question_done_text_view));
        click(R.id.question_previous_text_view);
        assertEquals("2/3", text(R.id.toolbar_question_progress));

        // Leaving by the toolbar and reopening the exam must land on the page last shown, here
        // page 2, with its red answer still marked.
        click(R.id.toolbar_back);
        click(examRow(1));

        assertEquals("2/3", text(R.id.toolbar_question_progress));
        assertEquals(color(R.color.colorRed),
                background(row(R.id.question_recycler_view, 1).findViewById(wrong.getId())));
    }

    @Test
    public void aWrongAnswerOffersTheExplanationUntilOneWasOpened() {
        launch();
        click(examRow(1));
        // A wrong answer brings up the explanation bubble; closing it only hides it for that
        // question.
        answer(91, 0, false);
        assertTrue(shown(R.id.explanation_dialog_bubble_holder));
        click(R.id.close_button_bubble);
        assertFalse(shown(R.id.explanation_dialog_bubble_holder));

        click(R.id.question_next_text_view);
        answer(91, 1, false);
        // Tapping the bubble opens a dialog with the question's explanation and sets
        // EXPLANATION_DIALOG_KEY.
        click(R.id.explanation_dialog_bubble_holder);
        assertFalse(shown(R.id.explanation_dialog_bubble_holder));
        String explanation = DataStore.getInstance().getQuestionsForExams(91).get(1).getExplanation();
        assertEquals(explanation, dialogMessage());
        assertTrue(Prefs.getBoolean(Constants.EXPLANATION_DIALOG_KEY, false));

        click(R.id.question_next_text_view);
        // Once an explanation has been opened, later wrong answers bring up no bubble.
        answer(91, 2, false);
        assertFalse(shown(R.id.explanation_dialog_bubble_holder));
    }

    @Test
    public void resultGradesFirstTryAnswersGoodFromSeventyFive() {
        launch();
        // Three right of four is 75, which gets "Great job!"; two of four is 50, which gets "Keep
        // practising!".
        takeExam(2, 92, true, true, false, true);
        assertEquals("Great job!", text(R.id.result_caption));
        assertEquals("Grade 75", text(R.id.result_grade));
        assertEquals("You answered 3 out of 4 !", text(R.id.result_answered_questions));
        click(R.id.result_see_more_exams);
        assertEquals("Exams", text(R.id.toolbar_caption));

        // The completed exam has to be reset before it can be taken again.
        click(examRow(2).findViewById(R.id.row_exams_reset));
        takeExam(2, 92, true, false, false, true);
        assertEquals("Keep practising!", text(R.id.result_caption));
        assertEquals("Grade 50", text(R.id.result_grade));
    }

    @Test
    public void ratingPromptLeadsToTheStoreOrToFeedback() {
        launch();
        // No answers are given; the result screen's rating prompt is what is checked.
        takeExam(1, 91);
        assertEquals("Enjoying this app?", text(R.id.rate_store_caption));
        // Yes then yes leads to the thanks text and a store link; no then yes leads to a feedback
        // mail; no then no hides the prompt.
        click(R.id.store_positive_button);
        assertEquals("How about a rating in the store then?", text(R.id.rate_store_caption));
        click(R.id.store_positive_button);
        assertEquals("Thank you! \uD83D\uDC96", text(R.id.rate_store_caption));
        assertFalse(shown(R.id.store_positive_button));
        click(R.id.go_to_store_button);
        assertEquals("market://details?id=com.dorvolia.cosmetology",
                shadowOf(main).getNextStartedActivity().getDataString());

        main.onBackPressed();
        idle();
        takeExam(1, 91);
        click(R.id.store_negative_button);
        assertEquals("Would you mind giving us feedback?", text(R.id.rate_store_caption));
        click(R.id.store_positive_button);
        assertFalse(shown(R.id.result_store_layout_holder));
        // The feedback mail comes wrapped in a chooser intent, under EXTRA_INTENT.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        main.onBackPressed();
        idle();
        takeExam(1, 91);
        click(R.id.store_negative_button);
        click(R.id.store_negative_button);
        assertFalse(shown(R.id.result_store_layout_holder));
    }

    @Test
    public void firstTryWrongAnswersGatherAndRightOnesLeaveAtTheResult() {
        launch();
        // With no wrong questions gathered, row 0 opens WrongQuestionsFragment instead of an exam.
        click(examRow(0));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof WrongQuestionsFragment);
        assertTrue(text(R.id.wrong_questions_text_view).endsWith("\uD83D\uDE07"));
        click(R.id.back_button);

        click(examRow(1));
        // Only the first try counts: question 0 is wrong first, so it is gathered, and question 1
        // is right first, so the later wrong answer does not gather it. The count becomes 1.
        answer(91, 0, false);
        answer(91, 0, true);
        click(R.id.question_next_text_view);
        answer(91, 1, true);
        answer(91, 1, false);
        click(R.id.toolbar_back);
        assertEquals("This exam has 1 questions", text(examRow(0), R.id.row_exams_description));

        // The gathered question survives a relaunch.
        launch();
        assertEquals("This exam has 1 questions", text(examRow(0), R.id.row_exams_description));
        click(examRow(0));
        assertEquals("Questions I Got Wrong", text(R.id.toolbar_caption));
        // Answering it right in exam -2 does not remove it yet; after going to another screen and
        // back, the count stays 1.
        answer(-2, 0, true);
        drawerRow(2);
        main.onBackPressed();
        idle();
        assertEquals(1, DataStore.getInstance().getQuestionsForExams(-2).size());
        // The wrong-questions exam shows fixed encouraging texts instead of a grade, and only now
        // is the rightly answered question removed, leaving 0.
        click(R.id.question_done_text_view);
        assertEquals("Well done!", text(R.id.result_caption));
        assertEquals("Keep on the hard work!", text(R.id.result_grade));
        click(R.id.result_see_more_exams);
        assertEquals("This exam has 0 questions", text(examRow(0), R.id.row_exams_description));
    }

    @Test
    public void anExamsResultAndResetLeaveTheAnswersOfOtherExams() {
        launch();
        // Owning exam 99's item through the billing test hook, then relaunching, unlocks the exam
        // at row 8.
        BillingClient.ownForTest(DataStore.getInstance().getExam(99).getTestPurchaseId(), BillingClient.SkuType.INAPP);
        launch();
        click(examRow(8));
        TextView right = answer(99, 0, true);
        click(R.id.toolbar_back);

        // Finishing and resetting exam 91 must leave exam 99's right answer in place, so its
        // result still counts 1 of 3.
        takeExam(1, 91);
        assertEquals("You answered 0 out of 3 !", text(R.id.result_answered_questions));
        click(R.id.result_see_more_exams);
        click(examRow(1).findViewById(R.id.row_exams_reset));

        click(examRow(8));
        assertEquals(color(R.color.colorGreen),
                background(row(R.id.question_recycler_view, 0).findViewById(right.getId())));
        click(R.id.question_next_text_view);
        click(R.id.question_next_text_view);
        click(R.id.question_done_text_view);
        assertEquals("You answered 1 out of 3 !", text(R.id.result_answered_questions));
    }
}
