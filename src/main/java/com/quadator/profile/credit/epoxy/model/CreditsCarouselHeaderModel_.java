/*
 * Extends CreditsCarouselHeaderModel with the Epoxy plumbing for a header row: optional bind,
 * unbind and visibility listeners, a chainable header setter, overrides of id and show that return
 * this subtype, and value-based equals, hashCode and toString. Epoxy compares models with equals
 * and hashCode when diffing successive builds. These methods therefore compare the header text and
 * whether each listener is present, not the listener objects. createNewHolder makes a fresh
 * CreditsCarouselHeaderViewHolder, which Epoxy then binds through the superclass.
 */
package com.quadator.profile.credit.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CreditsCarouselHeaderModel_ extends CreditsCarouselHeaderModel implements GeneratedModel<CreditsCarouselHeaderModel.CreditsCarouselHeaderViewHolder> {
  /**
   * Called after the holder is bound; equals and hashCode check only whether it is null.
   */
  private OnModelBoundListener<CreditsCarouselHeaderModel_, CreditsCarouselHeaderModel.CreditsCarouselHeaderViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CreditsCarouselHeaderModel_, CreditsCarouselHeaderModel.CreditsCarouselHeaderViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CreditsCarouselHeaderModel_, CreditsCarouselHeaderModel.CreditsCarouselHeaderViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CreditsCarouselHeaderModel_, CreditsCarouselHeaderModel.CreditsCarouselHeaderViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, CreditsCarouselHeaderModel.CreditsCarouselHeaderViewHolder object,
      int position) {
  }

  @Override
  public void handlePostBind(CreditsCarouselHeaderModel.CreditsCarouselHeaderViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Epoxy calls handlePostBind after bind, so the listener sees the holder already bound.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(CreditsCarouselHeaderModel.CreditsCarouselHeaderViewHolder object) {
    // The superclass unbind runs before the listener is told, so the listener observes an already
    // unbound holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CreditsCarouselHeaderModel.CreditsCarouselHeaderViewHolder object) {
    // Unlike unbind, the listener is notified before the superclass handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      CreditsCarouselHeaderModel.CreditsCarouselHeaderViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public CreditsCarouselHeaderModel_ header(String header) {
    // onMutation lets Epoxy detect a change made after the model was added to a controller. It is
    // called before the write, so a rejected mutation leaves the header untouched.
    onMutation();
    super.setHeader(header);
    return this;
  }

  @Override
  public CreditsCarouselHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CreditsCarouselHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreditsCarouselHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CreditsCarouselHeaderModel.CreditsCarouselHeaderViewHolder createNewHolder(
      ViewParent parent) {
    return new CreditsCarouselHeaderModel.CreditsCarouselHeaderViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof check means a plain CreditsCarouselHeaderModel is never equal to this
    // subtype.
    if (!(o instanceof CreditsCarouselHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CreditsCarouselHeaderModel_ that = (CreditsCarouselHeaderModel_) o;
    // Listeners are compared by presence only. Two models holding different non-null listener
    // objects count as equal, so replacing a listener alone does not register as a change.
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
    // Null-safe header check: two null headers are equal, while a null and a non-null header are
    // not.
    if (getHeader() != null ? !getHeader().equals(that.getHeader()) : that.getHeader() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. Worked example: with super.hashCode() of 0, only
    // the bound listener set and a null header, the steps give 1, 31, 961, 29791 and finally
    // 923521.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHeader() != null ? getHeader().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CreditsCarouselHeaderModel_{"
        + "header=" + getHeader()
        + "}"
        + super.toString();
  }
}
