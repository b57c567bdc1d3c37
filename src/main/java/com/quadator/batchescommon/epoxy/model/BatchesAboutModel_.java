/*
 * Extends BatchesAboutModel with chainable setters for the batch detail data and the enrollment
 * flag, four optional lifecycle listeners, and value-based equals and hashCode. Epoxy calls
 * createNewHolder for a fresh holder, handlePostBind after binding, unbind when the view is
 * released, and the two visibility hooks while it scrolls; each hook forwards to its listener when
 * one is set. Each setter calls onMutation before writing, so Epoxy's mutation check sees the
 * change first. equals and hashCode decide whether a rebuilt model counts as changed during
 * Epoxy's diffing, so a difference in any field they include makes the row rebind.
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
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData;

/**
 * Generated file. Do not modify! */
public class BatchesAboutModel_ extends BatchesAboutModel implements GeneratedModel<BatchesAboutModel.ViewHolder> {
  /**
   * Fired after each bind when non-null; for this and the three listeners below, only whether the
   * field is null takes part in equals and hashCode.
   */
  private OnModelBoundListener<BatchesAboutModel_, BatchesAboutModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BatchesAboutModel_, BatchesAboutModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BatchesAboutModel_, BatchesAboutModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BatchesAboutModel_, BatchesAboutModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Intentionally empty: nothing runs before bind, and the bound listener fires afterwards in
   * handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final BatchesAboutModel.ViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final BatchesAboutModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(BatchesAboutModel.ViewHolder holder) {
    // Base cleanup runs first, so the unbound listener sees the holder after the base class has
    // finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull final BatchesAboutModel.ViewHolder object) {
    // The listener is told before the base class handles the state change; swapping these two
    // calls changes what the listener can observe.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int topVisibleHeight, int bottomVisibleHeight, @NonNull final BatchesAboutModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, topVisibleHeight, bottomVisibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, topVisibleHeight, bottomVisibleHeight, object);
  }

  public BatchesAboutModel_ data(BatchDetailData data) {
    // data is written straight to the inherited field, while batchEnrolled goes through the base
    // setter; both are guarded by onMutation first.
    onMutation();
    this.data = data;
    return this;
  }

  public BatchesAboutModel_ batchEnrolled(boolean batchEnrolled) {
    onMutation();
    super.setBatchEnrolled(batchEnrolled);
    return this;
  }

  @Override
  public BatchesAboutModel_ id(long id) {
    // Overridden only to narrow the return type, so chains such as
    // id(1).data(d).batchEnrolled(true) keep access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public BatchesAboutModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BatchesAboutModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BatchesAboutModel.ViewHolder createNewHolder(@NonNull ViewParent parent) {
    // parent is ignored; every call returns a new, unbound holder.
    return new BatchesAboutModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BatchesAboutModel_)) return false;
    // The base comparison covers Epoxy's own state, such as id and layout, before the fields of
    // this class are checked.
    if (!super.equals(o)) return false;
    BatchesAboutModel_ that = (BatchesAboutModel_) o;
    // Only null-ness is compared, so two models holding different non-null listeners are equal,
    // and swapping one listener for another does not by itself count as a change.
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
    // Null-safe: both null counts as equal, otherwise BatchDetailData.equals decides.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if (getBatchEnrolled() != that.getBatchEnrolled()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in with a factor of 31, matching equals field for field. Example: with no
    // listeners, null data and batchEnrolled true, the result is super.hashCode() * 31^6 + 1, with
    // int overflow wrapping silently.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (data != null ? data.hashCode() : 0);
    _result = 31 * _result + (getBatchEnrolled() ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The base class's string is appended after the closing brace rather than nested inside it.
    return "BatchesAboutModel_{"
        + "data=" + data
        + ", batchEnrolled=" + getBatchEnrolled()
        + "}"
        + super.toString();
  }
}
