/*
 * Extends the goal list footer model with optional bind, unbind and visibility listeners, a
 * chained click setter and equality over its state. Each lifecycle override calls its listener
 * only when the field is non-null. unbind runs the parent before the listener, and the visibility
 * methods run it after. equals and hashCode compare the listeners and the click handler only by
 * whether they are null.
 */
package com.quadator.consumption.setup.glo.epoxy.models;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GoalListFooterModel_ extends GoalListFooterModel implements GeneratedModel<GoalListFooterModel.Holder> {
  /**
   * Each listener field may be null; every hook below checks for null before calling it.
   */
  private OnModelBoundListener<GoalListFooterModel_, GoalListFooterModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GoalListFooterModel_, GoalListFooterModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GoalListFooterModel_, GoalListFooterModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GoalListFooterModel_, GoalListFooterModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final GoalListFooterModel.Holder holder, final int position) {
    OnModelBoundListener<GoalListFooterModel_, GoalListFooterModel.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(GoalListFooterModel.Holder holder) {
    // The parent's unbind runs first, so the listener runs after whatever the parent does on
    // unbind.
    super.unbind(holder);
    OnModelUnboundListener<GoalListFooterModel_, GoalListFooterModel.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final GoalListFooterModel.Holder holder) {
    OnModelVisibilityStateChangedListener<GoalListFooterModel_, GoalListFooterModel.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    // The listener sees the change before the parent handles it. The state is passed last to the
    // listener but first to the parent.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final GoalListFooterModel.Holder holder) {
    OnModelVisibilityChangedListener<GoalListFooterModel_, GoalListFooterModel.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public GoalListFooterModel_ onClick(Function0<Unit> onClick) {
    // onMutation runs before the write, so any check it makes sees the model still unchanged.
    // Returning this allows chaining.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Nothing runs before bind for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final GoalListFooterModel.Holder holder, final int position) {
  }

  @Override
  public GoalListFooterModel_ id(long id) {
    super.id(id);
    return this;
  }

  public GoalListFooterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GoalListFooterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GoalListFooterModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GoalListFooterModel_ that = (GoalListFooterModel_) o;
    // Listeners are compared by presence, not identity. Two models with different non-null
    // listeners or click handlers still count as equal.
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
    int result = super.hashCode();
    // Each term adds 0 or 1, matching equals, and int overflow wraps. With super.hashCode() = h,
    // no listeners and a click handler set, the result is 31^5·h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because no fields of this class are printed; the parent's text follows
    // them.
    return "GoalListFooterModel_{"
        + "}"
        + super.toString();
  }
}
