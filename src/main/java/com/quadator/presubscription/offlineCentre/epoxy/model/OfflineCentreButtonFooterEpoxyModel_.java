/*
 * Describes a footer row for an Epoxy list that shows a call-to-action label and reacts to taps
 * through a callback that takes a String. Its two chained setters flag a mutation to Epoxy before
 * storing the value through the parent class. Four optional listener fields receive bind, unbind
 * and visibility events. equals and hashCode cover the label, a deep link read from the parent,
 * and whether a click callback is present, so Epoxy can detect content changes.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OfflineCentreButtonFooterEpoxyModel_ extends OfflineCentreButtonFooterEpoxyModel implements GeneratedModel<OfflineCentreButtonFooterEpoxyModel.Holder>,OfflineCentreButtonFooterEpoxyModelBuilder {
  /**
   * Bind, unbind and visibility listeners. A null field means that hook does nothing.
   */
  private OnModelBoundListener<OfflineCentreButtonFooterEpoxyModel_, OfflineCentreButtonFooterEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OfflineCentreButtonFooterEpoxyModel_, OfflineCentreButtonFooterEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OfflineCentreButtonFooterEpoxyModel_, OfflineCentreButtonFooterEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OfflineCentreButtonFooterEpoxyModel_, OfflineCentreButtonFooterEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No pre-bind work happens in this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, OfflineCentreButtonFooterEpoxyModel.Holder object, final int position) {
  }

  /**
   * After binding, passes this model, the holder and the position to the bound listener if one is
   * present.
   */
  @Override
  public void handlePostBind(final OfflineCentreButtonFooterEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Calls onMutation() first so Epoxy can check that the change is still allowed, then stores the
   * label.
   */
  @Override
  public OfflineCentreButtonFooterEpoxyModel_ ctaText(String ctaText) {
    onMutation();
    super.setCtaText(ctaText);
    return this;
  }

  /**
   * The click callback follows the same mutate-then-store order and returns this for chaining.
   */
  @Override
  public OfflineCentreButtonFooterEpoxyModel_ onCtaClick(
      Function1<? super String, Unit> onCtaClick) {
    onMutation();
    super.setOnCtaClick(onCtaClick);
    return this;
  }

  /**
   * The parent's unbind runs first and the listener is called afterwards.
   */
  @Override
  public void unbind(OfflineCentreButtonFooterEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener is notified before the parent handles the state change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OfflineCentreButtonFooterEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OfflineCentreButtonFooterEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Creates an empty holder regardless of the parent view passed in.
   */
  @Override
  public OfflineCentreButtonFooterEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new OfflineCentreButtonFooterEpoxyModel.Holder();
  }

  /**
   * Returns this class's type so id, and show below, fit into a builder chain.
   */
  @Override
  public OfflineCentreButtonFooterEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfflineCentreButtonFooterEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfflineCentreButtonFooterEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Equality needs an instance of this class, agreement from the parent's equals, matching
   * listener presence, equal text and deep link, and matching presence of a click callback.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OfflineCentreButtonFooterEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OfflineCentreButtonFooterEpoxyModel_ that = (OfflineCentreButtonFooterEpoxyModel_) o;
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
    if (getCtaText() != null ? !getCtaText().equals(that.getCtaText()) : that.getCtaText() != null) {
      return false;
    }
    if (getCtaDeepLink() != null ? !getCtaDeepLink().equals(that.getCtaDeepLink()) : that.getCtaDeepLink() != null) {
      return false;
    }
    // The click callback is compared only by whether it is set. Swapping one lambda for another
    // with the same label keeps the models equal.
    if ((getOnCtaClick() == null) != (that.getOnCtaClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals field for field, so equal models hash alike. With no listeners, a null ctaText
   * and ctaDeepLink, and a click callback set, the result is super.hashCode() times 31 to the
   * seventh, plus 1, wrapping on overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCtaText() != null ? getCtaText().hashCode() : 0);
    result = 31 * result + (getCtaDeepLink() != null ? getCtaDeepLink().hashCode() : 0);
    result = 31 * result + (getOnCtaClick() != null ? 1 : 0);
    return result;
  }

  /**
   * Shows the label and deep link before the parent's text. The callback and listeners are not
   * printed.
   */
  @Override
  public String toString() {
    return "OfflineCentreButtonFooterEpoxyModel_{" +
        "ctaText=" + getCtaText() +
        ", ctaDeepLink=" + getCtaDeepLink() +
        "}" + super.toString();
  }
}
