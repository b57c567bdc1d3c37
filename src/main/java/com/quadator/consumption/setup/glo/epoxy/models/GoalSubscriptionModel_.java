/*
 * Wraps GoalSubscriptionModel with chainable setters and optional lifecycle callbacks for a list
 * row that shows one SubscriptionForUI. Each setter calls onMutation() before changing state and
 * returns this, so calls can be chained. After a bind, on unbind and on each visibility event, the
 * matching listener receives this model and its Holder, if that listener is set. equals and
 * hashCode compare the item by value, but compare listeners and the remove-goal click only by
 * whether they are set, and this decides when two versions of the row count as the same.
 */
package com.quadator.consumption.setup.glo.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.setup.api.glo.SubscriptionForUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GoalSubscriptionModel_ extends GoalSubscriptionModel implements GeneratedModel<GoalSubscriptionModel.Holder> {
  /**
   * The four listener fields are null until set. Each is checked for null before use, and equals
   * and hashCode only look at whether it is null.
   */
  private OnModelBoundListener<GoalSubscriptionModel_, GoalSubscriptionModel.Holder> onModelBoundListener;
  private OnModelUnboundListener<GoalSubscriptionModel_, GoalSubscriptionModel.Holder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<GoalSubscriptionModel_, GoalSubscriptionModel.Holder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<GoalSubscriptionModel_, GoalSubscriptionModel.Holder> onModelVisibilityChangedListener;

  /**
   * Left empty because nothing needs to happen before the base model binds its holder.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder,
      GoalSubscriptionModel.Holder holder, int position) {
  }

  @Override
  public void handlePostBind(GoalSubscriptionModel.Holder holder, int position) {
    // Runs after binding, so the bound listener sees a holder already filled with the item,
    // listener and divider state.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(GoalSubscriptionModel.Holder holder) {
    // The base model unbinds first, and the unbound listener is told afterwards.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GoalSubscriptionModel.Holder holder) {
    // Unlike in unbind, the listener runs before the base model handles the new visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
      GoalSubscriptionModel.Holder holder) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public GoalSubscriptionModel_ item(SubscriptionForUI item) {
    // onMutation() runs before the field changes, so the base model can check that the change is
    // allowed at this point.
    onMutation();
    this.item = item;
    return this;
  }

  public GoalSubscriptionModel_ listener(
      Function1<? super SubscriptionForUI, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public GoalSubscriptionModel_ showDivider(boolean showDivider) {
    onMutation();
    // Goes through the parent's setter instead of writing a field directly, unlike item and
    // listener.
    super.setShowDivider(showDivider);
    return this;
  }

  @Override
  public GoalSubscriptionModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The numbers are handed to the base id(Number...), which turns them into this model's single
   * id; the override only narrows the return type.
   */
  public GoalSubscriptionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GoalSubscriptionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GoalSubscriptionModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used, and a new empty Holder is returned on each call.
    return new GoalSubscriptionModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GoalSubscriptionModel_)) return false;
    if (!super.equals(o)) return false;
    GoalSubscriptionModel_ that = (GoalSubscriptionModel_) o;
    // Listeners are compared only by presence. Two models holding different lambdas are equal, but
    // a model with a bound listener and one without are not.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // The item is the only reference field compared by value, and two null items count as equal.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((getRemoveGoalClick() == null) != (that.getRemoveGoalClick() == null)) {
      return false;
    }
    // Both booleans are compared directly; editGoalVariation has no setter here and its value
    // comes from the parent.
    if (getShowDivider() != that.getShowDivider()) {
      return false;
    }
    if (getEditGoalVariation() != that.getEditGoalVariation()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field so that equal models hash alike. Each set listener adds 1 in
    // its slot: with only onModelBoundListener set, the first step gives 31 * super.hashCode() +
    // 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (getRemoveGoalClick() != null ? 1 : 0);
    result = 31 * result + (getShowDivider() ? 1 : 0);
    result = 31 * result + (getEditGoalVariation() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out every listener and appends the parent's toString after the closing brace.
    return "GoalSubscriptionModel_{" +
        "item=" + item +
        ", showDivider=" + getShowDivider() +
        ", editGoalVariation=" + getEditGoalVariation() +
        "}" + super.toString();
  }
}
