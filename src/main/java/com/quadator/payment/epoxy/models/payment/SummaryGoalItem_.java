/*
 * Wraps a summary goal row model for an Epoxy list. It carries a SummaryItem.GoalItem and two
 * flags, and its chainable setters record a mutation before writing through the parent. It also
 * notifies optional listeners on bind, unbind and visibility changes. Equality compares the item
 * by value and the flags directly, but the listeners only by whether they are set. As a result,
 * Epoxy rebinds a row when its data or flags change, but not when only listener instances are
 * recreated.
 */
package com.quadator.payment.epoxy.models.payment;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.payment.api.data.SummaryItem;

/**
 * Generated file. Do not modify! 
 */
public class SummaryGoalItem_ extends SummaryGoalItem implements GeneratedModel<SummaryGoalItem.ViewHolder> {
  /**
   * Notified after each bind with this model, the holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<SummaryGoalItem_, SummaryGoalItem.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SummaryGoalItem_, SummaryGoalItem.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SummaryGoalItem_, SummaryGoalItem.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SummaryGoalItem_, SummaryGoalItem.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SummaryGoalItem_() {
    super();
  }

  /**
   * Empty, so the parent's bind is the first code to touch the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final SummaryGoalItem.ViewHolder holder,
      final int position) {
  }

  @Override
  public void handlePostBind(final SummaryGoalItem.ViewHolder holder, int position) {
    // Runs after the parent's bind, so the listener sees the data and flags already applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(SummaryGoalItem.ViewHolder holder) {
    // The parent's unbind completes before the listener is notified.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SummaryGoalItem.ViewHolder holder) {
    // The listener is told of the new state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight,
      int totalViewWidth, SummaryGoalItem.ViewHolder holder) {
    // Same order for visible percentages and total sizes: listener, then parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  /**
   * Like the two flag setters below, calls onMutation before writing, so a change made after the
   * model is added to a controller is caught. Returns this for chaining, e.g. new
   * SummaryGoalItem_().data(item).hasComboItem(true).
   */
  public SummaryGoalItem_ data(SummaryItem.GoalItem data) {
    onMutation();
    super.setData(data);
    return this;
  }

  public SummaryGoalItem_ hasGoogleBillingSelected(boolean hasGoogleBillingSelected) {
    onMutation();
    super.setHasGoogleBillingSelected(hasGoogleBillingSelected);
    return this;
  }

  public SummaryGoalItem_ hasComboItem(boolean hasComboItem) {
    onMutation();
    super.setHasComboItem(hasComboItem);
    return this;
  }

  /**
   * Narrowed return type keeps the chain on this class, so data and the flag setters stay
   * reachable after id.
   */
  @Override
  public SummaryGoalItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SummaryGoalItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SummaryGoalItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view group is ignored; a new empty holder is returned.
   */
  @Override
  public SummaryGoalItem.ViewHolder createNewHolder(ViewParent parent) {
    return new SummaryGoalItem.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof also rejects null before super.equals compares the inherited state.
    if (!(o instanceof SummaryGoalItem_)) return false;
    if (!super.equals(o)) return false;
    SummaryGoalItem_ that = (SummaryGoalItem_) o;
    // Listeners count only by presence, so fresh lambda instances do not force a rebind.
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
    // Null-safe: two nulls match, null against non-null does not, and otherwise GoalItem.equals
    // decides. Any content change therefore makes the models differ.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Plain boolean comparison; flipping either flag alone is enough to make the models unequal.
    if (getHasGoogleBillingSelected() != that.getHasGoogleBillingSelected()) {
      return false;
    }
    if (getHasComboItem() != that.getHasComboItem()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null data contributes 0, so no null is dereferenced.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    // Example: super hash 0, no listeners, null data, billing flag true, combo flag false. Every
    // step gives 0 until here, this step gives 1, and the next gives 31.
    result = 31 * result + (getHasGoogleBillingSelected() ? 1 : 0);
    result = 31 * result + (getHasComboItem() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the item and both flags, then appends the parent's description.
    return "SummaryGoalItem_{"
        + "data=" + getData()
        + ", hasGoogleBillingSelected=" + getHasGoogleBillingSelected()
        + ", hasComboItem=" + getHasComboItem()
        + "}"
        + super.toString();
  }
}
