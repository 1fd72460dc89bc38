/*
 * Binds WrongQuestionsFragment's text view field and routes debounced clicks on the back button to
 * backOnClick. unbind nulls the field, removes the listener, and throws if called again.
 */
package com.dorvolia.cosmetology.fragment.instance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolia.cosmetology.R;

public class WrongQuestionsFragment_ViewBinding implements Unbinder {
  private WrongQuestionsFragment target;

  private View backButtonView;

  @UiThread
  public WrongQuestionsFragment_ViewBinding(final WrongQuestionsFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout has no such TextView.
    target.wrongQuestionTextView = Utils.findRequiredViewAsType(source, R.id.wrong_questions_text_view, "field 'wrongQuestionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'backOnClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local lets the binding's field be cleared first while the
    // fragment's bound field can still be reached.
    WrongQuestionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wrongQuestionTextView = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
