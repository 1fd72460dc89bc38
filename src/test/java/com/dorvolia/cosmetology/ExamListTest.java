/*
 * Checks the exam list shown after launch: each row's name, question count and price, the labels
 * and reset button that follow progress and completion, the order exams are sorted in, and what a
 * changed stored data version does to saved progress. Every test starts the app through AppTest's
 * launch and reads rows by adapter position, so the expected positions follow the bundled exam
 * data.
 */
package com.dorvolia.cosmetology;

import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ExamListTest extends AppTest {

    @Test
    public void rowsShowNameCountAndPrice() {
        launch();

        // Each entry holds a row's expected name, description and price, checked at the matching
        // adapter position in positions; positions 4 and 5 are not checked here.
        String[][] rows = {
                {"Questions I Got Wrong", "This exam has 0 questions", "Free"},
                {"General Free 1 Exam", "This exam has 3 questions", "Free"},
                {"General Free 2 Exam", "This exam has 4 questions", "Free"},
                {"State Board 1 Exam", "This exam has 3 questions", "$2.99"},
                {"Anatomy and Physiology Exam", "This exam has 3 questions", "$0.99"}};
        int[] positions = {0, 1, 2, 3, 6};
        for (int i = 0; i < rows.length; i++) {
            View row = examRow(positions[i]);
            assertEquals(rows[i][0], text(row, R.id.row_exams_name));
            assertEquals(rows[i][1], text(row, R.id.row_exams_description));
            assertEquals(rows[i][2], text(row, R.id.row_exams_price));
        }
        // Both banners must end in a fixed trailing character, so only the ending is compared and
        // not the whole text.
        assertTrue(text(R.id.promotion_text_view).endsWith("\uD83D\uDC96"));
        assertTrue(text(R.id.question_of_the_day_text_view).endsWith("\uD83C\uDF1F"));
    }

    @Test
    public void progressNamesTheExamAndResetClearsIt() {
        launch();
        // Row 1 holds exam 91; one answered question and a back press are enough for the row to
        // show the exam as in progress.
        click(examRow(1));
        answer(91, 0, true);
        main.onBackPressed();
        idle();
        assertEquals("General Free 1 Exam in progress", text(examRow(1), R.id.row_exams_name));
        assertTrue(examRow(1).findViewById(R.id.row_exams_reset).getVisibility() == View.VISIBLE);

        // Taking the exam to its result turns the in-progress label into a completed one.
        takeExam(1, 91, true);
        click(R.id.result_see_more_exams);
        assertEquals("General Free 1 Exam Completed", text(examRow(1), R.id.row_exams_name));

        // Reset restores the plain name and clears the progress flag, stored under the exam's
        // remote id followed by examInProgress.
        click(examRow(1).findViewById(R.id.row_exams_reset));
        assertEquals("General Free 1 Exam", text(examRow(1), R.id.row_exams_name));
        assertFalse(Prefs.getBoolean("91examInProgress", false));
    }

    @Test
    public void examsAreOrderedWrongQuestionsGeneralFreeStateBoardThenNaturally() {
        // A cached model of the asset's version is read instead of the asset.
        Prefs.putInt(Constants.DATABASE_JSON_LAST_VERSION, 1);
        // With the stored version equal to the asset's, this JSON is the exam data. The expected
        // order puts the wrong-questions exam (-2) first, then General Free, then State Board
        // exams compared without case ("A" before "b"), then the rest with numbers compared by
        // value ("Topic 2" before "Topic 10"). The wrong-questions name alone gets no " Exam"
        // suffix.
        Prefs.putString(Constants.DATABASE_KEY, "{\"versionNumber\": 1, \"exams\": ["
                + "{\"remoteId\": -2, \"testCategory\": \"Questions I Got Wrong\", \"questions\": []},"
                + "{\"remoteId\": 1, \"testCategory\": \"Topic 10\", \"questions\": []},"
                + "{\"remoteId\": 2, \"testCategory\": \"State Board b\", \"questions\": []},"
                + "{\"remoteId\": 3, \"testCategory\": \"General Free\", \"questions\": []},"
                + "{\"remoteId\": 4, \"testCategory\": \"Topic 2\", \"questions\": []},"
                + "{\"remoteId\": 5, \"testCategory\": \"State Board A\", \"questions\": []}]}");

        launch();

        String[] expected = {"Questions I Got Wrong", "General Free Exam", "State Board A Exam",
                "State Board b Exam", "Topic 2 Exam", "Topic 10 Exam"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], text(examRow(i), R.id.row_exams_name));
        }
    }

    @Test
    public void aChangedAssetVersionWipesTheStoredProgress() {
        launch();
        click(examRow(1));
        // A wrong first answer puts a question into the wrong-questions exam, so its count is
        // nonzero before the relaunch.
        answer(91, 0, false);
        // Setting the stored version to 0 makes it differ from the asset's version 1, which the
        // next launch must notice.
        Prefs.putInt(Constants.DATABASE_JSON_LAST_VERSION, 0);

        launch();

        // The relaunch writes the asset's version back and drops the progress flag, the gathered
        // wrong question and the in-progress label.
        assertEquals(1, Prefs.getInt(Constants.DATABASE_JSON_LAST_VERSION, -1));
        assertFalse(Prefs.getBoolean("91examInProgress", false));
        assertEquals("This exam has 0 questions", text(examRow(0), R.id.row_exams_description));
        assertEquals("General Free 1 Exam", text(examRow(1), R.id.row_exams_name));
    }
}
