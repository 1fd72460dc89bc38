/*
 * Looks up a navigation drawer row's name text, badge count text and badge container by id. It
 * stores them in a NavigationDrawerAdapter.ViewHolder and clears them again on unbind.
 */
package com.dorvolia.cosmetology.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolia.cosmetology.R;

public class NavigationDrawerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NavigationDrawerAdapter.ViewHolder target;

  @UiThread
  public NavigationDrawerAdapter$ViewHolder_ViewBinding(NavigationDrawerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has a different type;
    // the badge must be a ConstraintLayout.
    target.drawerRowName = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_row_name, "field 'drawerRowName'", TextView.class);
    target.drawerRowBadgeCount = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_row_badge_count, "field 'drawerRowBadgeCount'", TextView.class);
    target.drawerRowBadge = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_row_badge, "field 'drawerRowBadge'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationDrawerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerRowName = null;
    target.drawerRowBadgeCount = null;
    target.drawerRowBadge = null;
  }
}
