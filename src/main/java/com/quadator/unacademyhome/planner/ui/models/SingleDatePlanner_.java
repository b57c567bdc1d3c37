/*
 * Wraps SingleDatePlanner as an Epoxy model that holds a single Calendar, calendar1, with a
 * chainable setter, optional lifecycle listeners and the equality used to detect changes.
 * calendar1 stores its value after onMutation, and addTo records the model's state so
 * handlePreBind and handlePostBind can spot edits made after adding. Bind, unbind and visibility
 * events reach each listener only when it is non-null.
 */
package com.quadator.unacademyhome.planner.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Calendar;

public class SingleDatePlanner_ extends SingleDatePlanner implements GeneratedModel<SingleDatePlanner.SingleDatePlannerViewHolder> {
  /**
   * Called after bind with this model, the holder and its position, and skipped when null. Like
   * the three listeners below, only its nullness enters equals and hashCode.
   */
  private OnModelBoundListener<SingleDatePlanner_, SingleDatePlanner.SingleDatePlannerViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SingleDatePlanner_, SingleDatePlanner.SingleDatePlannerViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SingleDatePlanner_, SingleDatePlanner.SingleDatePlannerViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SingleDatePlanner_, SingleDatePlanner.SingleDatePlannerViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public SingleDatePlanner_ id(long id) {
    // Narrows the return type so calendar1 can follow id in a chain.
    super.id(id);
    return this;
  }

  @Override
  public SingleDatePlanner_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first, then its state is recorded for the bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      SingleDatePlanner.SingleDatePlannerViewHolder viewHolder, int position) {
    // Reports the position if calendar1 or an id changed the recorded state between addTo and this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SingleDatePlanner.SingleDatePlannerViewHolder object,
      int position) {
    // The listener runs before the second check, so a change it makes is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SingleDatePlanner.SingleDatePlannerViewHolder object) {
    // The parent's unbind runs before the listener, while the visibility methods call their
    // listener before the parent.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SingleDatePlannerViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SingleDatePlannerViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public SingleDatePlanner_ calendar1(Calendar calendar1) {
    // onMutation precedes the assignment so that a late edit is flagged.
    onMutation();
    this.calendar1 = calendar1;
    return this;
  }

  @Override
  public SingleDatePlannerViewHolder createNewHolder(ViewParent parent) {
    // The parent view is unused, and a new holder is returned on every call.
    return new SingleDatePlannerViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SingleDatePlanner_)) return false;
    if (!super.equals(o)) return false;
    SingleDatePlanner_ that = (SingleDatePlanner_) o;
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
    // Only the nullness of calendar1 counts, so changing it from one date to another leaves equals
    // and hashCode unchanged.
    if ((calendar1 == null) != (that.calendar1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with super.hashCode() equal to 2, no listeners and calendar1 set, the steps go 62,
    // 1922, 59582, 1847042 and then 31*1847042+1 = 57258303.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (calendar1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints calendar1, then appends the parent's text.
    return "SingleDatePlanner_{"
        + "calendar1=" + calendar1
        + "}"
        + super.toString();
  }
}
