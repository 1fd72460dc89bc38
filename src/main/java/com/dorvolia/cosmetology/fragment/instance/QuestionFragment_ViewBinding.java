/*
 * Connects a QuestionFragment to its inflated layout. The constructor looks up each required view
 * by id, stores six of them in the fragment's fields, and routes clicks on six views to the
 * fragment's handler methods. It keeps its own reference to each clickable view so that unbind can
 * later detach the listeners. It holds the target until unbind clears it. Construct it on the UI
 * thread after inflation, and call unbind only once.
 */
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

public class QuestionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private QuestionFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment field holds the same view cast
   * to TextView.
   */
  private View questionNextView;

  private View questionPreviousView;

  private View questionDoneView;

  private View questionExplanationButtonView;

  private View explanationBubbleHolderView;

  /**
   * The close button has no fragment field, so this reference is the binding's only hold on it and
   * serves just to detach its listener.
   */
  private View closeButtonBubbleView;

  @UiThread
  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is of another type, so a layout missing any of these views fails here rather than
    // later.
    target.questionRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_recycler_view, "field 'questionRecyclerView'", NoScrollingRecyclerView.class);
    // Each clickable view is looked up once as a plain View, cast for the fragment field, and kept
    // for unbind; the description string only appears in the failure message.
    view = Utils.findRequiredView(source, R.id.question_next_text_view, "field 'questionNextTextView' and method 'nextOnClick'");
    target.questionNextTextView = Utils.castView(view, R.id.question_next_text_view, "field 'questionNextTextView'", TextView.class);
    questionNextView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // posts its reset, so a fast double tap calls nextOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.nextOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.question_previous_text_view, "field 'questionPreviousTextView' and method 'previousOnClick'");
    target.questionPreviousTextView = Utils.castView(view, R.id.question_previous_text_view, "field 'questionPreviousTextView'", TextView.class);
    questionPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.previousOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.question_done_text_view, "field 'questionDoneTextView' and method 'doneExamOnClick'");
    target.questionDoneTextView = Utils.castView(view, R.id.question_done_text_view, "field 'questionDoneTextView'", TextView.class);
    questionDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doneExamOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.question_explanation_button, "field 'questionExplanationButton' and method 'explanationOnClick'");
    target.questionExplanationButton = Utils.castView(view, R.id.question_explanation_button, "field 'questionExplanationButton'", ImageButton.class);
    questionExplanationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.explanationOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.explanation_dialog_bubble_holder, "field 'explanationBubbleHolder' and method 'explanationBubbleOnclick'");
    target.explanationBubbleHolder = Utils.castView(view, R.id.explanation_dialog_bubble_holder, "field 'explanationBubbleHolder'", ConstraintLayout.class);
    explanationBubbleHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.explanationBubbleOnclick();
      }
    });
    // Only a click handler is bound here, so closeBubble is the sole link between this view and
    // the fragment.
    view = Utils.findRequiredView(source, R.id.close_button_bubble, "method 'closeBubble'");
    closeButtonBubbleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeBubble();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so the field can be cleared before the fragment's views are
    // released; a second call finds null and throws instead of touching references that are
    // already cleared.
    QuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view tree be collected while the fragment
    // itself lives on; fragment code that reads these fields after unbind sees null.
    target.questionRecyclerView = null;
    target.questionNextTextView = null;
    target.questionPreviousTextView = null;
    target.questionDoneTextView = null;
    target.questionExplanationButton = null;
    target.explanationBubbleHolder = null;

    // Listeners are removed because each one captures the fragment; leaving them in place would
    // keep the fragment reachable from the old views.
    questionNextView.setOnClickListener(null);
    questionNextView = null;
    questionPreviousView.setOnClickListener(null);
    questionPreviousView = null;
    questionDoneView.setOnClickListener(null);
    questionDoneView = null;
    questionExplanationButtonView.setOnClickListener(null);
    questionExplanationButtonView = null;
    explanationBubbleHolderView.setOnClickListener(null);
    explanationBubbleHolderView = null;
    closeButtonBubbleView.setOnClickListener(null);
    closeButtonBubbleView = null;
  }
}
