/*
 * Wraps the description row, whose state is a kotlin Pair of a String and an Integer, for an Epoxy
 * list. It adds optional bound, unbound and visibility listeners, and chainable setters that keep
 * the subclass type. Epoxy diffs models with equals and hashCode, which combine the superclass
 * state, the Pair, and whether each listener is set.
 */
package com.quadator.educatorprofile.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Pair;

public class EducatorProfileDescriptionModel_
    extends EducatorProfileDescriptionModel
    implements GeneratedModel<EducatorProfileDescriptionModel.Holder> {
  /**
   * Only whether this listener is null takes part in equals and hashCode, so swapping listeners
   * does not cause a rebind.
   */
  private OnModelBoundListener<EducatorProfileDescriptionModel_, Holder> onModelBoundListener;

  private OnModelUnboundListener<EducatorProfileDescriptionModel_, Holder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<EducatorProfileDescriptionModel_, Holder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<EducatorProfileDescriptionModel_, Holder> onModelVisibilityChangedListener;

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(final Holder object, int position) {
    // This runs once the superclass bind has completed, with the adapter position passed through.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(Holder object) {
    // The superclass unbind runs before the listener callback.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener is notified ahead of the superclass handler.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation lets Epoxy reject the change if this model is already part of a built list.
   */
  public EducatorProfileDescriptionModel_ data(Pair<String, Integer> data) {
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public EducatorProfileDescriptionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EducatorProfileDescriptionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EducatorProfileDescriptionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent is not used to build the holder.
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EducatorProfileDescriptionModel_)) return false;
    if (!super.equals(o)) return false;
    EducatorProfileDescriptionModel_ that = (EducatorProfileDescriptionModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Pair is a Kotlin data class, so both components are compared. For example, ("Intro", 3)
    // equals ("Intro", 3) but not ("Intro", 4). Two nulls count as equal.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 or 0 and the Pair adds its own hash, each step multiplied by 31. Models
    // that are equal under equals therefore hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the Pair is shown, followed by the superclass text.
    return "EducatorProfileDescriptionModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {

  }
}
