/*
 * Wraps the carousel model with chainable setters for the class list, title and subtitle, each of
 * which calls onMutation before writing through the parent. Binding and visibility events reach
 * four optional listener fields, and each one fires only when its field is non-null. Equality and
 * hashing compare the list, the title, the page URL and the subtitle, plus whether each listener
 * is present, so Epoxy rebinds the carousel when any of them differ.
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

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlusCourseCarouselModel_ extends PlusCourseCarouselModel implements GeneratedModel<PlusCourseCarouselModel.ClassCarouselViewHolder> {
  /**
   * Optional hooks; a null field means the matching callback is skipped.
   */
  private OnModelBoundListener<PlusCourseCarouselModel_, ClassCarouselViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PlusCourseCarouselModel_, ClassCarouselViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PlusCourseCarouselModel_, ClassCarouselViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PlusCourseCarouselModel_, ClassCarouselViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs after the parent's bind and passes the adapter position to the bound listener when one is
   * set.
   */
  @Override
  public void handlePostBind(ClassCarouselViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(ClassCarouselViewHolder holder) {
    // The parent releases the holder before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ClassCarouselViewHolder holder) {
    // The listener is notified before the parent handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalWidth, int totalHeight, ClassCarouselViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalWidth, totalHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalWidth, totalHeight, holder);
  }

  /**
   * This model needs no preparation before binding, so the hook is empty.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, ClassCarouselViewHolder holder,
      int position) {
  }

  /**
   * The list is stored as given, and List.equals compares its elements in order. Mutating the list
   * in place after this call can therefore change the result of equals without onMutation ever
   * running.
   */
  public PlusCourseCarouselModel_ classes(@NotNull List<Datum> classes) {
    onMutation();
    super.setClasses(classes);
    return this;
  }

  public PlusCourseCarouselModel_ cardTitle(String cardTitle) {
    onMutation();
    super.setCardTitle(cardTitle);
    return this;
  }

  public PlusCourseCarouselModel_ cardSubTitle(String cardSubTitle) {
    onMutation();
    super.setCardSubTitle(cardSubTitle);
    return this;
  }

  /**
   * These overrides narrow the return type for chaining and do not call onMutation here.
   */
  @Override
  public PlusCourseCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlusCourseCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlusCourseCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClassCarouselViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not consulted when the holder is created.
    return new ClassCarouselViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PlusCourseCarouselModel_)) return false;
    // The parent's own comparison runs first; a mismatch there ends the check before this class's
    // fields are read.
    if (!super.equals(o)) return false;
    PlusCourseCarouselModel_ that = (PlusCourseCarouselModel_) o;
    // Listeners count only by whether they are set, not by which instance is set.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe field checks: both null match, and one null and one non-null differ.
    if (getClasses() != null ? !getClasses().equals(that.getClasses()) : that.getClasses() != null) return false;
    if (getCardTitle() != null ? !getCardTitle().equals(that.getCardTitle()) : that.getCardTitle() != null) return false;
    // The page URL is compared through the parent's getter even though this class offers no
    // chaining setter for it.
    if (getPageUrl() != null ? !getPageUrl().equals(that.getPageUrl()) : that.getPageUrl() != null) return false;
    if (getCardSubTitle() != null ? !getCardSubTitle().equals(that.getCardSubTitle()) : that.getCardSubTitle() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Same 31-multiplier scheme as equals' field order, so models that are equal give equal
    // hashes. Unset strings and lists contribute 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClasses() != null ? getClasses().hashCode() : 0);
    result = 31 * result + (getCardTitle() != null ? getCardTitle().hashCode() : 0);
    result = 31 * result + (getPageUrl() != null ? getPageUrl().hashCode() : 0);
    result = 31 * result + (getCardSubTitle() != null ? getCardSubTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callbacks are left out; the parent's string is appended after the closing brace.
    return "PlusCourseCarouselModel_{"
        + "classes=" + getClasses()
        + ", cardTitle=" + getCardTitle()
        + ", pageUrl=" + getPageUrl()
        + ", cardSubTitle=" + getCardSubTitle()
        + "}"
        + super.toString();
  }
}
