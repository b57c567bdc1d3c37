/*
 * Extends SpaceModel into a complete Epoxy model that can hold four optional lifecycle listeners:
 * bound, unbound, visibility-state and visibility. Epoxy builds the holder through
 * createNewHolder. It then calls handlePreBind and handlePostBind around binding, unbind when the
 * view is recycled, and the two visibility callbacks as the view scrolls. Each hook forwards to
 * its listener only when one is set. The id and show overrides only narrow the return type. equals
 * and hashCode add whether each listener is present, so Epoxy diffing treats adding or removing a
 * listener as a model change.
 */
package com.quadator.enrollments.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SpaceModel_ extends SpaceModel
    implements GeneratedModel<SpaceModel.ViewHolder> {
  private OnModelBoundListener<SpaceModel_, SpaceModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SpaceModel_, SpaceModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SpaceModel_, SpaceModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SpaceModel_, SpaceModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent view is not consulted; the holder is built with no arguments.
   */
  @Override
  public SpaceModel.ViewHolder createNewHolder(ViewParent parent) {
    return new SpaceModel.ViewHolder();
  }

  /**
   * The body is empty, so no work is added before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final SpaceModel.ViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final SpaceModel.ViewHolder object, final int position) {
    // This runs after binding, so the listener sees a holder that is already bound for this
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(SpaceModel.ViewHolder object) {
    // SpaceModel's own unbind runs first, so the unbound listener only sees the holder after the
    // parent has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SpaceModel.ViewHolder object) {
    // The listener is told before SpaceModel handles the change, which is the reverse of the order
    // in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpaceModel.ViewHolder object) {
    // The order matches the state callback: the listener runs first, then the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Returns this typed as SpaceModel_, so chains such as id(...).show(...) stay on this class.
   */
  @Override
  public SpaceModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpaceModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof rejects null and any other model type, including a plain SpaceModel.
    if (!(o instanceof SpaceModel_)) return false;
    if (!super.equals(o)) return false;
    SpaceModel_ that = (SpaceModel_) o;
    // Only presence is compared, not the listener itself, so two models with different bound
    // listeners are still equal.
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
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which also looks only at presence. For example,
    // with parent hash h and only the bound listener set, the result is (31h+1)*31*31*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because no fields of its own are printed, and the parent's text
    // follows them.
    return "SpaceModel_{}"
        + super.toString()
        ;
  }
}
