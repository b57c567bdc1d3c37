/*
 * Wraps a button row model for an Epoxy list with chainable setters, optional lifecycle listeners
 * and value equality. When a row is shown, Epoxy calls handlePreBind, then the parent's bind, then
 * handlePostBind; it calls unbind when the row is recycled. Each of the four listener fields, when
 * set, is notified at one of those points or on a visibility change. The click callback is stored
 * through the parent's setter after onMutation. equals and hashCode decide whether Epoxy rebinds a
 * row when the list is rebuilt.
 */
package com.quadator.payment.epoxy.models.payment;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! 
 */
public class SummaryBsButton_ extends SummaryBsButton implements GeneratedModel<SummaryBsButton.ViewHolder> {
  /**
   * Notified after each bind with this model, the holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<SummaryBsButton_, SummaryBsButton.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SummaryBsButton_, SummaryBsButton.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SummaryBsButton_, SummaryBsButton.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SummaryBsButton_, SummaryBsButton.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SummaryBsButton_() {
    super();
  }

  /**
   * Does nothing, so binding goes straight to the parent's bind with no hook before it.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final SummaryBsButton.ViewHolder holder,
      final int position) {
  }

  /**
   * Runs after the parent's bind, so a bound listener sees the holder with this model's values
   * already applied.
   */
  @Override
  public void handlePostBind(final SummaryBsButton.ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(SummaryBsButton.ViewHolder holder) {
    // The parent's unbind runs first; the unbound listener is notified only after it returns.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SummaryBsButton.ViewHolder holder) {
    // The listener hears the new state before the parent's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight,
      int totalViewWidth, SummaryBsButton.ViewHolder holder) {
    // Same order as above: the listener gets the visible percentages and sizes first, then the
    // parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  /**
   * Records a mutation before storing the callback, so Epoxy can reject changes made after the
   * model is added to a controller; returns this for chaining.
   */
  public SummaryBsButton_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Overridden to narrow the return type to this class, so a chain started with id can still reach
   * onClick.
   */
  @Override
  public SummaryBsButton_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SummaryBsButton_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SummaryBsButton_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view group is not needed to build the holder, so a new empty one is returned.
   */
  @Override
  public SummaryBsButton.ViewHolder createNewHolder(ViewParent parent) {
    return new SummaryBsButton.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof also rejects null before super.equals compares the inherited state.
    if (!(o instanceof SummaryBsButton_)) return false;
    if (!super.equals(o)) return false;
    SummaryBsButton_ that = (SummaryBsButton_) o;
    // Listeners and the click callback are compared only by whether they are set. Two models built
    // with fresh but otherwise identical lambdas still count as equal, so the row is not rebound.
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
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so each callback adds 1 or 0 rather than its own hash. Example: with super
    // hash 0 and only onClick set, every step gives 0 until the last, which gives 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists no fields of its own; the parent's description follows the empty braces.
    return "SummaryBsButton_{"
        + "}"
        + super.toString();
  }
}
