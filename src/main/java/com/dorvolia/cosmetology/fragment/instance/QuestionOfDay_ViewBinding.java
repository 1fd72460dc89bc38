/*
 * Attaches a QuestionOfDay fragment to its layout. It fills the fragment's six text view fields
 * from required views and routes clicks on the more-exams and explanation views to the fragment's
 * handlers. unbind reverses this by nulling those fields and removing both listeners, and it may
 * be called only once per binding.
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

public class QuestionOfDay_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where a null value marks the binding as already released.
   */
  private QuestionOfDay target;

  /**
   * The two clickable views have no fragment fields, so these references exist only to detach
   * their listeners in unbind.
   */
  private View moreExamsView;

  private View explanationButtonView;

  @UiThread
  public QuestionOfDay_ViewBinding(final QuestionOfDay target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the view is absent or is not a TextView, so the
    // layout must contain all six.
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.question_text_view, "field 'questionTextView'", TextView.class);
    target.questionChapterTextView = Utils.findRequiredViewAsType(source, R.id.question_chapter_text_view, "field 'questionChapterTextView'", TextView.class);
    target.answerFirstTextView = Utils.findRequiredViewAsType(source, R.id.answer_first_text_view, "field 'answerFirstTextView'", TextView.class);
    target.answerSecondTextView = Utils.findRequiredViewAsType(source, R.id.answer_second_text_view, "field 'answerSecondTextView'", TextView.class);
    target.answerThirdTextView = Utils.findRequiredViewAsType(source, R.id.answer_third_text_view, "field 'answerThirdTextView'", TextView.class);
    target.answerFourthTextView = Utils.findRequiredViewAsType(source, R.id.answer_fourth_text_view, "field 'answerFourthTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_exams, "method 'moreExamsOnClick'");
    moreExamsView = view;
    // Debounced: further clicks are ignored until the main thread posts the listener's reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.moreExamsOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.explanation_button, "method 'explanationOnClick'");
    explanationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.explanationOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds the target null and throws.
    QuestionOfDay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTextView = null;
    target.questionChapterTextView = null;
    target.answerFirstTextView = null;
    target.answerSecondTextView = null;
    target.answerThirdTextView = null;
    target.answerFourthTextView = null;

    // Removing the listeners drops their captured reference to the fragment.
    moreExamsView.setOnClickListener(null);
    moreExamsView = null;
    explanationButtonView.setOnClickListener(null);
    explanationButtonView = null;
  }
}
