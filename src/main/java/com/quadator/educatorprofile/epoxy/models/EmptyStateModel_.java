/*
 * Extends EmptyStateModel with Epoxy's GeneratedModel hooks, so a RecyclerView adapter can create
 * its ViewHolder, call optional bound, unbound and visibility listeners around the base class's
 * own lifecycle, and chain id and show calls. equals and hashCode tell Epoxy whether the item must
 * be rebound. They combine the base class's result, whether each of the four listener slots is
 * set, and the onBrowseClick value.
 */
package com.quadator.educatorprofile.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class EmptyStateModel_ extends EmptyStateModel implements GeneratedModel<EmptyStateModel.ViewHolder> {
  /**
   * Only whether each listener slot is set, not which listener it holds, counts in equals and
   * hashCode, so replacing one non-null listener with another does not make the model differ.
   */
  private OnModelBoundListener<EmptyStateModel_, EmptyStateModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EmptyStateModel_, EmptyStateModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EmptyStateModel_, EmptyStateModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EmptyStateModel_, EmptyStateModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public EmptyStateModel_() {
    super();
  }

  /**
   * Nothing runs before binding; the base class does all view work in its own bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, EmptyStateModel.ViewHolder object,
      int position) {

  }

  /**
   * Runs after bind, so a bound listener sees a holder the base class has already filled.
   */
  @Override
  public void handlePostBind(EmptyStateModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The base unbind runs first and the listener is told afterwards.
   */
  @Override
  public void unbind(EmptyStateModel.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Here the order is the reverse of unbind: the listener is notified before the base class
   * handles the new state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyStateModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, EmptyStateModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  /**
   * The id and show overrides only narrow the return type to EmptyStateModel_, so chained calls
   * keep this type.
   */
  @Override
  public EmptyStateModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyStateModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyStateModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is ignored and an empty holder is returned.
   */
  @Override
  public EmptyStateModel.ViewHolder createNewHolder(ViewParent parent) {
    return new EmptyStateModel.ViewHolder();
  }

  /**
   * Two models match only if the base fields match and each listener slot is set on both or on
   * neither. Their onBrowseClick values must also be equal by their own equals, and two nulls
   * count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EmptyStateModel_)) return false;
    if (!super.equals(o)) return false;

    EmptyStateModel_ that = (EmptyStateModel_) o;

    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (onBrowseClick != null ? !onBrowseClick.equals(that.onBrowseClick) : that.onBrowseClick != null) return false;
    return true;
  }

  /**
   * Applies the 31-multiplier pattern, and int overflow wraps silently. Each set listener adds 1
   * at its step. Example: with a base hash of 0, no listeners and a null onBrowseClick, every step
   * gives 31*0+0, so the result is 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onBrowseClick != null ? onBrowseClick.hashCode() : 0);
    return result;
  }

  /**
   * No own fields are printed, so the text is EmptyStateModel_{} followed directly by the base
   * class's string.
   */
  @Override
  public String toString() {
    return "EmptyStateModel_{"
        + "}"
        + super.toString();
  }
}
