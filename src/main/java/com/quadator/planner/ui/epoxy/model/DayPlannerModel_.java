/*
 * Adds chainable setters for a calendar and a planner flag, optional lifecycle and visibility
 * listeners, and the equality Epoxy uses for diffing to DayPlannerModel. Setters call onMutation
 * before storing and return this, so a caller can chain them. Epoxy's bind, unbind and visibility
 * callbacks pass through here and reach a listener only when one is set. In equals and hashCode,
 * both the calendar and the listeners count only by whether they are set, while the flag counts by
 * value.
 */
package com.quadator.planner.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Calendar;

/**
 * Each of the four listeners is optional; a null one means its event is not forwarded.
 */
public class DayPlannerModel_ extends DayPlannerModel implements GeneratedModel<DayPlannerModel.DayPlannerViewHolder> {
  private OnModelBoundListener<DayPlannerModel_, DayPlannerModel.DayPlannerViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DayPlannerModel_, DayPlannerModel.DayPlannerViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DayPlannerModel_, DayPlannerModel.DayPlannerViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DayPlannerModel_, DayPlannerModel.DayPlannerViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty, so nothing runs before Epoxy binds the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DayPlannerModel.DayPlannerViewHolder object, final int position) {
  }

  /**
   * Called after binding, so the bound listener gets the holder in its bound state together with
   * its position.
   */
  @Override
  public void handlePostBind(final DayPlannerModel.DayPlannerViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(DayPlannerModel.DayPlannerViewHolder object) {
    // The base unbind finishes before the listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DayPlannerModel.DayPlannerViewHolder object) {
    // The listener sees the new visibility state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      DayPlannerModel.DayPlannerViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public DayPlannerModel_ calendar(Calendar calendar) {
    // onMutation is called before the field is written so Epoxy's guard against changing an added
    // model fires before any change.
    onMutation();
    this.calendar = calendar;
    return this;
  }

  /**
   * Stored through the base setter and read back through the override below, which equals,
   * hashCode and toString use.
   */
  public DayPlannerModel_ isNewPlannerV2(boolean isNewPlannerV2) {
    onMutation();
    super.setNewPlannerV2(isNewPlannerV2);
    return this;
  }

  @Override
  public boolean isNewPlannerV2() {
    return super.isNewPlannerV2();
  }

  /**
   * These overrides only return this type so calls keep chaining.
   */
  @Override
  public DayPlannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DayPlannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DayPlannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DayPlannerModel.DayPlannerViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; every call creates a new, empty holder.
    return new DayPlannerModel.DayPlannerViewHolder();
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only this model type can match, after the base model's own equality holds.
    if (!(o instanceof DayPlannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DayPlannerModel_ that = (DayPlannerModel_) o;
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
    // The calendar counts only by presence, so two models holding different non-null dates compare
    // equal here.
    if ((calendar == null) != (that.calendar == null)) {
      return false;
    }
    if (isNewPlannerV2() != that.isNewPlannerV2()) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Follows equals, so presence rather than value is hashed for listeners and the calendar. With
    // a base hash of 0, no listeners, a calendar set and isNewPlannerV2 true, the calendar step
    // gives 31*0+1 = 1 and the flag step gives 31*1+1 = 32.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (calendar != null ? 1 : 0);
    _result = 31 * _result + (isNewPlannerV2() ? 1 : 0);
    return _result;
  }

  public String toString() {
    // The calendar prints in full even though equality ignores its value; the base model's string
    // follows the brace.
    return "DayPlannerModel_{" +
        "calendar=" + calendar +
        ", isNewPlannerV2=" + isNewPlannerV2() +
        "}" + super.toString();
  }
}
