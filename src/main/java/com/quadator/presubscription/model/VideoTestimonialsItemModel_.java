/*
 * Wraps VideoTestimonialsItemModel so an Epoxy list can build, bind and compare a testimonial row.
 * The data and watchClick setters call onMutation, write the parent's properties and return this
 * for chaining. Epoxy's bind, unbind and visibility callbacks are passed on to four optional
 * listeners, each called only when non-null. Unlike the other row models, equality compares both
 * data and watchClick by value, so the identity of the callback object matters when Epoxy diffs.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.VideoTestimonialItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class VideoTestimonialsItemModel_ extends VideoTestimonialsItemModel
    implements GeneratedModel<VideoTestimonialsItemModel.VideoTestimonialsItemModelHolder> {
  /**
   * Lifecycle hooks that stay null until assigned; a null hook skips only its own notification.
   */
  private OnModelBoundListener<VideoTestimonialsItemModel_, VideoTestimonialsItemModel.VideoTestimonialsItemModelHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<VideoTestimonialsItemModel_, VideoTestimonialsItemModel.VideoTestimonialsItemModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<VideoTestimonialsItemModel_, VideoTestimonialsItemModel.VideoTestimonialsItemModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<VideoTestimonialsItemModel_, VideoTestimonialsItemModel.VideoTestimonialsItemModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty on purpose: nothing runs before the parent's bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final VideoTestimonialsItemModel.VideoTestimonialsItemModelHolder object,
      final int position) {
  }

  /**
   * Runs after the parent has bound the holder, so the listener sees the testimonial already
   * shown.
   */
  @Override
  public void handlePostBind(final VideoTestimonialsItemModel.VideoTestimonialsItemModelHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent releases the holder before the unbound listener is notified.
   */
  @Override
  public void unbind(VideoTestimonialsItemModel.VideoTestimonialsItemModelHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener is told about the new state before the parent handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      VideoTestimonialsItemModel.VideoTestimonialsItemModelHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      VideoTestimonialsItemModel.VideoTestimonialsItemModelHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation runs first so Epoxy can catch changes made after the model has been added to a
   * controller; the item is then stored through the parent setter.
   */
  public VideoTestimonialsItemModel_ data(VideoTestimonialItem data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * The callback receives the testimonial item and a String, as its Function2 type declares.
   */
  public VideoTestimonialsItemModel_ watchClick(Function2<? super VideoTestimonialItem, ? super String, Unit> watchClick) {
    onMutation();
    super.setWatchClick(watchClick);
    return this;
  }

  @Override
  public VideoTestimonialsItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Unlike the other row models, this one exposes the varargs id overload, which lets Epoxy build
   * one id from several numbers.
   */
  @Override
  public VideoTestimonialsItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VideoTestimonialsItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is not used; a new holder is created for Epoxy to bind.
   */
  @Override
  public VideoTestimonialsItemModel.VideoTestimonialsItemModelHolder createNewHolder(
      ViewParent parent) {
    return new VideoTestimonialsItemModel.VideoTestimonialsItemModelHolder();
  }

  /**
   * Diffing relies on this: super.equals, listener presence, then data and watchClick by value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VideoTestimonialsItemModel_)) return false;
    if (!super.equals(o)) return false;
    VideoTestimonialsItemModel_ that = (VideoTestimonialsItemModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) return false;
    // watchClick is compared with equals, not by presence, so passing a different function object
    // on a rebuild usually makes the models unequal and forces a rebind, unless that object
    // defines its own equals.
    if (getWatchClick() != null ? !getWatchClick().equals(that.getWatchClick()) : that.getWatchClick() != null) return false;
    return true;
  }

  /**
   * Kept consistent with equals: listeners add 1 or 0 each, while data and watchClick add their
   * own hash codes, or 0 when null.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    // Example: if super gives 0, no listeners are set and data is null, result is 0 before this
    // step and becomes watchClick.hashCode(); int overflow wraps silently.
    result = 31 * result + (getWatchClick() != null ? getWatchClick().hashCode() : 0);
    return result;
  }

  /**
   * Prints data only; watchClick and the listeners are left out, and the base model's text is
   * appended.
   */
  @Override
  public String toString() {
    return "VideoTestimonialsItemModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
