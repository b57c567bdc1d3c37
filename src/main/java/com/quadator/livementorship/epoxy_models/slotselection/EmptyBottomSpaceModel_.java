/*
 * Wraps EmptyBottomSpaceModel, which has no properties of its own here, in the chainable id and
 * span-size setters of EmptyBottomSpaceModelBuilder, and adds four optional lifecycle listeners.
 * Bind, unbind and visibility events pass through overrides that call the parent and notify any
 * listener that is set. The item carries no data of its own, so equals and hashCode go beyond the
 * parent's only by checking which listeners are present. Two such models that are equal in the
 * parent's fields and have the same listeners set therefore compare equal.
 */
package com.quadator.livementorship.epoxy_models.slotselection;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class EmptyBottomSpaceModel_ extends EmptyBottomSpaceModel
    implements
        GeneratedModel<EmptyBottomSpaceModel.EmptyBottomSpaceHolder>,
        EmptyBottomSpaceModelBuilder {
  /**
   * These fields start as null, and equality uses only whether each one is set.
   */
  private OnModelBoundListener<EmptyBottomSpaceModel_, EmptyBottomSpaceModel.EmptyBottomSpaceHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EmptyBottomSpaceModel_, EmptyBottomSpaceModel.EmptyBottomSpaceHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EmptyBottomSpaceModel_, EmptyBottomSpaceModel.EmptyBottomSpaceHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EmptyBottomSpaceModel_, EmptyBottomSpaceModel.EmptyBottomSpaceHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public EmptyBottomSpaceModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyBottomSpaceModelBuilder id_3(CharSequence key) {
    return id(key);
  }

  public EmptyBottomSpaceModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyBottomSpaceModelBuilder spanSizeOverride_2(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride_3(spanSizeOverride);
  }

  public EmptyBottomSpaceModel_ spanSizeOverride_3(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      EmptyBottomSpaceModel.EmptyBottomSpaceHolder dataBindingHolder, final int position) {
  }

  @Override
  public void handlePostBind(final EmptyBottomSpaceModel.EmptyBottomSpaceHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public EmptyBottomSpaceModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(EmptyBottomSpaceModel.EmptyBottomSpaceHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyBottomSpaceModel.EmptyBottomSpaceHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyBottomSpaceModel.EmptyBottomSpaceHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EmptyBottomSpaceModel.EmptyBottomSpaceHolder createNewHolder(ViewParent parent) {
    return new EmptyBottomSpaceModel.EmptyBottomSpaceHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EmptyBottomSpaceModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmptyBottomSpaceModel_ that = (EmptyBottomSpaceModel_) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds 1 if the listener is set, else 0. With no listener set,
    // the result is the parent's hash times 923521, which is 31 to the fourth power.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists no properties, only the class name followed by the parent's text.
    return "EmptyBottomSpaceModel_{"
        + "}"
        + super.toString();
  }
}
