/*
 * Drives the app through AppTest's shared helpers. A first launch must open the exam list with a
 * badge of 1. A second launch, after the question-of-the-day drawer row is opened, must show no
 * badge.
 */
package com.dorvolia.cosmetology;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void launcherOpensTheExamListWithTheFirstLaunchBadge() {
        launch();

        assertEquals("Exams", text(R.id.toolbar_caption));
        assertEquals("Questions I Got Wrong", text(examRow(0), R.id.row_exams_name));
        assertEquals("General Free 1 Exam", text(examRow(1), R.id.row_exams_name));
        assertTrue(shown(R.id.toolbar_notification_count));
        assertEquals("1", text(R.id.toolbar_notification_count));
        // Localytics.autoIntegrate logs this line under its own tag, using the app's package name.
        assertTrue(logged("integrated with com.dorvolia.cosmetology"));
    }

    @Test
    public void aSecondLaunchShowsNoBadge() {
        launch();
        // Seeing the question of the day clears the badge that the first launch set.
        drawerRow(1);

        launch();

        assertFalse(shown(R.id.toolbar_notification_count));
    }
}
