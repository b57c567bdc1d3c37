/*
 * Wraps the see-all row model as a chainable Epoxy model. The builder methods delegate to
 * SeeAllModel and return this; onClick first calls onMutation() so Epoxy can refuse edits to a
 * model it is already using. Bind, unbind and visibility hooks pass to optional listener fields
 * before or after the superclass hooks. equals and hashCode decide which changes Epoxy's list
 * diffing treats as a changed item, and they count listeners only by whether they are set.
 */
package com.quadator.livementorship.epoxy_models.home;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SeeAllModel_ extends com.quadator.livementorship.epoxy_models.home.SeeAllModel implements GeneratedModel<SeeAllModel.SeeAllHolder>, SeeAllModelBuilder {
  /**
   * Optional per-model callbacks, one each for bind, unbind and the two visibility events. Each
   * hook below calls its listener only when the field is non-null.
   */
  private OnModelBoundListener<SeeAllModel_, SeeAllModel.SeeAllHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SeeAllModel_, SeeAllModel.SeeAllHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SeeAllModel_, SeeAllModel.SeeAllHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SeeAllModel_, SeeAllModel.SeeAllHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Does the same as id(CharSequence) but returns the builder interface type, so a caller holding
   * a SeeAllModelBuilder can keep chaining.
   */
  public SeeAllModelBuilder id_3(CharSequence key) {
    return id(key);
  }

  /**
   * These overrides only delegate and narrow the return type to SeeAllModel_, so a chain keeps the
   * concrete type.
   */
  @Override
  public SeeAllModel_ id(long id) {
    super.id(id);
    return this;
  }

  public SeeAllModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SeeAllModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SeeAllModel_ onClick(Function0<Unit> onClick) {
    // Runs before the field changes so Epoxy can catch a model that is edited after it has been
    // added.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Nothing is done before binding; the bound listener runs only afterwards, in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SeeAllModel.SeeAllHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final SeeAllModel.SeeAllHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(SeeAllModel.SeeAllHolder object) {
    // The superclass unbind runs first, and the unbound listener is called after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SeeAllModel.SeeAllHolder object) {
    // Here the listener is called before the superclass, the opposite order from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SeeAllModel.SeeAllHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SeeAllModel.SeeAllHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new, empty holder.
    return new SeeAllModel.SeeAllHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SeeAllModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SeeAllModel_ that = (SeeAllModel_) o;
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
    // Unlike the listeners, the click callback is compared with equals. Replacing it with an
    // instance that does not report itself equal makes the two models unequal.
    if (getOnClick() != null ? !getOnClick().equals(that.getOnClick()) : that.getOnClick() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, to match equals. For example, with all four listeners null
    // and no click callback, a superclass hash h becomes h*31^5; h = 1 gives 28629151.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? getOnClick().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty, and the superclass text is appended after them.
    return "SeeAllModel_{"
        + "}"
        + super.toString();
  }
}
