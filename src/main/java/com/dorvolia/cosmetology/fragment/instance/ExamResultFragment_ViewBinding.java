/*
 * Binds ExamResultFragment's eight view fields and four click handlers to the inflated result
 * layout. Three buttons are both fields and click targets, so each is found once, cast and stored,
 * while the see-more view only gets a listener. unbind nulls the fragment's fields and detaches
 * every listener, so it must follow the view's destruction and run only once.
 */
package com.dorvolia.cosmetology.fragment.instance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolia.cosmetology.R;

public class ExamResultFragment_ViewBinding implements Unbinder {
  private ExamResultFragment target;

  private View storeNegativeButtonView;

  private View storePositiveButtonView;

  private View goToStoreButtonView;

  private View resultSeeMoreExamsView;

  @UiThread
  public ExamResultFragment_ViewBinding(final ExamResultFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class,
    // so a layout change fails at bind time.
    target.resultCaptionTextView = Utils.findRequiredViewAsType(source, R.id.result_caption, "field 'resultCaptionTextView'", TextView.class);
    target.questionsResultTextView = Utils.findRequiredViewAsType(source, R.id.result_answered_questions, "field 'questionsResultTextView'", TextView.class);
    target.gradeTextView = Utils.findRequiredViewAsType(source, R.id.result_grade, "field 'gradeTextView'", TextView.class);
    // The view is looked up once, then cast for the field and kept untyped here so unbind can
    // remove its listener later.
    view = Utils.findRequiredView(source, R.id.store_negative_button, "field 'storeNegativeButton' and method 'storeNegativeButtonOnClick'");
    target.storeNegativeButton = Utils.castView(view, R.id.store_negative_button, "field 'storeNegativeButton'", Button.class);
    storeNegativeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.storeNegativeButtonOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_positive_button, "field 'storePositiveButton' and method 'storePositiveButtonOnClick'");
    target.storePositiveButton = Utils.castView(view, R.id.store_positive_button, "field 'storePositiveButton'", Button.class);
    storePositiveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.storePositiveButtonOnClick();
      }
    });
    target.rateStoreCaption = Utils.findRequiredViewAsType(source, R.id.rate_store_caption, "field 'rateStoreCaption'", TextView.class);
    target.storeLayoutHolder = Utils.findRequiredViewAsType(source, R.id.result_store_layout_holder, "field 'storeLayoutHolder'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.go_to_store_button, "field 'goToStoreButton' and method 'goToStoreOnClick'");
    target.goToStoreButton = Utils.castView(view, R.id.go_to_store_button, "field 'goToStoreButton'", Button.class);
    goToStoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToStoreOnClick();
      }
    });
    // This view has no field in the fragment; it is kept only so its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.result_see_more_exams, "method 'seeMoreExamsOnClick'");
    resultSeeMoreExamsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.seeMoreExamsOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is set to null, which marks the
    // binding as used.
    ExamResultFragment target = this.target;
    // A second unbind throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so its click and result code must not run
    // once the view is destroyed.
    target.resultCaptionTextView = null;
    target.questionsResultTextView = null;
    target.gradeTextView = null;
    target.storeNegativeButton = null;
    target.storePositiveButton = null;
    target.rateStoreCaption = null;
    target.storeLayoutHolder = null;
    target.goToStoreButton = null;

    // Removing the listeners releases the references the anonymous listeners hold to the fragment.
    storeNegativeButtonView.setOnClickListener(null);
    storeNegativeButtonView = null;
    storePositiveButtonView.setOnClickListener(null);
    storePositiveButtonView = null;
    goToStoreButtonView.setOnClickListener(null);
    goToStoreButtonView = null;
    resultSeeMoreExamsView.setOnClickListener(null);
    resultSeeMoreExamsView = null;
  }
}
