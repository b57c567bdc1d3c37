/*
 * Same listener hooks as the receipt model, applied to a ValuePropItem row that carries a single
 * PicDetailsData.ValueListItem.
 */
package com.quadator.payincash.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.payincash.data.local.PicDetailsData;

public class ValuePropItem_ extends ValuePropItem implements GeneratedModel<ValuePropItem.ViewHolder> {
  /**
   * Null unless set; equals and hashCode check only whether each listener field is null.
   */
  private OnModelBoundListener<ValuePropItem_, ValuePropItem.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ValuePropItem_, ValuePropItem.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ValuePropItem_, ValuePropItem.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ValuePropItem_, ValuePropItem.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ValuePropItem_() {
    super();
  }

  /**
   * Empty: no work is needed before the base bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ValuePropItem.ViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final ValuePropItem.ViewHolder object, int position) {
    // Called after the base bind, with the adapter position passed through.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ValuePropItem.ViewHolder holder) {
    // The superclass unbinds before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ValuePropItem.ViewHolder holder) {
    // Listener first, then the superclass, for the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ValuePropItem.ViewHolder holder) {
    // Same order for the measured visible size and percentages.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public ValuePropItem_ data(PicDetailsData.ValueListItem data) {
    // onMutation before the store lets Epoxy's change checks see every data update.
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public ValuePropItem_ id(long id) {
    // Narrows the return type only, so id, show and data chain in any order.
    super.id(id);
    return this;
  }

  @Override
  public ValuePropItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ValuePropItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ValuePropItem.ViewHolder createNewHolder(ViewParent parent) {
    // Builds an empty holder; the parent is not used.
    return new ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ValuePropItem_)) return false;
    // Superclass state is compared first and short-circuits on mismatch.
    if (!super.equals(o)) return false;
    ValuePropItem_ that = (ValuePropItem_) o;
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
    // The row's content decides equality by the data item's equals, with two nulls counting as
    // equal.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set, and data adds its hashCode. With super hash h
    // and nothing set, the result is 31^5·h.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only data, followed by the superclass's text.
    return "ValuePropItem_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
