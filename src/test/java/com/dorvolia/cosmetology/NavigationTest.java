/*
 * Checks the toolbar, the drawer and the back button: each drawer row opens its screen with its
 * caption and closes the drawer, the info screens start mail and browser intents and log events,
 * share starts a send chooser, and back acts by screen. Intents are read from the activity's next
 * started activity, unwrapping the chooser's EXTRA_INTENT where there is one.
 */
package com.dorvolia.cosmetology;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dorvolia.cosmetology.fragment.instance.ExamsFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NavigationTest extends AppTest {

    @Test
    public void drawerRowsOpenTheirScreensAndCloseTheDrawer() {
        launch();
        click(R.id.toolbar_menu);
        assertTrue(drawerOpen());
        View questionOfTheDayRow = row(R.id.navigation_recycler_view, 1);
        assertEquals("Question of the Day", text(questionOfTheDayRow, R.id.navigation_drawer_row_name));
        // The Question of the Day row carries a badge until that screen has been opened.
        assertEquals(View.VISIBLE, questionOfTheDayRow.findViewById(R.id.navigation_drawer_row_badge).getVisibility());

        // Captions are indexed by drawer position; position 4 is null because that row sends mail
        // and opens no screen. The order 2, 3, 5, 1, 0 visits position 1 before the badge check
        // and ends on the exam list.
        String[] captions = {"Exams", "Question of the Day", "About Us", "About the Author", null, "For Schools"};
        for (int position : new int[]{2, 3, 5, 1, 0}) {
            drawerRow(position);
            assertFalse(drawerOpen());
            assertEquals(captions[position], text(R.id.toolbar_caption));
        }
        assertEquals(View.GONE, row(R.id.navigation_recycler_view, 1)
                .findViewById(R.id.navigation_drawer_row_badge).getVisibility());

        // Row 4 opens a feedback mail and logs the click.
        drawerRow(4);
        assertEquals("Feedback", mailSubject());
        assertTrue(logged("Clicked On Send Feedback"));
    }

    @Test
    public void infoScreensOpenMailAndTheTerms() {
        launch();
        drawerRow(2);
        assertTrue(logged("Enter About Us Screen"));
        click(R.id.about_us_feedback_button);
        assertEquals("Feedback", mailSubject());
        // The terms title opens the URL from the terms_url string with a view intent.
        click(R.id.about_us_terms_title);
        Intent terms = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(main.getString(R.string.terms_url), terms.getDataString());

        drawerRow(3);
        assertEquals("About the Author", text(R.id.toolbar_caption));
        assertTrue(logged("Enter About The Author Screen"));

        drawerRow(5);
        click(R.id.schools_email_us);
        assertEquals("For schools", mailSubject());
        assertTrue(logged("Clicked On For Schools Email"));
    }

    @Test
    public void shareOffersTheTextAndTheStoreLink() {
        launch();
        click(R.id.toolbar_share);

        // The share chooser wraps a send intent whose text ends in a fixed character, a space and
        // the store link.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\ud83d\udc95"
                + " https://play.google.com/store/apps/details?id=com.dorvolia.cosmetology"));
    }

    @Test
    public void backAtTheExamListAsksBeforeLeaving() {
        launch();
        // Back at the exam list asks before leaving: No keeps the activity, Yes finishes it.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.exit_question), dialogMessage());
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(main.isFinishing());

        main.onBackPressed();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(main.isFinishing());
    }

    @Test
    public void backClosesTheDrawerLeavesResultsForTheListAndPopsOtherScreens() {
        launch();
        click(R.id.toolbar_menu);
        assertTrue(drawerOpen());
        // With the drawer open, back only closes it and the exam list stays.
        main.onBackPressed();
        assertFalse(drawerOpen());
        assertTrue(openScreenIsExamList());

        takeExam(1, 91);
        // Back from a result returns to the exam list, and so does back from another screen such
        // as About Us, whose caption gives way to "Exams".
        main.onBackPressed();
        idle();
        assertTrue(openScreenIsExamList());

        drawerRow(2);
        main.onBackPressed();
        idle();
        assertTrue(openScreenIsExamList());
        assertEquals("Exams", text(R.id.toolbar_caption));
    }

    private boolean openScreenIsExamList() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ExamsFragment;
    }

    /** Runs the drawer's slide to its end, as drawing would, and tells whether it is open. */
    private boolean drawerOpen() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Fifty steps of 20 ms run one second of looper time; each step calls computeScroll so the
        // slide moves on, which otherwise would wait for drawing and leave the drawer between open
        // and closed.
        for (int frame = 0; frame < 50; frame++) {
            shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    private String mailSubject() {
        // Takes the next started activity, so each mail check consumes one intent; it fails unless
        // the wrapped intent is ACTION_SENDTO.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        return mail.getStringExtra(Intent.EXTRA_SUBJECT);
    }
}
