/*
 * Epoxy model subclass for OrModel that adds optional bound, unbound and visibility listener hooks
 * around the base model's lifecycle. Bind, unbind and visibility callbacks forward to the base
 * class and to whichever listener field is set. The id and show overrides return OrModel_ so calls
 * can be chained. equals and hashCode look at the base model plus only whether each listener is
 * present, and Epoxy uses them when diffing models.
 */
package com.quadator.planner.addcoursestoplanner.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class OrModel_ extends OrModel implements GeneratedModel<OrModel.ViewHolder> {
  /**
   * Listener fields start null, and each callback below checks for null before use. Equality looks
   * only at whether each listener is set, not at which object it is.
   */
  private OnModelBoundListener<OrModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OrModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OrModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OrModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Required by GeneratedModel; this model does nothing before bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, ViewHolder holder, int position) {
  }

  @Override
  public void handlePostBind(ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The base unbind runs before the listener, so the listener sees the holder already unbound.
   */
  @Override
  public void unbind(ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Here the listener runs first and the base handler after, the reverse of unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * These overrides only narrow the return type to OrModel_ for chaining; the state is kept by the
   * base class.
   */
  @Override
  public OrModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViewHolder createNewHolder(ViewParent parent) {
    return new ViewHolder();
  }

  /**
   * Two models with different listener objects still compare equal if both have one set.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OrModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrModel_ that = (OrModel_) o;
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

  /**
   * Mirrors equals: each listener adds 1 or 0, so the hash changes only with presence, keeping
   * equal models at equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * There are no fields of its own to print, so only the base string follows the empty braces.
   */
  @Override
  public String toString() {
    return "OrModel_{"
        + "}"
        + super.toString();
  }
}
