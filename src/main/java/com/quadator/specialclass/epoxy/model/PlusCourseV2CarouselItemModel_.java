/*
 * Wraps the carousel item model with chainable setters and optional lifecycle listeners so an
 * Epoxy list can configure, bind and compare it. Each data setter calls onMutation() before
 * writing through the parent's setter and returns this, so calls can be chained. Bind, unbind and
 * visibility events are passed to the four listener fields when they are set. equals and hashCode
 * combine the parent's result with listener presence, the class detail and three click callbacks;
 * Epoxy uses these to tell whether an item changed between list builds.
 */
package com.quadator.specialclass.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.specialclass.ui.view.SpecialClassData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PlusCourseV2CarouselItemModel_ extends PlusCourseV2CarouselItemModel implements GeneratedModel<PlusCourseV2CarouselItemModel.ClassCarouselItemViewHolder> {
  /**
   * Optional callback run after each bind; null means none. Only whether it is set, not which
   * instance, counts in equals and hashCode.
   */
  private OnModelBoundListener<PlusCourseV2CarouselItemModel_, ClassCarouselItemViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PlusCourseV2CarouselItemModel_, ClassCarouselItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PlusCourseV2CarouselItemModel_, ClassCarouselItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PlusCourseV2CarouselItemModel_, ClassCarouselItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs once the holder is bound and passes this model, the holder and its position to the bound
   * listener if one is set.
   */
  @Override
  public void handlePostBind(ClassCarouselItemViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(ClassCarouselItemViewHolder holder) {
    // The parent's unbind runs first, so the listener sees a holder that is already unbound.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ClassCarouselItemViewHolder holder) {
    // The listener is told before the parent handles the new state, which is the reverse of the
    // order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Replaces the visibility-state listener, and null removes it. Because equals checks only
   * whether a listener is present, swapping one non-null listener for another leaves equality
   * unchanged.
   */
  public PlusCourseV2CarouselItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlusCourseV2CarouselItemModel_, ClassCarouselItemViewHolder> onModelVisibilityStateChangedListener) {
    // onMutation() comes before the write so the library can reject changes to a model that has
    // already been added to a built list.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ClassCarouselItemViewHolder holder) {
    // The listener gets the same four measurements, with the model and holder passed first.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public PlusCourseV2CarouselItemModel_ classDetail(SpecialClassData classDetail) {
    onMutation();
    // Writes through the parent setter, so the value is what getClassDetail() returns to equals,
    // hashCode and toString.
    super.setClassDetail(classDetail);
    return this;
  }

  public PlusCourseV2CarouselItemModel_ onNotifyMeClick(Function0<Unit> onNotifyMeClick) {
    onMutation();
    // Click callbacks count in equals and hashCode through their own equals, so passing a callback
    // that is not equal to the old one makes this model differ from its previous build.
    super.setOnNotifyMeClick(onNotifyMeClick);
    return this;
  }

  public PlusCourseV2CarouselItemModel_ onClassClick(Function0<Unit> onClassClick) {
    onMutation();
    super.setOnClassClick(onClassClick);
    return this;
  }

  public PlusCourseV2CarouselItemModel_ onEducatorIconClicked(
      Function0<Unit> onEducatorIconClicked) {
    onMutation();
    super.setOnEducatorIconClicked(onEducatorIconClicked);
    return this;
  }

  @Override
  public PlusCourseV2CarouselItemModel_ id(long id) {
    // id and show are overridden only to return this subtype for chaining, and they do not call
    // onMutation() here.
    super.id(id);
    return this;
  }

  public PlusCourseV2CarouselItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlusCourseV2CarouselItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClassCarouselItemViewHolder createNewHolder(ViewParent parent) {
    return new ClassCarouselItemViewHolder();
  }

  /**
   * Does nothing before binding, so in this class only handlePostBind adds work around a bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder,
      final ClassCarouselItemViewHolder holder, final int position) {
  }

  @Override
  public boolean equals(Object o) {
    // Checks run in this order: identity, type, the parent's fields, listener presence, then the
    // data fields. The first mismatch returns false.
    if (o == this) return true;
    if (!(o instanceof PlusCourseV2CarouselItemModel_)) return false;
    if (!super.equals(o)) return false;
    PlusCourseV2CarouselItemModel_ that = (PlusCourseV2CarouselItemModel_) o;
    // Listeners are compared only as null or non-null, so two models with different non-null bound
    // listeners still match here.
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
    // Null-safe comparison: two nulls match, but a null and a non-null do not.
    if (getClassDetail() != null ? !getClassDetail().equals(that.getClassDetail()) : that.getClassDetail() != null) {
      return false;
    }
    if (getOnNotifyMeClick() != null ? !getOnNotifyMeClick().equals(that.getOnNotifyMeClick()) : that.getOnNotifyMeClick() != null) {
      return false;
    }
    if (getOnClassClick() != null ? !getOnClassClick().equals(that.getOnClassClick()) : that.getOnClassClick() != null) {
      return false;
    }
    if (getOnEducatorIconClicked() != null ? !getOnEducatorIconClicked().equals(that.getOnEducatorIconClicked()) : that.getOnEducatorIconClicked() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next part. With a parent hash of 7 and only the
    // bound listener set, this line gives 31*7+1 = 218, which the next line multiplies again.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null fields add 0, which keeps the hash in line with the null-safe checks in equals.
    result = 31 * result + (getClassDetail() != null ? getClassDetail().hashCode() : 0);
    result = 31 * result + (getOnNotifyMeClick() != null ? getOnNotifyMeClick().hashCode() : 0);
    result = 31 * result + (getOnClassClick() != null ? getOnClassClick().hashCode() : 0);
    result = 31 * result + (getOnEducatorIconClicked() != null ? getOnEducatorIconClicked().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the class detail, leaving out callbacks and listeners, then appends the parent's
    // own string.
    return "PlusCourseV2CarouselItemModel_{"
        + "classDetail=" + getClassDetail()
        + "}" + super.toString();
  }
}
