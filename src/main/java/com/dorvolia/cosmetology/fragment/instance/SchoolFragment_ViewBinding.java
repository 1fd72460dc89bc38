/*
 * Routes clicks on the schools email view to SchoolFragment.emailUsOnClick and detaches that
 * listener on unbind; no fragment fields are bound.
 */
package com.dorvolia.cosmetology.fragment.instance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolia.cosmetology.R;

public class SchoolFragment_ViewBinding implements Unbinder {
  private SchoolFragment target;

  private View schoolsEmailUsView;

  @UiThread
  public SchoolFragment_ViewBinding(final SchoolFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this view.
    view = Utils.findRequiredView(source, R.id.schools_email_us, "method 'emailUsOnClick'");
    schoolsEmailUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.emailUsOnClick();
      }
    }); }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws, so unbind runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    schoolsEmailUsView.setOnClickListener(null);
    schoolsEmailUsView = null;
  }
}
