/*
 * Extends BatchesAboutTextModel so an Epoxy list can show a single string, adding a chainable data
 * setter, optional bind, unbind and visibility listeners, and equals and hashCode over that
 * string. Epoxy creates a holder with createNewHolder, calls handlePostBind after binding and
 * unbind on release, and reports visibility through the two visibility hooks, each of which
 * notifies its listener only when one is set. The data setter runs onMutation before storing
 * through the base setter. Equality drives Epoxy's diffing, so a changed string makes the row
 * rebind, while a changed listener instance does not.
 */
package com.quadator.batchescommon.epoxy.model;

import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! */
public class BatchesAboutTextModel_ extends BatchesAboutTextModel implements GeneratedModel<BatchesAboutTextModel.ViewHolder> {
  /**
   * Notified after each bind when non-null; as with the other three listeners, equals and hashCode
   * look only at whether it is set.
   */
  private OnModelBoundListener<BatchesAboutTextModel_, BatchesAboutTextModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BatchesAboutTextModel_, BatchesAboutTextModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BatchesAboutTextModel_, BatchesAboutTextModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BatchesAboutTextModel_, BatchesAboutTextModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty: there is no pre-bind step, and the bound listener is fired from handlePostBind
   * instead.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final BatchesAboutTextModel.ViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final BatchesAboutTextModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(BatchesAboutTextModel.ViewHolder holder) {
    // The base unbind runs before the listener, so the listener always sees the holder after base
    // cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull final BatchesAboutTextModel.ViewHolder object) {
    // The listener runs before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int topVisibleHeight, int bottomVisibleHeight,
      @NonNull final BatchesAboutTextModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, topVisibleHeight, bottomVisibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, topVisibleHeight, bottomVisibleHeight, object);
  }

  public BatchesAboutTextModel_ data(String data) {
    // onMutation must come before setData so that Epoxy's mutation check runs before the value
    // changes.
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public BatchesAboutTextModel_ id(long id) {
    // Narrows the return type so calls such as id("about").data(text) can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public BatchesAboutTextModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BatchesAboutTextModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BatchesAboutTextModel.ViewHolder createNewHolder(@NonNull ViewParent parent) {
    // parent is not used; a new holder is returned on every call.
    return new BatchesAboutTextModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BatchesAboutTextModel_)) return false;
    // The base comparison checks Epoxy's own state first; the text and listener checks only run
    // once it passes.
    if (!super.equals(o)) return false;
    BatchesAboutTextModel_ that = (BatchesAboutTextModel_) o;
    // Compared by null-ness only: two different non-null listeners still count as equal.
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
    // Null-safe string comparison through the getter: two null texts are equal, and a null text
    // never equals a non-null one.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field. Example: with no listeners and null text, each of the five
    // steps adds 0, giving super.hashCode() * 31^5.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getData() != null ? getData().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Shows the text and then the base class's description.
    return "BatchesAboutTextModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
