/*
 * Adds chainable setters, optional lifecycle and visibility listeners, and value-based equality to
 * CompetePlannerEventModel so Epoxy can build, bind and compare compete-event cards. Each setter
 * calls onMutation first, stores its value in a field or base setter, and returns the same
 * instance so calls chain. While the card is on screen, Epoxy's bind, unbind and visibility
 * callbacks pass through here and reach a listener only when one is set. equals and hashCode let
 * Epoxy decide whether a rebuilt model changed: dates and data count by value, while listeners
 * count only by whether they are set.
 */
package com.quadator.planner.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails;

import java.util.Calendar;

/**
 * Holds four optional listeners beside the base model's state; a null listener just means its
 * callback is skipped.
 */
public class CompetePlannerEventModel_ extends CompetePlannerEventModel implements GeneratedModel<CompetePlannerEventModel.CompeteEventViewHolder> {
  private OnModelBoundListener<CompetePlannerEventModel_, CompetePlannerEventModel.CompeteEventViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CompetePlannerEventModel_, CompetePlannerEventModel.CompeteEventViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CompetePlannerEventModel_, CompetePlannerEventModel.CompeteEventViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CompetePlannerEventModel_, CompetePlannerEventModel.CompeteEventViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty, so no extra step runs before Epoxy binds the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CompetePlannerEventModel.CompeteEventViewHolder object, final int position) {
  }

  /**
   * Epoxy calls this after binding, so a bound listener sees the holder in its bound state for
   * this position.
   */
  @Override
  public void handlePostBind(final CompetePlannerEventModel.CompeteEventViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(CompetePlannerEventModel.CompeteEventViewHolder object) {
    // The base unbind runs first, so the listener hears of it only after the base model has
    // finished its own unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CompetePlannerEventModel.CompeteEventViewHolder object) {
    // The listener runs before the base model, so it sees the new state before the base model
    // reacts to it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public CompetePlannerEventModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompetePlannerEventModel_, CompetePlannerEventModel.CompeteEventViewHolder> listener_) {
    // onMutation comes before the store so that Epoxy's check against changing a model already
    // added to a controller runs before anything changes.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener_;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      CompetePlannerEventModel.CompeteEventViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public CompetePlannerEventModel_ startDate(Calendar startDate) {
    onMutation();
    super.setStartDate(startDate);
    return this;
  }

  public CompetePlannerEventModel_ endDate(Calendar endDate) {
    onMutation();
    super.setEndDate(endDate);
    return this;
  }

  public CompetePlannerEventModel_ clickListener(
      OnModelClickListener<CompetePlannerEventModel_, CompetePlannerEventModel.CompeteEventViewHolder> clickListener) {
    onMutation();
    // A null listener clears the base model's click listener. Any other listener is wrapped, so
    // the base model holds an ordinary view listener while the callback still receives this model
    // and its holder.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  /**
   * Unlike the other setters, this writes the field directly rather than going through a base
   * setter.
   */
  public CompetePlannerEventModel_ data(PlannerItemDetails.CompeteEventCardDetails data) {
    onMutation();
    this.data = data;
    return this;
  }

  public CompetePlannerEventModel_ isPlannerV2(boolean isPlannerV2) {
    onMutation();
    super.setPlannerV2(isPlannerV2);
    return this;
  }

  @Override
  public boolean isPlannerV2() {
    return super.isPlannerV2();
  }

  /**
   * id and show are overridden only so they return this type and calls keep chaining.
   */
  @Override
  public CompetePlannerEventModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CompetePlannerEventModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompetePlannerEventModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CompetePlannerEventModel.CompeteEventViewHolder createNewHolder(ViewParent parent) {
    // The parent is ignored, and each call returns a new, empty holder.
    return new CompetePlannerEventModel.CompeteEventViewHolder();
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CompetePlannerEventModel_)) {
      return false;
    }
    // Only instances of this class can match, and the base model's own equality must hold first.
    if (!super.equals(o)) {
      return false;
    }
    CompetePlannerEventModel_ that = (CompetePlannerEventModel_) o;
    // Listeners count only by presence, so two models with different listeners set still compare
    // equal, and swapping one listener for another does not make Epoxy rebind.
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
    // Start and end dates compare with Calendar.equals, so a moved date makes the model differ;
    // null matches only null.
    if (this.getStartDate() != null ? !this.getStartDate().equals(that.getStartDate()) : that.getStartDate() != null) {
      return false;
    }
    if (this.getEndDate() != null ? !this.getEndDate().equals(that.getEndDate()) : that.getEndDate() != null) {
      return false;
    }
    // The click listener, like the lifecycle listeners, counts only by whether one is set.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    // Whether a changed card shows as changed depends on CompeteEventCardDetails.equals.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if (isPlannerV2() != that.isPlannerV2()) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Mirrors equals part by part so equal models hash the same: each step multiplies by 31 and
    // adds the next part. With a base hash of 0, only a click listener set and isPlannerV2 true,
    // the steps give 0 through the end date, 1 for the click listener, 31 after data and 31*31+1 =
    // 962 after the flag.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getStartDate() != null ? getStartDate().hashCode() : 0);
    _result = 31 * _result + (getEndDate() != null ? getEndDate().hashCode() : 0);
    _result = 31 * _result + (getClickListener() != null ? 1 : 0);
    _result = 31 * _result + (data != null ? data.hashCode() : 0);
    _result = 31 * _result + (isPlannerV2() ? 1 : 0);
    return _result;
  }

  public String toString() {
    // The base model's own string is appended straight after the closing brace.
    return "CompetePlannerEventModel_{" +
        "startDate=" + getStartDate() +
        ", endDate=" + getEndDate() +
        ", clickListener=" + getClickListener() +
        ", data=" + data +
        ", isPlannerV2=" + isPlannerV2() +
        "}" + super.toString();
  }
}
