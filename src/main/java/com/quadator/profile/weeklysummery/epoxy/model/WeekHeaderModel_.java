/*
 * An Epoxy model for the week header that adds four optional lifecycle and visibility listeners
 * and chainable setters on top of WeekHeaderModel. The setters for the two click callbacks and
 * weekInfo call onMutation before storing the value, then return this so calls can be chained.
 * equals and hashCode decide whether two header models count as the same content. weekInfo is
 * compared by value, while each callback and listener counts only as present or absent. Bind,
 * unbind and visibility events are passed on to the matching listener when one is set.
 */
package com.quadator.profile.weeklysummery.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.profile.weeklysummery.data.local.WeekInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WeekHeaderModel_ extends WeekHeaderModel implements GeneratedModel<WeekHeaderModel.ViewHolder> {
  /**
   * Each listener field is null unless assigned, and every hook below checks for null before
   * calling it, so an unset listener simply skips that step.
   */
  private OnModelBoundListener<WeekHeaderModel_, WeekHeaderModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WeekHeaderModel_, WeekHeaderModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WeekHeaderModel_, WeekHeaderModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WeekHeaderModel_, WeekHeaderModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing has to be prepared before bind, so this hook does nothing.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WeekHeaderModel.ViewHolder object,
      final int position) {
  }

  /**
   * Runs after the holder is bound and passes the model, the holder and the adapter position to
   * the bound listener, if one is set.
   */
  @Override
  @SuppressWarnings({ "unchecked", "MixedMutableAndImmutable" })
  public void handlePostBind(final WeekHeaderModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @SuppressWarnings({ "unchecked", "MixedMutableAndImmutable" })
  @Override
  public void unbind(WeekHeaderModel.ViewHolder object) {
    // super.unbind runs before the listener, so the listener is told only after WeekHeaderModel's
    // own unbind work is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @SuppressWarnings({ "unchecked", "MixedMutableAndImmutable" })
  @Override
  public void onVisibilityStateChanged(int visibilityState, WeekHeaderModel.ViewHolder object) {
    // Unlike unbind, the listener hears about the new visibility state before the superclass
    // handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @SuppressWarnings({ "unchecked", "MixedMutableAndImmutable" })
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WeekHeaderModel.ViewHolder object) {
    // Same order as the state hook: the listener gets the four measurements first, then the
    // superclass does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public WeekHeaderModel_ onLeftClick(Function0<Unit> onLeftClick) {
    // onMutation runs before the value changes so Epoxy can check that this model may still be
    // modified.
    onMutation();
    super.setOnLeftClick(onLeftClick);
    return this;
  }

  public WeekHeaderModel_ onRightClick(Function0<Unit> onRightClick) {
    onMutation();
    super.setOnRightClick(onRightClick);
    return this;
  }

  public WeekHeaderModel_ weekInfo(WeekInfo weekInfo) {
    onMutation();
    super.setWeekInfo(weekInfo);
    return this;
  }

  @Override
  public WeekHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  public WeekHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WeekHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is ignored, and each call returns a new, empty ViewHolder.
   */
  @Override
  public WeekHeaderModel.ViewHolder createNewHolder(ViewParent parent) {
    return new WeekHeaderModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WeekHeaderModel_)) {
      return false;
    }
    // The base model's state is compared first, and this class's fields are checked only if that
    // matches.
    if (!super.equals(o)) {
      return false;
    }
    WeekHeaderModel_ that = (WeekHeaderModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Replacing one non-null
    // listener with another therefore leaves two models equal.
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
    // The click callbacks follow the same rule. Giving an otherwise equal model a new onLeftClick
    // lambda keeps equals true, so a diff based on equals sees no change.
    if ((getOnLeftClick() == null) != (that.getOnLeftClick() == null)) {
      return false;
    }
    if ((getOnRightClick() == null) != (that.getOnRightClick() == null)) {
      return false;
    }
    // weekInfo is the only field compared by value, and two null values count as equal.
    if (getWeekInfo() != null ? !getWeekInfo().equals(that.getWeekInfo()) : that.getWeekInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 0 or 1 after multiplying by 31, which keeps the hash in line with
    // equals. Example: if super.hashCode() is 0 and only onLeftClick is set, result goes 0, 0, 0,
    // 0, 1, 31, 961.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnLeftClick() != null ? 1 : 0);
    result = 31 * result + (getOnRightClick() != null ? 1 : 0);
    result = 31 * result + (getWeekInfo() != null ? getWeekInfo().hashCode() : 0);
    return result;
  }

  /**
   * Only weekInfo is printed here, with callbacks and listeners left out, and the superclass
   * string follows the closing brace.
   */
  @Override
  public String toString() {
    return "WeekHeaderModel_{"
        + "weekInfo=" + getWeekInfo()
        + "}"
        + super.toString();
  }
}
