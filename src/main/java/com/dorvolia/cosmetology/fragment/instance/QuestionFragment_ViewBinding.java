package com.dorvolia.cosmetology.fragment.instance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolia.cosmetology.R;
import com.dorvolia.cosmetology.util.NoScrollingRecyclerView;

/**
 * Binds the views of QuestionFragment and routes their clicks to its handler methods. unbind
 * undoes both, and a second unbind throws.
 */
public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  private View view7f0a00bc;

  private View view7f0a00c3;

  private View view7f0a00b8;

  private View view7f0a00b9;

  private View view7f0a005e;

  private View view7f0a0040;

  @UiThread
  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the layout lacks the id or the view has
    // another type, so a layout change fails here and not later.
    target.questionRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_recycler_view, "field 'questionRecyclerView'", NoScrollingRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.question_next_text_view, "field 'questionNextTextView' and method 'nextOnClick'");
    target.questionNextTextView = Utils.castView(view, R.id.question_next_text_view, "field 'questionNextTextView'", TextView.class);
    // Each clicked view is also held here because unbind must detach its listener after the
    // fragment's own fields are already null.
    view7f0a00bc = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.question_previous_text_view, "field 'questionPreviousTextView' and method 'previousOnClick'");
    target.questionPreviousTextView = Utils.castView(view, R.id.question_previous_text_view, "field 'questionPreviousTextView'", TextView.class);
    view7f0a00c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previousOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.question_done_text_view, "field 'questionDoneTextView' and method 'doneExamOnClick'");
    target.questionDoneTextView = Utils.castView(view, R.id.question_done_text_view, "field 'questionDoneTextView'", TextView.class);
    view7f0a00b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneExamOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.question_explanation_button, "field 'questionExplanationButton' and method 'explanationOnClick'");
    target.questionExplanationButton = Utils.castView(view, R.id.question_explanation_button, "field 'questionExplanationButton'", ImageButton.class);
    view7f0a00b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.explanationOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.explanation_dialog_bubble_holder, "field 'explanationBubbleHolder' and method 'explanationBubbleOnclick'");
    target.explanationBubbleHolder = Utils.castView(view, R.id.explanation_dialog_bubble_holder, "field 'explanationBubbleHolder'", ConstraintLayout.class);
    view7f0a005e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.explanationBubbleOnclick();
      }
    });
    // This view has no fragment field, so this holder is the only reference used to clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.close_button_bubble, "method 'closeBubble'");
    view7f0a0040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBubble();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    // Clearing target first makes any later unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionRecyclerView = null;
    target.questionNextTextView = null;
    target.questionPreviousTextView = null;
    target.questionDoneTextView = null;
    target.questionExplanationButton = null;
    target.explanationBubbleHolder = null;

    view7f0a00bc.setOnClickListener(null);
    view7f0a00bc = null;
    view7f0a00c3.setOnClickListener(null);
    view7f0a00c3 = null;
    view7f0a00b8.setOnClickListener(null);
    view7f0a00b8 = null;
    view7f0a00b9.setOnClickListener(null);
    view7f0a00b9 = null;
    view7f0a005e.setOnClickListener(null);
    view7f0a005e = null;
    view7f0a0040.setOnClickListener(null);
    view7f0a0040 = null;
  }
}
