/*
 * Wraps the carousel-item model with chainable setters that call onMutation and then write each
 * value through the parent's setters, and supplies the holder factory and value semantics that
 * Epoxy uses to diff models. Binding and visibility callbacks pass through four optional listener
 * fields, and each one fires only when its field is non-null. Equality and hashing cover the class
 * detail, both flags, three click callbacks and whether each listener is present, so Epoxy's
 * diffing counts a change in any of these as a different model.
 */
package com.quadator.specialclass.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.specialclass.data.Datum;

import kotlin.jvm.functions.Function2;

public class PlusCourseCarouselItemModel_ extends PlusCourseCarouselItemModel implements GeneratedModel<PlusCourseCarouselItemModel.ClassCarouselItemViewHolder> {
  /**
   * Optional hooks; each stays null unless assigned, and a null field means the matching callback
   * is skipped.
   */
  private OnModelBoundListener<PlusCourseCarouselItemModel_, ClassCarouselItemViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PlusCourseCarouselItemModel_, ClassCarouselItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PlusCourseCarouselItemModel_, ClassCarouselItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PlusCourseCarouselItemModel_, ClassCarouselItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs after the parent has bound the holder; it passes the adapter position to the bound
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
    // The parent is unbound first, so the unbound listener sees the holder after the parent's own
    // cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ClassCarouselItemViewHolder holder) {
    // The listener hears of the new state before the parent handles it, the reverse of the order
    // used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalWidth, int totalHeight, ClassCarouselItemViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Arguments are passed on in the same order they arrived: height percent, width percent,
      // total width, total height.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalWidth, totalHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalWidth, totalHeight, holder);
  }

  /**
   * This model prepares nothing before binding, so the hook is empty.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, ClassCarouselItemViewHolder holder,
      int position) {
  }

  public PlusCourseCarouselItemModel_ classDetail(Datum classDetail) {
    // onMutation comes before the write so that Epoxy can detect a change made after the model was
    // added to a controller; returning this allows chained calls.
    onMutation();
    super.setClassDetail(classDetail);
    return this;
  }

  public PlusCourseCarouselItemModel_ hasSubscription(boolean hasSubscription) {
    onMutation();
    super.setHasSubscription(hasSubscription);
    return this;
  }

  public PlusCourseCarouselItemModel_ hasEnrolled(boolean hasEnrolled) {
    onMutation();
    super.setHasEnrolled(hasEnrolled);
    return this;
  }

  /**
   * The callback is compared with equals in equals and hashCode, so a fresh lambda built on each
   * pass makes this model differ from the one before it.
   */
  public PlusCourseCarouselItemModel_ onEnrollmentClick(
      Function2<? super String, ? super Boolean, kotlin.Unit> onEnrollmentClick) {
    onMutation();
    super.setOnEnrollmentClick(onEnrollmentClick);
    return this;
  }

  public PlusCourseCarouselItemModel_ onClassClick(
      Function2<? super Datum, ? super String, kotlin.Unit> onClassClick) {
    onMutation();
    super.setOnClassClick(onClassClick);
    return this;
  }

  /**
   * These overrides only narrow the return type for chaining and, unlike the property setters,
   * call no onMutation here.
   */
  @Override
  public PlusCourseCarouselItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlusCourseCarouselItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlusCourseCarouselItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClassCarouselItemViewHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored, and every call makes a fresh holder.
    return new ClassCarouselItemViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PlusCourseCarouselItemModel_)) return false;
    // After the identity and type checks, the parent compares its own state before this class
    // checks its fields.
    if (!super.equals(o)) return false;
    PlusCourseCarouselItemModel_ that = (PlusCourseCarouselItemModel_) o;
    // Listeners are compared only by presence, so two different non-null bound listeners still
    // count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe check: two null details match, and a null detail never matches a non-null one.
    if (getClassDetail() != null ? !getClassDetail().equals(that.getClassDetail()) : that.getClassDetail() != null) return false;
    if (getHasSubscription() != that.getHasSubscription()) return false;
    if (getHasEnrolled() != that.getHasEnrolled()) return false;
    // The notify-me callback has no chaining setter in this class but is still part of equality,
    // as it is read through the parent's getter.
    if (getOnNotifyMeClick() != null ? !getOnNotifyMeClick().equals(that.getOnNotifyMeClick()) : that.getOnNotifyMeClick() != null) return false;
    if (getOnEnrollmentClick() != null ? !getOnEnrollmentClick().equals(that.getOnEnrollmentClick()) : that.getOnEnrollmentClick() != null) return false;
    if (getOnClassClick() != null ? !getOnClassClick().equals(that.getOnClassClick()) : that.getOnClassClick() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the field's share, and int overflow wraps around.
    // Example: with parent hash h and only the bound listener set, the four listener steps give
    // h*31^4 + 31^3.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClassDetail() != null ? getClassDetail().hashCode() : 0);
    // Booleans add 1 for true and 0 for false, matching the direct != comparison in equals.
    result = 31 * result + (getHasSubscription() ? 1 : 0);
    result = 31 * result + (getHasEnrolled() ? 1 : 0);
    result = 31 * result + (getOnNotifyMeClick() != null ? getOnNotifyMeClick().hashCode() : 0);
    result = 31 * result + (getOnEnrollmentClick() != null ? getOnEnrollmentClick().hashCode() : 0);
    result = 31 * result + (getOnClassClick() != null ? getOnClassClick().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data properties are printed; callbacks and listeners are left out, and the parent's
    // string follows the closing brace.
    return "PlusCourseCarouselItemModel_{"
        + "classDetail=" + getClassDetail()
        + ", hasSubscription=" + getHasSubscription()
        + ", hasEnrolled=" + getHasEnrolled()
        + "}"
        + super.toString();
  }
}
