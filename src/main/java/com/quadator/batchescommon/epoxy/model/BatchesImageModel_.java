/*
 * Extends BatchesImageModel with chainable setters for an image loader, batch detail data and an
 * optional click callback, plus optional lifecycle listeners and equals and hashCode over those
 * values. Epoxy obtains a holder through createNewHolder, calls handlePostBind after binding and
 * unbind on release, and passes visibility updates through two hooks; each hook reaches its
 * listener only when one is set. Each setter runs onMutation before it writes. equals and hashCode
 * also include the base class's alsoIsBatchGroup flag, so Epoxy's diff treats a change in any of
 * the loader, data, flag or callback as a changed row.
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
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! */
public class BatchesImageModel_ extends BatchesImageModel implements GeneratedModel<BatchesImageModel.ViewHolder> {
  /**
   * Invoked after each bind when non-null; for all four listener fields, only null versus non-null
   * affects equals and hashCode.
   */
  private OnModelBoundListener<BatchesImageModel_, BatchesImageModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BatchesImageModel_, BatchesImageModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BatchesImageModel_, BatchesImageModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BatchesImageModel_, BatchesImageModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty on purpose: nothing runs before bind, and the bound listener fires later from
   * handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final BatchesImageModel.ViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final BatchesImageModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(BatchesImageModel.ViewHolder holder) {
    // The base unbind runs before the listener, so any teardown in the base class has already
    // happened when the listener is called.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull final BatchesImageModel.ViewHolder object) {
    // The listener is told first, then the base class handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int topVisibleHeight, int bottomVisibleHeight,
      @NonNull final BatchesImageModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, topVisibleHeight, bottomVisibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, topVisibleHeight, bottomVisibleHeight, object);
  }

  public BatchesImageModel_ imageLoader(ImageLoader imageLoader) {
    // imageLoader and data are written straight to the inherited fields, while onClick goes
    // through the base setter; each is preceded by onMutation.
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  public BatchesImageModel_ data(BatchDetailData data) {
    onMutation();
    this.data = data;
    return this;
  }

  public BatchesImageModel_ onClick(
      @Nullable Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public BatchesImageModel_ id(long id) {
    // Narrows the return type so chains such as id(7).imageLoader(loader).data(d).onClick(cb) stay
    // on this class.
    super.id(id);
    return this;
  }

  @Override
  public BatchesImageModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BatchesImageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BatchesImageModel.ViewHolder createNewHolder(@NonNull ViewParent parent) {
    // parent is ignored; each call returns a fresh holder.
    return new BatchesImageModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BatchesImageModel_)) return false;
    // The base comparison covers Epoxy's own state before this class's fields are checked.
    if (!super.equals(o)) return false;
    BatchesImageModel_ that = (BatchesImageModel_) o;
    // Only null-ness is compared, so replacing one listener with another does not make the model
    // unequal.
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
    // The loader takes part in equality through its own equals; a different loader instance counts
    // as a change unless its equals says otherwise.
    if (imageLoader != null ? !imageLoader.equals(that.imageLoader) : that.imageLoader != null) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    // The flag is read through the base getter, because this class has no setter for it.
    if (getAlsoIsBatchGroup() != that.getAlsoIsBatchGroup()) {
      return false;
    }
    // The callback is compared with equals, so a new function object that does not override equals
    // makes the model differ from the previous build even when it does the same thing.
    if (getOnClick() != null ? !getOnClick().equals(that.getOnClick()) : that.getOnClick() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals in the same field order. Example: with no listeners, every reference field
    // null and alsoIsBatchGroup false, the result is super.hashCode() * 31^8.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (imageLoader != null ? imageLoader.hashCode() : 0);
    _result = 31 * _result + (data != null ? data.hashCode() : 0);
    _result = 31 * _result + (getAlsoIsBatchGroup() ? 1 : 0);
    _result = 31 * _result + (getOnClick() != null ? getOnClick().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The callback and listeners are left out of the text; only the loader, data and flag are
    // shown before the base description.
    return "BatchesImageModel_{"
        + "imageLoader=" + imageLoader
        + ", data=" + data
        + ", alsoIsBatchGroup=" + getAlsoIsBatchGroup()
        + "}"
        + super.toString();
  }
}
