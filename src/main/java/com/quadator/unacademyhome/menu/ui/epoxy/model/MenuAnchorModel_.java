/*
 * Extends MenuAnchorModel with four optional callbacks and with Epoxy's checks that a model stays
 * unchanged once it is added to a controller. Each setter calls onMutation first and then stores
 * its listener in a field. The framework reads those fields in handlePostBind, unbind and the two
 * visibility methods, and calls a listener only when it is non-null. reset clears all four
 * listeners, and equals and hashCode treat each listener only as present or absent.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class MenuAnchorModel_ extends MenuAnchorModel implements GeneratedModel<MenuAnchorModel.ViewHolder>, MenuAnchorModelBuilder {
  /**
   * Set by onBind and called after each bind with this model, the holder and the adapter position;
   * null means no callback.
   */
  private OnModelBoundListener<MenuAnchorModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MenuAnchorModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MenuAnchorModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MenuAnchorModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, ViewHolder object, final int position) {
    // Compares the model's current hash with the one recorded when it was added and fails with
    // this message if they differ, which catches edits made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the listener, so a listener that changes this model during binding is
    // caught as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MenuAnchorModel_ onBind(
      OnModelBoundListener<MenuAnchorModel_, ViewHolder> onModelBoundListener) {
    // onMutation runs before the field changes, so Epoxy's debug validation can reject a change to
    // a model that is already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ViewHolder object) {
    // The superclass unbind runs first, so the listener sees the holder after MenuAnchorModel's
    // own unbind logic has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MenuAnchorModel_ onUnbind(
      OnModelUnboundListener<MenuAnchorModel_, ViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder object) {
    // The order here is the reverse of unbind: the listener is called before the superclass
    // handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MenuAnchorModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuAnchorModel_, ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MenuAnchorModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuAnchorModel_, ViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  protected ViewHolder createNewHolder(ViewParent parent) {
    return new ViewHolder();
  }

  /**
   * Each id, layout and spanSizeOverride override only delegates to EpoxyModel and narrows the
   * return type to MenuAnchorModel_, so chained calls keep access to this class's listener
   * setters.
   */
  @Override
  public MenuAnchorModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuAnchorModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MenuAnchorModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MenuAnchorModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuAnchorModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MenuAnchorModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MenuAnchorModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuAnchorModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public MenuAnchorModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MenuAnchorModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuAnchorModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MenuAnchorModel_ reset() {
    // Only this class can clear these private fields, so they are nulled here before super.reset
    // restores the inherited state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MenuAnchorModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MenuAnchorModel_ that = (MenuAnchorModel_) o;
    // Listeners are compared only as present or absent, never by identity. Two models whose bound
    // listeners are different non-null lambdas count as equal, so swapping one listener for
    // another does not by itself make Epoxy treat the model as changed.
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
    // Each listener adds 1 when set and 0 when absent, to match equals. For example, with a base
    // hash of 10 and only the bound listener set: 10*31+1=311, 311*31=9641, 9641*31=298871,
    // 298871*31=9265001.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MenuAnchorModel_{}"
        + super.toString();
  }
}
