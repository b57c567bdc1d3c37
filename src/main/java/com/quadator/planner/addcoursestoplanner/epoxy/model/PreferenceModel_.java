/*
 * Wraps PreferenceModel as an Epoxy model with chainable setters for the preference data and click
 * callback, four optional lifecycle and visibility listener fields, and value-based equality.
 * Epoxy calls the bind, unbind and visibility hooks, and each hook passes the event to its
 * matching listener only when one is set. The data and onClick setters call onMutation before
 * changing state. equals and hashCode compare the data, the click callback and whether each
 * listener is present, which is what Epoxy diffing sees when deciding whether a row changed.
 */
package com.quadator.planner.addcoursestoplanner.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Typed on PreferenceModel.ViewHolder, so every listener and hook receives that holder type.
 */
public class PreferenceModel_ extends PreferenceModel implements GeneratedModel<PreferenceModel.ViewHolder> {
  private OnModelBoundListener<PreferenceModel_, PreferenceModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PreferenceModel_, PreferenceModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PreferenceModel_, PreferenceModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PreferenceModel_, PreferenceModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final PreferenceModel.ViewHolder object, int position) {
    // A null listener means nothing runs after bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(PreferenceModel.ViewHolder object) {
    // The base unbind runs before the unbound listener is told, so the listener sees the holder
    // after base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PreferenceModel.ViewHolder object) {
    // Here the listener is notified before the base handling, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PreferenceModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public PreferenceModel_ data(Preference data) {
    // onMutation comes before the assignment so Epoxy can check that a model is not changed after
    // it has been added to a controller.
    onMutation();
    this.data = data;
    return this;
  }

  public PreferenceModel_ onClick(Function1<? super Preference, Unit> onClick) {
    onMutation();
    // Goes through the parent setter rather than the field, so any logic in setOnClick still
    // applies.
    super.setOnClick(onClick);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "MixedOperators"})
  public PreferenceModel_ id(long id) {
    // Only narrows the return type so id calls can be chained with data and onClick.
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "MixedOperators"})
  public PreferenceModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "MixedOperators"})
  public PreferenceModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PreferenceModel.ViewHolder createNewHolder(ViewParent parent) {
    // Builds the holder without using the parent view.
    return new PreferenceModel.ViewHolder();
  }

  /**
   * Empty, so no work happens before the base bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final PreferenceModel.ViewHolder object, final int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // super.equals runs first so base model fields such as the id are compared before this class's
    // fields.
    if (!(o instanceof PreferenceModel_)) return false;
    if (!super.equals(o)) return false;
    PreferenceModel_ that = (PreferenceModel_) o;
    // Only presence is compared, not the listener objects, so swapping one set listener for
    // another leaves the models equal.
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
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    // The callback is compared with its own equals, so a new callback that is not equal to the old
    // one makes the models differ.
    if (getOnClick() != null ? !getOnClick().equals(that.getOnClick()) : that.getOnClick() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to match the presence check in equals; with only the bound
    // listener set, this step adds 1 and the next three add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? getOnClick().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only data, then appends the parent's string.
    return "PreferenceModel_{"
        + "data=" + data
        + "}"
        + super.toString();
  }
}
