/*
 * Adapts the footer loader row for Epoxy. It has no properties of its own, so its configuration is
 * only the base id and show settings. Two instances compare by the base equals plus which of four
 * optional listeners are present. Binding, unbinding and visibility events go to the base model
 * and to each listener that is non-null. The builder methods return this, typed as
 * FooterLoaderModel_, so chains keep the subclass type.
 */
package com.quadator.askadoubt.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class FooterLoaderModel_ extends FooterLoaderModel implements GeneratedModel<FooterLoaderModel.FooterLoaderHolder> {
  /**
   * Each listener is optional. When it is null, the matching callback is skipped, and equals and
   * hashCode see only whether it is set.
   */
  private OnModelBoundListener<FooterLoaderModel_, FooterLoaderModel.FooterLoaderHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FooterLoaderModel_, FooterLoaderModel.FooterLoaderHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FooterLoaderModel_, FooterLoaderModel.FooterLoaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FooterLoaderModel_, FooterLoaderModel.FooterLoaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FooterLoaderModel_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FooterLoaderModel.FooterLoaderHolder object,
      final int position) {
  }

  /**
   * This runs after the holder is bound. The bound listener, when present, receives this model,
   * the holder and the position.
   */
  @Override
  public void handlePostBind(final FooterLoaderModel.FooterLoaderHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(FooterLoaderModel.FooterLoaderHolder holder) {
    // Base unbind work finishes before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FooterLoaderModel.FooterLoaderHolder holder) {
    // The listener hears of the change before the base handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FooterLoaderModel.FooterLoaderHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * The override only narrows the return type so a chain keeps FooterLoaderModel_.
   */
  @Override
  public FooterLoaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FooterLoaderModel_ id(CharSequence s1) {
    super.id(s1);
    return this;
  }

  @Override
  public FooterLoaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FooterLoaderModel.FooterLoaderHolder createNewHolder(ViewParent parent) {
    // The parent is ignored, and each call returns a new holder.
    return new FooterLoaderModel.FooterLoaderHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FooterLoaderModel_)) return false;
    if (!super.equals(o)) return false;
    FooterLoaderModel_ that = (FooterLoaderModel_) o;
    // Listeners are compared only by null-ness. Two footers holding different non-null bound
    // listeners are therefore still equal, and Epoxy sees no change between them.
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
    // With no listeners set, the result is 31^4 × the base hash = 923521 × the base hash. Setting
    // only the bound listener adds 31^3 = 29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The empty braces mark that there are no fields of its own before the base description.
    return "FooterLoaderModel_{"
        + "}"
        + super.toString();
  }
}
