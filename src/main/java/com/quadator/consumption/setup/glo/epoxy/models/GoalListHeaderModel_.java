/*
 * Extends the goal list header model with optional bind, unbind and visibility listeners, a
 * chained allowGoalEdit setter and equality over its state. Lifecycle overrides call a listener
 * only when its field is non-null. On unbind the parent runs before the listener, and on
 * visibility changes it runs after. equals and hashCode count the listeners and the edit click
 * handler only as null or non-null. The two boolean flags, editGoalVariation and allowGoalEdit,
 * are compared by value, so flipping either flag makes otherwise equal models differ.
 */
package com.quadator.consumption.setup.glo.epoxy.models;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class GoalListHeaderModel_ extends GoalListHeaderModel implements GeneratedModel<GoalListHeaderModel.Holder> {
  private OnModelBoundListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final GoalListHeaderModel.Holder holder, final int position) {
    OnModelBoundListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(GoalListHeaderModel.Holder holder) {
    // The parent's unbind comes first and the listener second, the same order the footer model
    // uses.
    super.unbind(holder);
    OnModelUnboundListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final GoalListHeaderModel.Holder holder) {
    OnModelVisibilityStateChangedListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    // The parent is told last, after any listener has seen the new state.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final GoalListHeaderModel.Holder holder) {
    OnModelVisibilityChangedListener<GoalListHeaderModel_, GoalListHeaderModel.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public GoalListHeaderModel_ allowGoalEdit(boolean allowGoalEdit) {
    // onMutation runs before setAllowGoalEdit, so its check happens while the old value is still
    // in place. The method returns this for chaining.
    onMutation();
    super.setAllowGoalEdit(allowGoalEdit);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final GoalListHeaderModel.Holder holder, final int position) {
  }

  @Override
  public GoalListHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  public GoalListHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GoalListHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GoalListHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GoalListHeaderModel_ that = (GoalListHeaderModel_) o;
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
    // Only the presence of the edit click handler counts, so swapping one handler for another
    // keeps the models equal.
    if ((getOnClickGoalEdit() == null) != (that.getOnClickGoalEdit() == null)) {
      return false;
    }
    // The flags are compared by value: a model with allowGoalEdit true and one with false are
    // unequal even if every listener matches.
    if (getEditGoalVariation() != that.getEditGoalVariation()) {
      return false;
    }
    if (getAllowGoalEdit() != that.getAllowGoalEdit()) {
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
    result = 31 * result + (getOnClickGoalEdit() != null ? 1 : 0);
    // Each boolean adds 1 when true. With super.hashCode() = 0, no listeners or handler,
    // editGoalVariation false and allowGoalEdit true, result stays 0 through every earlier step
    // and the last step gives 31·0 + 1 = 1.
    result = 31 * result + (getEditGoalVariation() ? 1 : 0);
    result = 31 * result + (getAllowGoalEdit() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Unlike the footer model, this prints both flags and then appends the parent's text.
    return "GoalListHeaderModel_{"
        + "editGoalVariation=" + getEditGoalVariation()
        + ", allowGoalEdit=" + getAllowGoalEdit()
        + "}"
        + super.toString();
  }
}
