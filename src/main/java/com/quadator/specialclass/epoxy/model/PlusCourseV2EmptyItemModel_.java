/*
 * Wraps the empty-state item model with a chainable class-detail setter and optional lifecycle
 * listeners for an Epoxy list. Writes go through onMutation() and then the parent's setter, and
 * each setter returns this for chaining. Bind, unbind and visibility events are passed to any
 * listener that is set. Equality and hashing combine the parent's result, listener presence and
 * the empty-state detail, so that detail is the only data field used to tell versions apart.
 */
package com.quadator.specialclass.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.specialclass.ui.view.SpecialClassEmptyData;

public class PlusCourseV2EmptyItemModel_ extends PlusCourseV2EmptyItemModel implements GeneratedModel<PlusCourseV2EmptyItemModel.ClassCarouselItemViewHolder> {
  /**
   * Optional callback after each bind; null means none. Only its presence counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<PlusCourseV2EmptyItemModel_, ClassCarouselItemViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PlusCourseV2EmptyItemModel_, ClassCarouselItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PlusCourseV2EmptyItemModel_, ClassCarouselItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PlusCourseV2EmptyItemModel_, ClassCarouselItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(ClassCarouselItemViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(ClassCarouselItemViewHolder holder) {
    // The parent's cleanup runs before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ClassCarouselItemViewHolder holder) {
    // The listener runs before the parent sees the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ClassCarouselItemViewHolder holder) {
    // Passes the four visibility measurements to the listener unchanged, then lets the parent
    // handle them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public PlusCourseV2EmptyItemModel_ classDetail(SpecialClassEmptyData classDetail) {
    // onMutation() runs first so the library can refuse changes to a model that is already in a
    // built list.
    onMutation();
    super.setClassDetail(classDetail);
    return this;
  }

  @Override
  public PlusCourseV2EmptyItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  public PlusCourseV2EmptyItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlusCourseV2EmptyItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClassCarouselItemViewHolder createNewHolder(ViewParent parent) {
    return new ClassCarouselItemViewHolder();
  }

  /**
   * Empty, so nothing extra happens before a bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder,
      final ClassCarouselItemViewHolder holder, final int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PlusCourseV2EmptyItemModel_)) return false;
    // The parent's fields must match before the listeners and the detail are compared.
    if (!super.equals(o)) return false;
    PlusCourseV2EmptyItemModel_ that = (PlusCourseV2EmptyItemModel_) o;
    // Two models match here whenever both have a bound listener, or both lack one, whatever the
    // listeners are.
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
    // Null-safe: two null details match, but a null and a non-null do not.
    if (getClassDetail() != null ? !getClassDetail().equals(that.getClassDetail()) : that.getClassDetail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each line multiplies by 31 and adds 1 or 0 for listener presence. With a parent hash of 2
    // and no listeners, the four lines give 62, 1922, 59582 and 1847042.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null detail adds 0, which matches equals treating two nulls as equal.
    result = 31 * result + (getClassDetail() != null ? getClassDetail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the detail between braces, followed by the parent's string.
    return "PlusCourseV2EmptyItemModel_{"
        + "classDetail=" + getClassDetail()
        + "}" + super.toString();
  }
}
