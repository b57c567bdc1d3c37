/*
 * Adds fluent setters and lifecycle listener hooks on top of ViewMoreModel for use in Epoxy lists.
 * Each setter calls onMutation before changing state and returns this, so calls can be chained.
 * The bind, unbind and visibility callbacks pass the model and holder to an optional listener,
 * then defer to the superclass where it has an implementation. equals and hashCode look only at
 * whether each listener and the loadMode callback is present, plus the dataLoading flag, so two
 * models with different lambda instances still compare equal.
 */
package com.quadator.platformbatches.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewMoreModel_ extends ViewMoreModel
  implements GeneratedModel<ViewMoreModel.ViewHolder> {
  /**
   * Optional listeners; a null field means that callback is skipped in the matching lifecycle
   * method.
   */
  private OnModelBoundListener<ViewMoreModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ViewMoreModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ViewMoreModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ViewMoreModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs after the holder is bound and reports the adapter position to the bound listener, if one
   * is set.
   */
  @Override
  public void handlePostBind(final ViewMoreModel.ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);}
  }

  @Override
  public void unbind(ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Left empty because nothing has to be prepared on the holder before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder eModelHolder,
      final ViewMoreModel.ViewHolder holder, final int position) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ViewMoreModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewMoreModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation runs before the value changes, so Epoxy can check the change against the model's
   * current use in a controller.
   */
  public ViewMoreModel_ loadMode(Function0<Unit> value) {
    onMutation();
    super.setLoadMode(value);
    return this;
  }

  /**
   * Follows the same order as loadMode: onMutation first, then the superclass setter, then this
   * for chaining.
   */
  public ViewMoreModel_ dataLoading(boolean dataLoading) {
    onMutation();
    super.setDataLoading(dataLoading);
    return this;
  }

  @Override
  public ViewMoreModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ViewMoreModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ViewMoreModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViewMoreModel.ViewHolder createNewHolder(ViewParent parent) {
    return new ViewMoreModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ViewMoreModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ViewMoreModel_ that = (ViewMoreModel_) o;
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
    if ((getLoadMode() == null) != (that.getLoadMode() == null)) {
      return false;
    }
    if (getDataLoading() != that.getDataLoading()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLoadMode() != null ? 1 : 0);
    result = 31 * result + (getDataLoading() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViewMoreModel_{"
        + "dataLoading=" + getDataLoading()
        + "}"
        + super.toString();
  }
}
