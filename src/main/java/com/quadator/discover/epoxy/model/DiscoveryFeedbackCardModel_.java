/*
 * Adds four optional lifecycle callbacks to DiscoveryFeedbackCardModel, plus chainable setters for
 * the rating listener, the feedback-card listener and the card data. Each setter calls
 * onMutation() before it writes through the parent's setter, then returns this. The bind, unbind
 * and visibility hooks call a callback only when its field is non-null, and they also pass control
 * to the parent class. equals and hashCode treat every listener only as set or unset, but compare
 * data by value.
 */
package com.quadator.discover.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.cards.UnRatingCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class DiscoveryFeedbackCardModel_ extends DiscoveryFeedbackCardModel implements GeneratedModel<UnRatingCard> {
  /**
   * All four listener fields start as null, and each hook tests its field before calling it, so an
   * unset listener is skipped rather than dereferenced.
   */
  private OnModelBoundListener<DiscoveryFeedbackCardModel_, UnRatingCard> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DiscoveryFeedbackCardModel_, UnRatingCard> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DiscoveryFeedbackCardModel_, UnRatingCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DiscoveryFeedbackCardModel_, UnRatingCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UnRatingCard dataBinding,
      final int position) {
  }

  @Override
  public void handlePostBind(final UnRatingCard dataBinding, final int position) {
    // Epoxy calls handlePostBind after bind, so this callback receives the card and its adapter
    // position once binding is done.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
  }

  @Override
  public void unbind(UnRatingCard dataBinding) {
    // The parent's unbind runs first, so anything it resets on the card is finished by the time
    // the unbound callback sees it.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      UnRatingCard dataBinding) {
    // Here the callback fires before the parent handles the state, the reverse of unbind's order;
    // onVisibilityChanged below keeps the same callback-first order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  public DiscoveryFeedbackCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DiscoveryFeedbackCardModel_, UnRatingCard> onVisibilityStateChanged) {
    // onMutation() runs before the field is written, so Epoxy can reject the change first if this
    // model may no longer be modified.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnRatingCard dataBinding) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  public DiscoveryFeedbackCardModel_ ratingChangeListener(
      Function1<? super Integer, Unit> ratingChangeListener) {
    // Only whether this listener is null counts in equals and hashCode, so passing a fresh lambda
    // on each rebuild does not make the model look changed.
    onMutation();
    super.setRatingChangeListener(ratingChangeListener);
    return this;
  }

  public DiscoveryFeedbackCardModel_ learningFeedbackCardListener(
      Function0<Unit> learningFeedbackCardListener) {
    onMutation();
    super.setLearningFeedbackCardListener(learningFeedbackCardListener);
    return this;
  }

  public DiscoveryFeedbackCardModel_ data(UnRatingCard.Data.UnPlaystoreCard data) {
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public DiscoveryFeedbackCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DiscoveryFeedbackCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DiscoveryFeedbackCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DiscoveryFeedbackCardModel_)) return false;
    if (!super.equals(o)) return false;
    DiscoveryFeedbackCardModel_ that = (DiscoveryFeedbackCardModel_) o;
    // For example, two models holding different non-null bound listeners pass this check, while a
    // model with one and a model without one fail it.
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
    if ((getRatingChangeListener() == null) != (that.getRatingChangeListener() == null)) {
      return false;
    }
    if ((getLearningFeedbackCardListener() == null) != (that.getLearningFeedbackCardListener() == null)) {
      return false;
    }
    // Two null data values count as equal, but null on only one side does not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // This matches equals, because each listener adds only 0 or 1. For example, from a parent hash
    // of 7 with only the bound listener set, the first step gives 31*7+1 = 218, and each later
    // null field multiplies by 31 and adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getRatingChangeListener() != null ? 1 : 0);
    result = 31 * result + (getLearningFeedbackCardListener() != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, so only data and the parent's own string appear.
    return "DiscoveryFeedbackCardModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
