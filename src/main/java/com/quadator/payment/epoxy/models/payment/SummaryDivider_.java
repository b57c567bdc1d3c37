/*
 * Wraps a divider row model for an Epoxy list and adds optional lifecycle listeners. This model
 * has no properties of its own, so its setters only narrow the return type for chaining. Each
 * listener, when set, is notified after bind, after unbind, or on a visibility change. Equality is
 * the parent's plus whether each listener is set.
 */
package com.quadator.payment.epoxy.models.payment;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! 
 */
public class SummaryDivider_ extends SummaryDivider implements GeneratedModel<SummaryDivider.ViewHolder> {
  /**
   * Notified after each bind with this model, the holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<SummaryDivider_, SummaryDivider.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SummaryDivider_, SummaryDivider.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SummaryDivider_, SummaryDivider.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SummaryDivider_, SummaryDivider.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SummaryDivider_() {
    super();
  }

  /**
   * Empty, so nothing runs between holder creation and the parent's bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final SummaryDivider.ViewHolder holder,
      final int position) {
  }

  @Override
  public void handlePostBind(final SummaryDivider.ViewHolder holder, int position) {
    // Checked after the parent has bound the holder, so the listener sees the finished row.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(SummaryDivider.ViewHolder holder) {
    // The parent's unbind runs before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SummaryDivider.ViewHolder holder) {
    // Listener first, then the parent's handling of the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight,
      int totalViewWidth, SummaryDivider.ViewHolder holder) {
    // Same order for the visible percentages and total sizes: listener, then parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  /**
   * Returns this class rather than the parent, so calls can be chained without casts.
   */
  @Override
  public SummaryDivider_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SummaryDivider_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SummaryDivider_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view group is ignored; a new empty holder is returned.
   */
  @Override
  public SummaryDivider.ViewHolder createNewHolder(ViewParent parent) {
    return new SummaryDivider.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof also rejects null and other model classes before super.equals compares the
    // inherited state.
    if (!(o instanceof SummaryDivider_)) return false;
    if (!super.equals(o)) return false;
    SummaryDivider_ that = (SummaryDivider_) o;
    // Only the presence of each listener matters, not its identity, so recreating a listener on
    // every build does not make models unequal.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if set, else 0, keeping hashCode consistent with equals. Example: with
    // super hash 0 and only the unbound listener set, the result is 0, then 1, then 31, then 961.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own before the parent's description.
    return "SummaryDivider_{"
        + "}"
        + super.toString();
  }
}
