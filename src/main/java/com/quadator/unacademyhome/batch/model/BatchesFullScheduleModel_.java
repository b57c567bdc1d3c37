/*
 * Makes BatchesFullScheduleModel into an Epoxy model that a controller can add, bind and compare.
 * The fluent setters store a ScheduleItemController and BatchDetailData through the parent's
 * setters, and each calls onMutation first so Epoxy can refuse changes once the model is added.
 * addTo registers the model and records its state. handlePreBind and handlePostBind then check
 * that this state has not changed, and the optional bound listener runs between the bind and the
 * second check. equals and hashCode decide whether Epoxy treats a rebuilt model as changed: batch
 * details count by value, while the controller and the listeners count only by whether they are
 * set.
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
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData;
import com.quadator.unacademyhome.batch.controllers.ScheduleItemController;

public class BatchesFullScheduleModel_ extends BatchesFullScheduleModel
    implements GeneratedModel<BatchesFullScheduleModel.ViewHolder> {
  /**
   * Optional callbacks for bind, unbind and visibility events. Each one runs only when it is
   * non-null, and equals and hashCode look only at whether it is set.
   */
  private OnModelBoundListener<BatchesFullScheduleModel_, BatchesFullScheduleModel.ViewHolder> onModelBoundListener;

  private OnModelUnboundListener<BatchesFullScheduleModel_, BatchesFullScheduleModel.ViewHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<BatchesFullScheduleModel_, BatchesFullScheduleModel.ViewHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<BatchesFullScheduleModel_, BatchesFullScheduleModel.ViewHolder> onModelVisibilityChangedListener;

  @Override
  public BatchesFullScheduleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is already registered when Epoxy records the hash that
    // the later bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BatchesFullScheduleModel.ViewHolder object, final int position) {
    // Throws if any field counted in hashCode has changed since addTo, for example batchDetails
    // set again on a model that was already added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BatchesFullScheduleModel.ViewHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // This check comes after the listener, so a listener that mutates the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BatchesFullScheduleModel.ViewHolder object) {
    // The parent's unbind runs before the listener, so the listener sees a holder that is already
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BatchesFullScheduleModel.ViewHolder object) {
    // The listener is told first, and the parent's own handling runs afterwards.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BatchesFullScheduleModel.ViewHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public BatchesFullScheduleModel_ scheduleItemController(ScheduleItemController scheduleItemController) {
    // onMutation comes before the store, so Epoxy can refuse the change before the field is
    // overwritten.
    onMutation();
    super.setScheduleItemController(scheduleItemController) ;
    return this;
  }

  public BatchesFullScheduleModel_ batchDetails(BatchDetailData batchDetails) {
    onMutation();
    super.setBatchDetails(batchDetails) ;
    return this;
  }

  public BatchesFullScheduleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BatchesFullScheduleModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; a new empty holder is returned on each call.
    return new BatchesFullScheduleModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BatchesFullScheduleModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BatchesFullScheduleModel_ that = (BatchesFullScheduleModel_) o;
    // A listener matches when both sides are set or both are null, so replacing one listener with
    // another does not mark the model as changed.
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
    // The controller is compared the same way: two models that hold different non-null controllers
    // are equal if everything else matches.
    if ((getScheduleItemController() == null) != (that.getScheduleItemController() == null)) {
      return false;
    }
    // Batch details compare with equals, and null matches only null.
    if (getBatchDetails() != null ? !getBatchDetails().equals(that.getBatchDetails()) : that.getBatchDetails() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step computes result = 31 * result + term. With all four listeners unset and no
    // controller or details, every term is 0, so the result is super.hashCode() multiplied by 31
    // six times, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getScheduleItemController() != null ? 1 : 0);
    result = 31 * result + (getBatchDetails() != null ? getBatchDetails().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two data fields are printed, and the parent's text follows the closing brace.
    return "BatchesFullScheduleModel_{" +
        "scheduleItemController=" + getScheduleItemController() +
        ", batchDetails=" + getBatchDetails() +
        "}" + super.toString();
  }
}
