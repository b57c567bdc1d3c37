/*
 * Extends DividerModel with the hooks the Epoxy adapter calls over a row's life: binding,
 * unbinding, visibility changes, holder creation, and the equality used to compare models. Each
 * hook runs the base class's version and also calls an optional listener held in this object. A
 * listener is called only when its field is non-null. The id and show overrides only narrow the
 * return type, so calls chain on DividerModel_. Equality and hashing rest on lastItem plus whether
 * each listener is present.
 */
package com.quadator.batchescommon.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class DividerModel_ extends DividerModel implements GeneratedModel<DividerModel.DividerHolder> {
  private OnModelBoundListener<DividerModel_, DividerModel.DividerHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DividerModel_, DividerModel.DividerHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DividerModel_, DividerModel.DividerHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DividerModel_, DividerModel.DividerHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty: nothing needs doing before the base bind for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DividerModel.DividerHolder object,
      final int position) {
  }

  /**
   * Runs after the base bind, so a bound listener sees the holder already filled in for this
   * position.
   */
  @Override
  public void handlePostBind(DividerModel.DividerHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(DividerModel.DividerHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the model
    // has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DividerModel.DividerHolder object) {
    // Here the listener hears of the new state before the base class handles it, the reverse of
    // the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DividerModel.DividerHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Returns this as DividerModel_ rather than the base type, so a chain such as id(1).show(false)
   * keeps the subclass type.
   */
  @Override
  public DividerModel_ id(long id) {
    super.id(id);
    return this;
  }

  public DividerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DividerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DividerModel.DividerHolder createNewHolder(ViewParent parent) {
    return new DividerModel.DividerHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DividerModel_)) return false;
    if (!super.equals(o)) return false;
    DividerModel_ that = (DividerModel_) o;
    // Listeners are compared only by presence, not identity, so two models whose listeners are
    // different objects still count as equal.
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
    // lastItem is the only field of the base model compared here; anything else is left to
    // super.equals.
    if (getLastItem() != that.getLastItem()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only test in equals, so equal models hash
    // alike. Example: with base hash h, no listeners and lastItem true, the result is h·31^5 + 1,
    // and int overflow wraps silently.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getLastItem() ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only lastItem is listed, and the base class's text follows the closing brace.
    return "DividerModel_{"
        + "lastItem=" + getLastItem()
        + "}"
        + super.toString();
  }
}
