/*
 * Looks up a question row's question text and four answer text views by id. It stores them in a
 * QuestionAdapter.ViewHolder and clears them again on unbind.
 */
package com.dorvolia.cosmetology.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolia.cosmetology.R;

public class QuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionAdapter.ViewHolder target;

  @UiThread
  public QuestionAdapter$ViewHolder_ViewBinding(QuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view found is not a TextView; the
    // quoted field name is used in that message.
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.question_text_view, "field 'questionTextView'", TextView.class);
    target.answerFirstTextView = Utils.findRequiredViewAsType(source, R.id.answer_first_text_view, "field 'answerFirstTextView'", TextView.class);
    target.answerSecondTextView = Utils.findRequiredViewAsType(source, R.id.answer_second_text_view, "field 'answerSecondTextView'", TextView.class);
    target.answerThirdTextView = Utils.findRequiredViewAsType(source, R.id.answer_third_text_view, "field 'answerThirdTextView'", TextView.class);
    target.answerFourthTextView = Utils.findRequiredViewAsType(source, R.id.answer_fourth_text_view, "field 'answerFourthTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTextView = null;
    target.answerFirstTextView = null;
    target.answerSecondTextView = null;
    target.answerThirdTextView = null;
    target.answerFourthTextView = null;
  }
}
