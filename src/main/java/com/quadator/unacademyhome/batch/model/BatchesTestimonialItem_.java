/*
 * Makes BatchesTestimonialItem into an Epoxy model that carries one feedback Result, set through a
 * chained call that first runs onMutation. addTo registers the model and records its state.
 * handlePreBind and handlePostBind then check that the state is unchanged, with the optional bound
 * listener running between the bind and the final check. equals and hashCode compare the feedback
 * by value and the four listeners only by whether they are set, so a different Result is what
 * makes Epoxy rebind the row.
 */
package com.quadator.unacademyhome.batch.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.userFeedbackGoalWise.Result;

public class BatchesTestimonialItem_ extends BatchesTestimonialItem
    implements GeneratedModel<BatchesTestimonialItem.ViewHolder> {
  /**
   * Optional lifecycle and visibility callbacks, each called only when non-null.
   */
  private OnModelBoundListener<BatchesTestimonialItem_, BatchesTestimonialItem.ViewHolder> onModelBoundListener;

  private OnModelUnboundListener<BatchesTestimonialItem_, BatchesTestimonialItem.ViewHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<BatchesTestimonialItem_, BatchesTestimonialItem.ViewHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<BatchesTestimonialItem_, BatchesTestimonialItem.ViewHolder> onModelVisibilityChangedListener;

  @Override
  public BatchesTestimonialItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Placed after super.addTo, so the state snapshot used by the bind checks belongs to a
    // registered model.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BatchesTestimonialItem.ViewHolder object, final int position) {
    // Throws if feedBack was changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BatchesTestimonialItem.ViewHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that changes feedBack is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BatchesTestimonialItem.ViewHolder object) {
    // The parent unbinds first, and then the listener runs.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BatchesTestimonialItem.ViewHolder object) {
    // The listener is told first, and then the parent handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BatchesTestimonialItem.ViewHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public BatchesTestimonialItem_ feedBack(Result feedBack) {
    // onMutation comes first, so Epoxy can refuse the change before the parent's setter stores it.
    onMutation();
    super.setFeedBack(feedBack) ;
    return this;
  }

  public BatchesTestimonialItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BatchesTestimonialItem.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored, and a new holder is returned on each call.
    return new BatchesTestimonialItem.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BatchesTestimonialItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BatchesTestimonialItem_ that = (BatchesTestimonialItem_) o;
    // Only whether each listener is set matters here, not which listener it is.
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
    // feedBack compares with equals, and null matches only null.
    if (getFeedBack() != null ? !getFeedBack().equals(that.getFeedBack()) : that.getFeedBack() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A set listener adds 1 and an unset one adds 0. With no listeners and a null feedBack, the
    // result is super.hashCode() multiplied by 31 five times, wrapping on overflow.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getFeedBack() != null ? getFeedBack().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints feedBack followed by the parent's text, and leaves out the listeners.
    return "BatchesTestimonialItem_{" +
        "feedBack=" + getFeedBack() +
        "}" + super.toString();
  }
}
