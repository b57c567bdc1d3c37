/*
 * Epoxy model for a value-proposition list row that adds a chainable data setter and optional
 * bound, unbound and visibility listeners around the base ValuePropItem behavior. Hooks fire in
 * Epoxy's order: createNewHolder, handlePreBind, the base bind, handlePostBind, and later unbind,
 * with each listener called only if its field is set. Unlike the receipt model there is no click
 * callback, so equals and hashCode rest on the superclass, listener presence and the data item's
 * own equality.
 */
package com.quadator.payincash.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.payincash.data.local.PicReceiptData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements GeneratedModel so Epoxy's adapter calls handlePreBind and handlePostBind around the
 * base bind step for this receipt row.
 */
public class ReceiptGenerated_ extends ReceiptGenerated
    implements GeneratedModel<ReceiptGenerated.ViewHolder> {
  /**
   * Each of the four listener fields is null unless set; a null field makes its hook skip the
   * callback, and equals and hashCode look only at whether it is null.
   */
  private OnModelBoundListener<ReceiptGenerated_, ReceiptGenerated.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReceiptGenerated_, ReceiptGenerated.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReceiptGenerated_, ReceiptGenerated.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReceiptGenerated_, ReceiptGenerated.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ReceiptGenerated_() {
    super();
  }

  /**
   * Left empty because nothing here needs work before the base bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ReceiptGenerated.ViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final ReceiptGenerated.ViewHolder object, int position) {
    // Runs after the base bind, so a listener sees a holder already filled from this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ReceiptGenerated.ViewHolder holder) {
    // The superclass unbinds first, so the listener is told only after that work is done.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReceiptGenerated.ViewHolder holder) {
    // The listener hears the new state before the superclass handles it; visibilityState is
    // forwarded unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReceiptGenerated.ViewHolder holder) {
    // Same order as the state hook: listener first, then the superclass, with the four
    // measurements passed through as given.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public ReceiptGenerated_ data(PicReceiptData.ReceiptBlock data) {
    // onMutation runs before the value changes so Epoxy can check the model is not being altered
    // after it was added to a controller; returning this lets setters chain.
    onMutation();
    super.setData(data);
    return this;
  }

  public ReceiptGenerated_ onClick(Function0<Unit> onClick) {
    // Same pattern as data: check first, then store the callback.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public ReceiptGenerated_ id(long id) {
    // Overridden only to narrow the return type so calls chain, e.g. new
    // ReceiptGenerated_().id(5).data(block).
    super.id(id);
    return this;
  }

  @Override
  public ReceiptGenerated_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReceiptGenerated_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReceiptGenerated.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is ignored; each call returns a fresh holder.
    return new ReceiptGenerated.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReceiptGenerated_)) return false;
    // The superclass compares its own state first, so a mismatch there ends the check early.
    if (!super.equals(o)) return false;
    ReceiptGenerated_ that = (ReceiptGenerated_) o;
    // Listeners count only by presence, so two models holding different non-null listeners still
    // compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Data is compared by value; two null data fields are equal.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // The click callback counts only by presence: swapping one non-null lambda for another leaves
    // the models equal, so a diff based on equals sees no change.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field. With super hash h, all listeners and data null and onClick
    // set, the result is 31^6·h + 1, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed; listeners and onClick are left out, and the superclass's text is
    // appended.
    return "ReceiptGenerated_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
