/*
 * Looks up the four text views of an exam row by id and stores them in the fields of an
 * ExamsAdapter.ViewHolder, then clears those fields again on unbind. ButterKnife.bind in the
 * holder's constructor creates this binding, so the fields are usable as soon as the holder
 * exists.
 */
package com.dorvolia.cosmetology.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvolia.cosmetology.R;

public class ExamsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExamsAdapter.ViewHolder target;

  @UiThread
  public ExamsAdapter$ViewHolder_ViewBinding(ExamsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view found is not a TextView; the
    // quoted field name is used in that error message.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.row_exams_name, "field 'nameTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.row_exams_description, "field 'descriptionTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.row_exams_price, "field 'priceTextView'", TextView.class);
    target.resetTextView = Utils.findRequiredViewAsType(source, R.id.row_exams_reset, "field 'resetTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamsAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.descriptionTextView = null;
    target.priceTextView = null;
    target.resetTextView = null;
  }
}
