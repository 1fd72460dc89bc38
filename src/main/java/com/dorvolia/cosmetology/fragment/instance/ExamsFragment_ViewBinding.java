/*
 * Connects ExamsFragment's view fields to views found under the given root, and routes clicks on
 * the two banner holders to the fragment's handler methods; unbind undoes both. Every lookup is
 * required, so a missing id or a wrong view type throws at bind time, with the description string
 * naming the field. The holder views are also kept here so their listeners can be removed after
 * the fragment's fields are cleared.
 */
package com.dorvolia.cosmetology.fragment.instance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvolia.cosmetology.R;

public class ExamsFragment_ViewBinding implements Unbinder {
  private ExamsFragment target;

  /**
   * Holds the promotion holder separately from target.promotionBanner, which unbind nulls before
   * clearing this view's listener.
   */
  private View promotionBannerView;

  private View questionOfTheDayBannerView;

  @UiThread
  public ExamsFragment_ViewBinding(final ExamsFragment target, View source) {
    this.target = target;

    View view;
    target.examsRecyclerView = Utils.findRequiredViewAsType(source, R.id.exams_recycler_view, "field 'examsRecyclerView'", RecyclerView.class);
    target.promotionTextView = Utils.findRequiredViewAsType(source, R.id.promotion_text_view, "field 'promotionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.promotion_holder, "field 'promotionBanner' and method 'promotionHolderOnClick'");
    target.promotionBanner = Utils.castView(view, R.id.promotion_holder, "field 'promotionBanner'", ConstraintLayout.class);
    promotionBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.promotionHolderOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.question_of_the_day_holder, "field 'questionOfTheDayBanner' and method 'questionOfTheDayHolderOnClick'");
    target.questionOfTheDayBanner = Utils.castView(view, R.id.question_of_the_day_holder, "field 'questionOfTheDayBanner'", ConstraintLayout.class);
    questionOfTheDayBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.questionOfTheDayHolderOnClick();
      }
    });
    target.questionOfTheDayTextView = Utils.findRequiredViewAsType(source, R.id.question_of_the_day_text_view, "field 'questionOfTheDayTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamsFragment target = this.target;
    // A second unbind call throws. ExamsFragment calls unbind once, in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examsRecyclerView = null;
    target.promotionTextView = null;
    target.promotionBanner = null;
    target.questionOfTheDayBanner = null;
    target.questionOfTheDayTextView = null;

    // Removing the listeners drops the views' references to the fragment's click handlers.
    promotionBannerView.setOnClickListener(null);
    promotionBannerView = null;
    questionOfTheDayBannerView.setOnClickListener(null);
    questionOfTheDayBannerView = null;
  }
}
