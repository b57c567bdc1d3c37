/*
 * Makes BatchesImageModel into an Epoxy model whose image loader, batch data and click action are
 * set through chained calls. imageLoader and data are written straight to inherited fields, while
 * onClick goes through the parent's setter, and each call runs onMutation first. After addTo
 * records the model's state, both bind hooks check that this state has not changed, and the
 * optional bound listener runs in between. equals and hashCode compare the loader, the data and
 * the click function with equals, and the listeners only by whether they are set, so a change in
 * any of the first three makes Epoxy rebind.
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
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BatchesImageModel_ extends BatchesImageModel
    implements GeneratedModel<BatchesImageModel.ViewHolder> {
  /**
   * Optional bind, unbind and visibility callbacks. Each runs only when non-null, and comparisons
   * look only at whether it is set.
   */
  private OnModelBoundListener<BatchesImageModel_, BatchesImageModel.ViewHolder> onModelBoundListener;

  private OnModelUnboundListener<BatchesImageModel_, BatchesImageModel.ViewHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<BatchesImageModel_, BatchesImageModel.ViewHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<BatchesImageModel_, BatchesImageModel.ViewHolder> onModelVisibilityChangedListener;

  @Override
  public BatchesImageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Comes after super.addTo, so the state that the bind checks later compare against is recorded
    // on a registered model.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BatchesImageModel.ViewHolder object,
      final int position) {
    // Throws if imageLoader, data or onClick changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BatchesImageModel.ViewHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // This runs after the listener, so a listener that changes the model is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BatchesImageModel.ViewHolder object) {
    // The parent unbinds first, and then the listener is told.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BatchesImageModel.ViewHolder object) {
    // The listener hears the new state before the parent handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BatchesImageModel.ViewHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public BatchesImageModel_ imageLoader(ImageLoader imageLoader) {
    // Must come before the assignment, so Epoxy can reject a change to a model that is already
    // added.
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  public BatchesImageModel_ data(BatchDetailData data) {
    onMutation();
    // Stored directly in the inherited field, with no setter.
    this.data = data;
    return this;
  }

  public BatchesImageModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    // Unlike the other two setters, onClick is stored through the parent's setter.
    super.setOnClick(onClick) ;
    return this;
  }

  public BatchesImageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BatchesImageModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used, and each call returns a new holder.
    return new BatchesImageModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BatchesImageModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BatchesImageModel_ that = (BatchesImageModel_) o;
    // Listeners match when both are set or both are null, whatever the listener instances are.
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
    // The loader, the data and onClick are each compared with equals, where null matches only
    // null. Any one of them differing makes the models unequal.
    if (imageLoader != null ? !imageLoader.equals(that.imageLoader) : that.imageLoader != null) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if (getOnClick() != null ? !getOnClick().equals(that.getOnClick()) : that.getOnClick() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A set listener adds 1 and an unset one adds 0. With no listeners and null loader, data and
    // click, the result is super.hashCode() multiplied by 31 seven times, wrapping on overflow.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (imageLoader != null ? imageLoader.hashCode() : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? getOnClick().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // onClick and the listeners are left out of the text, even though onClick counts in equals.
    return "BatchesImageModel_{" +
        "imageLoader=" + imageLoader +
        ", data=" + data +
        "}" + super.toString();
  }
}
