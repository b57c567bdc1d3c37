/*
 * Wraps DummySpacingModel for the Epoxy adapter, adding chainable setters for height, cardSpacing
 * and the bound listener, plus the bind, unbind and visibility hooks. Every setter here calls
 * onMutation() before writing and then returns this, so calls chain, e.g. new
 * DummySpacingModel_().id(1).height(16).cardSpacing(true). Bind and visibility events go to the
 * base class and to any listener whose field is non-null. equals and hashCode compare height,
 * cardSpacing and whether each listener is present.
 */
package com.quadator.batchescommon.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class DummySpacingModel_ extends DummySpacingModel implements GeneratedModel<DummySpacingModel.ViewHolder> {
  private OnModelBoundListener<DummySpacingModel_, DummySpacingModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DummySpacingModel_, DummySpacingModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DummySpacingModel_, DummySpacingModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DummySpacingModel_, DummySpacingModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DummySpacingModel.ViewHolder object,
      final int position) {
  }

  /**
   * Called after the base bind; with no listener set through onBind it does nothing.
   */
  @Override
  public void handlePostBind(DummySpacingModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * onMutation() runs before the field is written, so the base model can reject the change if it
   * may no longer be modified. The listener then fires after every bind until it is replaced, and
   * passing null turns it off.
   */
  public DummySpacingModel_ onBind(
      OnModelBoundListener<DummySpacingModel_, DummySpacingModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DummySpacingModel.ViewHolder object) {
    // Base unbind first, then the listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DummySpacingModel.ViewHolder object) {
    // The listener is told before the base class, and visibilityState is passed through unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DummySpacingModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The value goes to setHeight unchanged; this method does no bounds checking of its own, so zero
   * or negative values pass through as given.
   */
  public DummySpacingModel_ height(int height) {
    onMutation();
    super.setHeight(height);
    return this;
  }

  public DummySpacingModel_ cardSpacing(boolean cardSpacing) {
    onMutation();
    super.setCardSpacing(cardSpacing);
    return this;
  }

  /**
   * Only narrows the return type; unlike the setters above, it calls no onMutation() of its own.
   */
  @Override
  public DummySpacingModel_ id(long id) {
    super.id(id);
    return this;
  }

  public DummySpacingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DummySpacingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DummySpacingModel.ViewHolder createNewHolder(ViewParent parent) {
    return new DummySpacingModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DummySpacingModel_)) return false;
    if (!super.equals(o)) return false;
    DummySpacingModel_ that = (DummySpacingModel_) o;
    // Presence, not identity, is compared: replacing one bound listener with another leaves the
    // models equal.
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
    // height and cardSpacing are this model's own fields, compared after the base check passes.
    if (getHeight() != that.getHeight()) {
      return false;
    }
    if (getCardSpacing() != that.getCardSpacing()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Height is added as its raw int value. Example: with running value r, height 16 and
    // cardSpacing false give (31r + 16)·31 + 0.
    _result = 31 * _result + getHeight();
    _result = 31 * _result + (getCardSpacing() ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists height and cardSpacing, then appends the base class's text.
    return "DummySpacingModel_{"
        + "height=" + getHeight()
        + ", cardSpacing=" + getCardSpacing()
        + "}"
        + super.toString();
  }
}
