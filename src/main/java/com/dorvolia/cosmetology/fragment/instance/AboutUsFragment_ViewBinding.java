/*
 * Connects the about-us layout's feedback button and terms title to the fragment's click methods
 * through debouncing listeners. It keeps both views so unbind can later detach the listeners and
 * drop every reference to the fragment.
 */
package com.dorvolia.cosmetology.fragment.instance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolia.cosmetology.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  private AboutUsFragment target;

  private View aboutUsFeedbackButtonView;

  private View aboutUsTermsTitleView;

  @UiThread
  public AboutUsFragment_ViewBinding(final AboutUsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // bound member in that error.
    view = Utils.findRequiredView(source, R.id.about_us_feedback_button, "method 'sendFeedbackOnClick'");
    aboutUsFeedbackButtonView = view;
    // DebouncingOnClickListener ignores extra clicks that arrive before the first one has been
    // handled, so a double tap does not open two composers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendFeedbackOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_terms_title, "method 'openTermsOnClick'");
    aboutUsTermsTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openTermsOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding is allowed once; a second call fails here instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from calling back into a fragment whose view is gone.
    aboutUsFeedbackButtonView.setOnClickListener(null);
    aboutUsFeedbackButtonView = null;
    aboutUsTermsTitleView.setOnClickListener(null);
    aboutUsTermsTitleView = null;
  }
}
