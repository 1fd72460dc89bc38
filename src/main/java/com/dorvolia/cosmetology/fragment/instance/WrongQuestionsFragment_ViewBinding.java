package com.dorvolia.cosmetology.fragment.instance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolia.cosmetology.R;

/**
 * Binds the text view of WrongQuestionsFragment and sends back-button clicks to backOnClick.
 */
public class WrongQuestionsFragment_ViewBinding implements Unbinder {
  private WrongQuestionsFragment target;

  private View view7f0a002d;

  @UiThread
  public WrongQuestionsFragment_ViewBinding(final WrongQuestionsFragment target, View source) {
    this.target = target;

    View view;
    target.wrongQuestionTextView = Utils.findRequiredViewAsType(source, R.id.wrong_questions_text_view, "field 'wrongQuestionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'backOnClick'");
    // Kept so unbind can remove the back listener, since the fragment has no field for this view.
    view7f0a002d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongQuestionsFragment target = this.target;
    // Throws on a second unbind, because target is cleared before its field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wrongQuestionTextView = null;

    view7f0a002d.setOnClickListener(null);
    view7f0a002d = null;
  }
}
