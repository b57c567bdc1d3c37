/*
 * Extends DiscoveryBatchCardV2Model with chainable setters and optional lifecycle listeners for an
 * Epoxy list. Each property setter calls onMutation before storing its value and returns this, so
 * calls can be chained while the model is built. Bind, unbind and visibility events from Epoxy are
 * forwarded to whichever listener is set, alongside the parent's own handling. equals and hashCode
 * compare data and shouldShowTTU by value but treat listeners and click callbacks only by whether
 * they are set.
 */
package com.quadator.discover.api.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DiscoveryBatchCardV2Model_ extends DiscoveryBatchCardV2Model
                          implements GeneratedModel<DiscoveryBatchCardV2Model.Holder> {
  /**
   * Optional listeners that stay null unless set; every dispatch method checks for null first, so
   * an unset listener is skipped.
   */
  private OnModelBoundListener<DiscoveryBatchCardV2Model_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DiscoveryBatchCardV2Model_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DiscoveryBatchCardV2Model_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DiscoveryBatchCardV2Model_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder objectToBind, int position) {
  }

  /**
   * Runs after the holder has been bound, so the listener sees the model already applied, together
   * with the adapter position.
   */
  @Override
  public void handlePostBind(Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * onMutation runs before the assignment so that Epoxy can detect a change to a model already
   * handed to a controller. Passing null clears the listener.
   */
  public DiscoveryBatchCardV2Model_ onBind(
      OnModelBoundListener<DiscoveryBatchCardV2Model_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The parent's unbind runs first, so the listener is told only after the parent's own unbind
    // work on the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // Unlike unbind, here the listener is called before the parent handles the same state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public DiscoveryBatchCardV2Model_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DiscoveryBatchCardV2Model_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Stores the value through the parent's setter after onMutation; onClick, onTTUClick and
   * shouldShowTTU follow the same pattern.
   */
  public DiscoveryBatchCardV2Model_ data(DiscoveryBatchCardV2Model.Data data) {
    onMutation();
    super.setData(data);
    return this;
  }

  public DiscoveryBatchCardV2Model_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public DiscoveryBatchCardV2Model_ onTTUClick(Function0<Unit> onTTUClick) {
    onMutation();
    super.setOnTTUClick(onTTUClick);
    return this;
  }

  public DiscoveryBatchCardV2Model_ shouldShowTTU(Boolean shouldShowTTU) {
    onMutation();
    super.setShouldShowTTU(shouldShowTTU);
    return this;
  }

  /**
   * Overridden only to return this type, so id, spanSizeOverride and show can sit in the same
   * chain as the property setters.
   */
  @Override
  public DiscoveryBatchCardV2Model_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DiscoveryBatchCardV2Model_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public DiscoveryBatchCardV2Model_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DiscoveryBatchCardV2Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * Listener and click-callback fields are compared only by null-ness. Two models that differ just
   * in which lambda they hold are therefore equal, while a model with a callback and one without
   * are not; data and shouldShowTTU use their own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DiscoveryBatchCardV2Model_)) return false;
    if (!super.equals(o)) return false;
    DiscoveryBatchCardV2Model_ that = (DiscoveryBatchCardV2Model_) o;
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
    // Null-safe comparison: two nulls match, and a null on only one side does not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    if ((getOnTTUClick() == null) != (that.getOnTTUClick() == null)) {
      return false;
    }
    if (getShouldShowTTU() != null ? !getShouldShowTTU().equals(that.getShouldShowTTU()) : that.getShouldShowTTU() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field, adding 1 or 0 for each listener or callback and the value hash
   * for data and shouldShowTTU. For example, with super.hashCode() equal to h, only onClick set,
   * and data and shouldShowTTU null, the eight steps give h·31^8 + 961. The 1 added at the onClick
   * step is multiplied by 31 twice more, and int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getData() != null ? getData().hashCode() : 0);
    _result = 31 * _result + (getOnClick() != null ? 1 : 0);
    _result = 31 * _result + (getOnTTUClick() != null ? 1 : 0);
    _result = 31 * _result + (getShouldShowTTU() != null ? getShouldShowTTU().hashCode() : 0);
    return _result;
  }

  /**
   * Prints only data and shouldShowTTU, then appends the parent's string; listeners and callbacks
   * are left out.
   */
  @Override
  public String toString() {
    return "DiscoveryBatchCardV2Model_{"
        + "data=" + getData()
        + ", shouldShowTTU=" + getShouldShowTTU()
        + "}"
        + super.toString();
  }
}
