/*
 * Adds chainable setters for two calendars, optional lifecycle and visibility listeners, and the
 * equality Epoxy uses to spot changed items to DatePlannerModel. The setters call onMutation,
 * write the fields directly and return this, so calls chain. When Epoxy binds, unbinds or reports
 * visibility, each callback reaches its listener only if one is set. In equals and hashCode the
 * listeners count only by presence, while both calendars count by value.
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
 * Four optional listeners sit beside the base model's calendars; any left null is skipped when its
 * event fires.
 */
public class DatePlannerModel_ extends DatePlannerModel implements GeneratedModel<DatePlannerModel.DatePlannerViewHolder> {
  private OnModelBoundListener<DatePlannerModel_, DatePlannerModel.DatePlannerViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DatePlannerModel_, DatePlannerModel.DatePlannerViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DatePlannerModel_, DatePlannerModel.DatePlannerViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DatePlannerModel_, DatePlannerModel.DatePlannerViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty, so nothing extra happens before Epoxy binds the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DatePlannerModel.DatePlannerViewHolder object, final int position) {
  }

  /**
   * Runs after Epoxy has bound the holder, passing this model and the adapter position to the
   * bound listener if one is set.
   */
  @Override
  public void handlePostBind(final DatePlannerModel.DatePlannerViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(DatePlannerModel.DatePlannerViewHolder object) {
    // The base unbind goes first, then the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DatePlannerModel.DatePlannerViewHolder object) {
    // The listener is told of the new state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      DatePlannerModel.DatePlannerViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public DatePlannerModel_ calendar1(Calendar calendar1) {
    // onMutation runs before the field changes so Epoxy's check against altering a model already
    // added to a controller can stop it first.
    onMutation();
    this.calendar1 = calendar1;
    return this;
  }

  public DatePlannerModel_ calendar2(Calendar calendar2) {
    onMutation();
    this.calendar2 = calendar2;
    return this;
  }

  /**
   * These overrides only narrow the return type to this class so calls chain.
   */
  @Override
  public DatePlannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DatePlannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DatePlannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DatePlannerModel.DatePlannerViewHolder createNewHolder(ViewParent parent) {
    // The parent is ignored, and a new, empty holder comes back each time.
    return new DatePlannerModel.DatePlannerViewHolder();
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only this exact model type can match, and the base model's equality must hold first.
    if (!(o instanceof DatePlannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DatePlannerModel_ that = (DatePlannerModel_) o;
    // A listener counts only by whether it is set, so replacing one listener with another leaves
    // the models equal.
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
    // Each calendar counts by its value. Two models holding different dates compare unequal, so a
    // changed date marks the item as changed.
    if (calendar1 != null ? !calendar1.equals(that.calendar1) : that.calendar1 != null) {
      return false;
    }
    if (calendar2 != null ? !calendar2.equals(that.calendar2) : that.calendar2 != null) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Starts from the base hash, then folds in each part as 31 times the running value plus that
    // part. With a base hash of 0, no listeners and only calendar2 set with hash h, the final
    // value is h.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Each calendar adds its own hash to match equals, so a changed date changes the hash.
    _result = 31 * _result + (calendar1 != null ? calendar1.hashCode() : 0);
    _result = 31 * _result + (calendar2 != null ? calendar2.hashCode() : 0);
    return _result;
  }

  public String toString() {
    // Both calendars print through Calendar.toString, followed by the base model's string after
    // the brace.
    return "DatePlannerModel_{" +
        "calendar1=" + calendar1 +
        ", calendar2=" + calendar2 +
        "}" + super.toString();
  }
}
