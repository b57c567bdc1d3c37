/*
 * Wraps Spacing as an Epoxy list model whose only own field is an int height, set through a
 * chainable setter that calls onMutation first. Optional listener fields are notified on bind,
 * unbind and visibility changes when they are set. equals and hashCode compare the superclass
 * state, whether each listener is present, and the height by value, so a model with a different
 * height counts as changed.
 */
package com.quadator.livementorship.lmpsales.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class Spacing_ extends Spacing   implements GeneratedModel<Spacing.ViewHolder> {
  /**
   * Each hook fires only when non-null. Equality considers only whether it is present.
   */
  private OnModelBoundListener<Spacing_, Spacing.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<Spacing_, Spacing.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<Spacing_, Spacing.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<Spacing_, Spacing.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No work before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, Spacing.ViewHolder object, final int position) {
  }

  /**
   * After binding, reports this model, the holder and its position to the bound listener if one is
   * set.
   */
  @Override
  public void handlePostBind(final Spacing.ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The superclass unbinds first, then the listener is notified.
   */
  @Override
  public void unbind(Spacing.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Listener before superclass, with the state passed last to the listener.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Spacing.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Forwards all four visibility values to the listener first and then to the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, Spacing.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  /**
   * Guarded by onMutation like the other setters. The value is stored as given, with no range
   * check here.
   */
  public Spacing_ height(int height) {
    onMutation();
    super.setHeight(height);
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class's setters.
   */
  @Override
  public Spacing_ id(long id) {
    super.id(id);
    return this;
  }

  public Spacing_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public Spacing_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Builds a fresh holder on each call and does not use the parent.
   */
  @Override
  public Spacing.ViewHolder createNewHolder(ViewParent parent) {
    return new Spacing.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Spacing_)) return false;
    if (!super.equals(o)) return false;
    Spacing_ that = (Spacing_) o;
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
    // Primitive comparison, so no null case arises.
    if (getHeight() != that.getHeight()) {
      return false;
    }
    return true;
  }

  /**
   * The height is added last as a raw int. Example: super hash 0 and no listeners make every
   * earlier step 0, so a height of 16 hashes to 16.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getHeight();
    return result;
  }

  /**
   * Shows the height, then appends the superclass string.
   */
  @Override
  public String toString() {
    return "Spacing_{" +
        "height=" + getHeight() +
        "}" + super.toString();
  }
}
