/*
 * Hosts the app's main screen: a toolbar, a slide-out navigation list and a content area whose
 * fragments a FragmentOrganizer manages, with FragmentEvent posts on the default EventBus
 * requesting screen changes. onCreate binds the views, registers with the bus, builds the drawer,
 * starts the BillingManager and schedules the next notification job, and onDestroy releases the
 * organizer and billing manager and unregisters. Other screens call the public toolbar methods to
 * switch the toolbar between its normal, exam and question-of-the-day layouts. The purchase
 * methods pass straight to the billing manager, and the notification badge state is mirrored into
 * Prefs under SHOW_NOTIFICATION_ICON.
 */
package com.dorvolia.cosmetology.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvolia.cosmetology.Constants;
import com.dorvolia.cosmetology.R;
import com.dorvolia.cosmetology.adapter.NavigationDrawerAdapter;
import com.dorvolia.cosmetology.fragment.FragmentEvent;
import com.dorvolia.cosmetology.fragment.FragmentOrganizer;
import com.dorvolia.cosmetology.fragment.instance.ExamResultFragment;
import com.dorvolia.cosmetology.service.AnalyticSingleton;
import com.dorvolia.cosmetology.service.BillingManager;
import com.dorvolia.cosmetology.service.event.NotificationEvent;
import com.dorvolia.cosmetology.service.event.RestorePurchaseEvent;
import com.dorvolia.cosmetology.util.DividerItemDecoration;
import com.dorvolia.cosmetology.util.Util;
import com.pixplicity.easyprefs.library.Prefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_caption)
    TextView toolbarCaption;
    @BindView(R.id.navigation_recycler_view)
    RecyclerView navigationRecyclerView;
    @BindView(R.id.content_holder)
    ConstraintLayout contentHolder;
    @BindView(R.id.toolbar_question_progress)
    TextView toolbarQuestionProgress;
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.toolbar_menu)
    ImageButton toolbarMenu;
    @BindView(R.id.toolbar_share)
    ImageButton toolbarShare;
    @BindView(R.id.toolbar_settings)
    TextView toolbarSettings;
    @BindView(R.id.toolbar_notification_count)
    TextView toolbarNotificationCount;
    /**
     * Created in onCreate; onBackPressed and onDestroy call it without a null check.
     */
    FragmentOrganizer fragmentOrganizer;
    /**
     * Must exist before setToolbarNotificationCount or removeToolbarNotificationCount runs, since
     * both forward the badge state to it; initNavigationDrawer creates it just before its own
     * first-launch badge call.
     */
    NavigationDrawerAdapter navigationDrawerAdapter;

    BillingManager billingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come after setContentView and before initNavigationDrawer or any toolbar
        // method, because those read the bound view fields.
        ButterKnife.bind(this);
        // Registered before the question-of-the-day post below; the matching unregister is the
        // last step of onDestroy.
        EventBus.getDefault().register(this);
        fragmentOrganizer = new FragmentOrganizer(getSupportFragmentManager());
        initNavigationDrawer();

        // onResume queries subscriptions through this manager, so it has to be created here,
        // before the first onResume.
        billingManager = new BillingManager(this);
        setNotificationService();

        Intent intent = getIntent();
        // The savedInstanceState check keeps a recreated activity from reopening the question of
        // the day. The extras check avoids reading from a null Bundle when the launch intent
        // carries no extras.
        if (intent != null) {
            // Only a fresh launch from a tapped notification opens the question of the day.
            if (savedInstanceState == null && intent.getExtras() != null
                    && intent.getExtras().getBoolean(Constants.NOTIFICATION_PRESSED)) {
                EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.QUESTION_OF_DAY));

                AnalyticSingleton.getInstance().logEvent(Constants.EVENT_OPENED_QUESTION_OF_THE_DAY_FROM_NOTIFICATION);
            }
        }
    }

    void initNavigationDrawer() {
        // The content moves in step with the drawer: with a 300 px wide list half open
        // (slideOffset 0.5) it sits at x = 150, and it returns to 0 when the drawer closes.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Push the content aside together with the opening drawer
                contentHolder.setX(navigationRecyclerView.getWidth() * slideOffset);
            }
        });
        LinearLayoutManager navigationRecyclerViewLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        navigationRecyclerView.setLayoutManager(navigationRecyclerViewLayoutManager);
        navigationRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider));
        navigationDrawerAdapter = new NavigationDrawerAdapter(this, drawerLayout);
        navigationRecyclerView.setAdapter(navigationDrawerAdapter);
        // The stored flag defaults to true, so only the first run shows a badge of 1; writing
        // false afterwards makes later launches skip this.
        if (Prefs.getBoolean(Constants.FIRST_TIME_IN_APP, true)) {
            setToolbarNotificationCount(1);
            Prefs.putBoolean(Constants.FIRST_TIME_IN_APP, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.toolbar_menu)
    public void navigationMenuOnClick() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else
            drawerLayout.openDrawer(GravityCompat.START);
    }

    @OnClick(R.id.toolbar_back)
    public void toolbarBackOnClick() {
        onBackPressed();
    }

    @OnClick(R.id.toolbar_share)
    public void navigationShareClick() {
        // The share text holds a numeric placeholder that is swapped for an emoji
        String text = getString(R.string.shareAppText).replace("22113355", Constants.TWO_HEARTS) + " " + Constants.GOOGLE_PLAY_STORE_URL_PREFIX + getPackageName();
        // The link is the store URL prefix plus this app's package name, so it follows whatever
        // package the build is installed under.
        Util.showShareDialog(MainActivity.this, text);
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_SHARE_APP_ICON);
    }

    @Override
    public void onBackPressed() {
        // Back is handled in priority order: an open drawer is closed first, and an exam result
        // screen posts an EXAMS event instead of stepping back. Otherwise the organizer gets a
        // turn, and when it reports nothing to go back to, an exit dialog is shown instead of the
        // activity finishing.
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else if (fragmentOrganizer.getOpenFragment() instanceof ExamResultFragment)
            EventBus.getDefault().post(new FragmentEvent(FragmentEvent.Type.EXAMS));
        else {
            if (!fragmentOrganizer.handleBackNavigation())
                Util.showExitDialog(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Fragment and billing resources are released before super.onDestroy, and the bus
        // registration from onCreate is dropped last.
        fragmentOrganizer.freeUpResources();
        billingManager.destroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Non-exam mode restores the menu and share buttons, clears the progress text and hides
     * settings, so this call also undoes an exam or question-of-the-day layout.
     */
    public void setToolbarCaption(String caption) {
        toolbarCaption.setText(caption);
        setToolbarForExam(false, caption, "");
    }

    /**
     * Exam mode swaps the menu and share buttons for the back button and shows progress. An empty
     * indicator leaves the earlier progress text in place instead of clearing it. Both branches
     * hide the settings button, which only setToolbarQuestionOfDay shows.
     */
    public void setToolbarForExam(boolean isExam, String examName, String questionNumberIndicator) {
        if (isExam) {
            if (!questionNumberIndicator.isEmpty()) {
                toolbarQuestionProgress.setText(questionNumberIndicator);
            }
            toolbarBack.setVisibility(View.VISIBLE);
            toolbarMenu.setVisibility(View.GONE);
            toolbarCaption.setText(examName);
            toolbarShare.setVisibility(View.GONE);
            toolbarQuestionProgress.setVisibility(View.VISIBLE);
        } else {
            toolbarQuestionProgress.setText("");
            toolbarBack.setVisibility(View.GONE);
            toolbarMenu.setVisibility(View.VISIBLE);
            toolbarCaption.setText(examName);
            toolbarShare.setVisibility(View.VISIBLE);
            toolbarQuestionProgress.setVisibility(View.GONE);
        }
        toolbarSettings.setVisibility(View.GONE);
    }

    /**
     * Only the text changes; the view stays hidden unless setToolbarForExam(true, ...) made it
     * visible.
     */
    public void updateToolbarProgress(String progress) {
        toolbarQuestionProgress.setText(progress);
    }

    /**
     * Shows menu and settings and hides share, back and progress; unlike setToolbarForExam, it
     * leaves the old progress text in place and only hides the view.
     */
    public void setToolbarQuestionOfDay(String caption) {
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarShare.setVisibility(View.GONE);
        toolbarSettings.setVisibility(View.VISIBLE);
        toolbarCaption.setText(caption);
        toolbarBack.setVisibility(View.GONE);
        toolbarQuestionProgress.setVisibility(View.GONE);
    }

    /**
     * Shows the count both on the toolbar badge and in the drawer and stores the badge as shown.
     * String concatenation turns the count into text, so 1 appears as "1".
     */
    public void setToolbarNotificationCount(int notificationCount) {
        toolbarNotificationCount.setVisibility(View.VISIBLE);
        toolbarNotificationCount.setText(notificationCount + "");
        navigationDrawerAdapter.setNotificationCount(true, notificationCount);
        Prefs.putBoolean(Constants.SHOW_NOTIFICATION_ICON, true);
    }

    public void removeToolbarNotificationCount() {
        toolbarNotificationCount.setVisibility(View.GONE);
        navigationDrawerAdapter.setNotificationCount(false, 0);
        Prefs.putBoolean(Constants.SHOW_NOTIFICATION_ICON, false);
    }

    /**
     * A true argument shows the badge and false hides it. Unlike the two methods above, this
     * touches neither the drawer adapter nor the stored Prefs flag.
     */
    public void hideNotificationOnBurgerIcon(boolean visible) {
        if (visible) {
            toolbarNotificationCount.setVisibility(View.VISIBLE);
        } else {
            toolbarNotificationCount.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.toolbar_settings)
    public void settingsOnClick() {
        Util.showSettingsDialog(this);
        AnalyticSingleton.getInstance().logEvent(Constants.EVENT_CLICKED_ON_QUESTION_OF_THE_DAY_SETTINGS);
    }

    /**
     * type is passed through unchanged; the two query methods below use "inapp" and "subs".
     */
    public void purchase(String productID, String type) {
        billingManager.startPurchaseFlow(productID, type);
    }

    public void getAllINNAPsPurchased() {
        billingManager.getAllPurchased("inapp");
    }

    public void getAllSubscriptionsPurchased() {
        billingManager.getAllPurchased("subs");
    }

    /**
     * Delivered on the main thread, so the badge views can be changed here whatever thread posted
     * the event. Each event sets the badge to 1 rather than adding to a running total.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationEvent(NotificationEvent event) {
        setToolbarNotificationCount(1);
    }

    private void setNotificationService() {
        // Util returns milliseconds, and integer division truncates to whole seconds, so 90500 ms
        // schedules the job in 90 s.
        int seconds = (int) (Util.getTimeUntilNextNotification() / 1000);
        Util.scheduleNotificationJob(this, seconds);
    }

    /**
     * No threadMode is given, so EventBus calls this on whichever thread posted the event.
     */
    @Subscribe
    public void onRestorePurchase(RestorePurchaseEvent restorePurchaseEvent) {
        billingManager.onRestorePurchase();
    }

    @Override
    protected void onResume() {
        // Subscriptions are queried on every resume, including the first one after onCreate.
        super.onResume();

        getAllSubscriptionsPurchased();
    }
}
