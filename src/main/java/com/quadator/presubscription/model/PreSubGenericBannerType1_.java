/*
 * Extends the generic banner model so it can be set up by chained calls and plugged into Epoxy's
 * binding and diffing. Setters for data, the image loader, the button-click and post-session-end
 * callbacks, and a visibility-state listener each call onMutation, store the value and return
 * this. Bind, unbind and visibility events are passed on to the listener fields when they are set,
 * before or after the parent's own handling. equals and hashCode compare data by value, but the
 * image loader, the callbacks and the listeners only by whether they are present.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.utils.ImageLoader;
import com.quadator.presubscription.api.data.GenericBannerClickType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class PreSubGenericBannerType1_ extends PreSubGenericBannerType1 implements GeneratedModel<PreSubGenericBannerType1.GenericBannerViewHolder> {
  /**
   * Checked after each bind, and null skips the notification. The other three listener fields work
   * the same way for their own events.
   */
  private OnModelBoundListener<PreSubGenericBannerType1_, PreSubGenericBannerType1.GenericBannerViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PreSubGenericBannerType1_, PreSubGenericBannerType1.GenericBannerViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PreSubGenericBannerType1_, PreSubGenericBannerType1.GenericBannerViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PreSubGenericBannerType1_, PreSubGenericBannerType1.GenericBannerViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final GenericBannerViewHolder holder, final int position) {
    // no op
  }

  @Override
  public void handlePostBind(final GenericBannerViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(GenericBannerViewHolder holder) {
    // The parent's unbind runs first and the listener is told afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericBannerViewHolder holder) {
    // The listener hears the new visibility state before the parent reacts to it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Registers the listener that the overload above calls, and a null argument removes it. Because
   * equals checks only whether a listener is set, replacing one listener with another does not
   * change equality.
   */
  public PreSubGenericBannerType1_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PreSubGenericBannerType1_, PreSubGenericBannerType1.GenericBannerViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericBannerViewHolder holder) {
    // Same order as the state callback: listener first, then the parent, with the measurements
    // passed through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public PreSubGenericBannerType1_ data(GenericBannerType data) {
    // onMutation runs before the value is stored, so if Epoxy rejects a change to a model already
    // added to a controller, the old data stays.
    onMutation();
    super.setData(data);
    return this;
  }

  public PreSubGenericBannerType1_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    // Assigned straight to the inherited field rather than through a parent setter; only whether
    // it is null counts in equals and hashCode.
    this.imageLoader = imageLoader;
    return this;
  }

  /**
   * Receives the click type of the pressed button. Only its presence takes part in equality.
   */
  public PreSubGenericBannerType1_ onBtnClick(
      Function1<? super GenericBannerClickType, Unit> onBtnClick) {
    onMutation();
    super.setOnBtnClick(onBtnClick);
    return this;
  }

  /**
   * Stored the same way as the click handler and compared only by presence.
   */
  public PreSubGenericBannerType1_ postSessionEndCallback(Function0<Unit> postSessionEndCallback) {
    onMutation();
    super.setPostSessionEndCallback(postSessionEndCallback);
    return this;
  }

  @Override
  public PreSubGenericBannerType1_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PreSubGenericBannerType1_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PreSubGenericBannerType1_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericBannerViewHolder createNewHolder(ViewParent parent) {
    return new GenericBannerViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PreSubGenericBannerType1_)) return false;
    // The base model's checks run first, then this class's fields in declaration order.
    if (!super.equals(o)) return false;
    PreSubGenericBannerType1_ that = (PreSubGenericBannerType1_) o;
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
    // data is the only field compared by value, and two nulls count as equal.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // The image loader is compared only by presence, so two models with different loaders still
    // count as equal, and Epoxy's diff would not see that change on its own.
    if ((imageLoader == null) != (that.imageLoader == null)) {
      return false;
    }
    if ((getOnBtnClick() == null) != (that.getOnBtnClick() == null)) {
      return false;
    }
    if ((getPostSessionEndCallback() == null) != (that.getPostSessionEndCallback() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence flags add 1 or 0 to match equals. If super.hashCode() were 0 and only imageLoader
    // and onBtnClick were set, the first five steps give 0, then 1, then 31*1+1 = 32, then 31*32+0
    // = 992.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (imageLoader != null ? 1 : 0);
    result = 31 * result + (getOnBtnClick() != null ? 1 : 0);
    result = 31 * result + (getPostSessionEndCallback() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints data and the image loader but no callbacks, then appends the base model's
    // description.
    return "PreSubGenericBannerType1_{" +
        "data=" + getData() +
        ", imageLoader=" + imageLoader +
        "}" + super.toString();
  }
}
