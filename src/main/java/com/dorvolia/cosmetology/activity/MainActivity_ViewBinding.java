/*
 * Connects MainActivity's annotated fields and click handlers to the views of its layout, and
 * later disconnects them. The constructor looks up each view by id, failing if a required view is
 * missing or of the wrong type, and stores it in the activity's field. For the four clickable
 * toolbar views it also keeps its own reference and installs a listener that calls the matching
 * activity method. unbind clears the activity's fields and those listeners, and may run only once.
 */
package com.dorvolia.cosmetology.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolia.cosmetology.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View toolbarBackView;

  private View toolbarMenuView;

  private View toolbarShareView;

  private View toolbarSettingsView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no source view given, the window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each clickable view is looked up untyped first, so that the same instance can be cast into
    // the activity's field and also given a listener.
    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarCaption = Utils.findRequiredViewAsType(source, R.id.toolbar_caption, "field 'toolbarCaption'", TextView.class);
    target.navigationRecyclerView = Utils.findRequiredViewAsType(source, R.id.navigation_recycler_view, "field 'navigationRecyclerView'", RecyclerView.class);
    target.contentHolder = Utils.findRequiredViewAsType(source, R.id.content_holder, "field 'contentHolder'", ConstraintLayout.class);
    target.toolbarQuestionProgress = Utils.findRequiredViewAsType(source, R.id.toolbar_question_progress, "field 'toolbarQuestionProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'toolbarBackOnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
    // Kept so unbind can still remove the listener after the activity's field has been set to
    // null.
    toolbarBackView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a fast double tap on back runs toolbarBackOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toolbarBackOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu' and method 'navigationMenuOnClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'", ImageButton.class);
    toolbarMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.navigationMenuOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_share, "field 'toolbarShare' and method 'navigationShareClick'");
    target.toolbarShare = Utils.castView(view, R.id.toolbar_share, "field 'toolbarShare'", ImageButton.class);
    toolbarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.navigationShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_settings, "field 'toolbarSettings' and method 'settingsOnClick'");
    target.toolbarSettings = Utils.castView(view, R.id.toolbar_settings, "field 'toolbarSettings'", TextView.class);
    toolbarSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.settingsOnClick();
      }
    });
    // The badge has no click handler, so it is bound like the plain fields above, without a saved
    // view.
    target.toolbarNotificationCount = Utils.findRequiredViewAsType(source, R.id.toolbar_notification_count, "field 'toolbarNotificationCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target doubles as the bound flag: a second unbind throws instead of failing on the views
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.toolbar = null;
    target.toolbarCaption = null;
    target.navigationRecyclerView = null;
    target.contentHolder = null;
    target.toolbarQuestionProgress = null;
    target.toolbarBack = null;
    target.toolbarMenu = null;
    target.toolbarShare = null;
    target.toolbarSettings = null;
    target.toolbarNotificationCount = null;

    // Listeners are removed through the saved views, because the activity's matching fields were
    // just set to null.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
    toolbarShareView.setOnClickListener(null);
    toolbarShareView = null;
    toolbarSettingsView.setOnClickListener(null);
    toolbarSettingsView = null;
  }
}
