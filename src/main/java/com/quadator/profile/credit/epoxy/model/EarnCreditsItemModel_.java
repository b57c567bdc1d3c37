/*
 * Extends the earn-credits item model with chained setters for its data and click listener, plus
 * listener hooks for the Epoxy list library. Each setter calls onMutation before writing through
 * the parent's setter, then returns this for chaining. The bind, unbind and visibility callbacks
 * pass events to an optional listener when one is held. equals and hashCode compare the parent
 * state and the Datum by value, but the click listener and the lifecycle listeners only by whether
 * they are null.
 */
package com.quadator.profile.credit.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum;
import com.quadator.profile.credit.fragments.CreditsRewardClickListener;

/**
 * Implementing GeneratedModel lets Epoxy run the pre-bind and post-bind hooks around each bind of
 * the item holder.
 */
public class EarnCreditsItemModel_ extends EarnCreditsItemModel implements GeneratedModel<EarnCreditsItemModel.EarnCreditsItemViewHolder> {
  /**
   * Optional; when non-null it is called after each bind, with the position.
   */
  private OnModelBoundListener<EarnCreditsItemModel_, EarnCreditsItemViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional; when non-null it is called after the parent's unbind has run.
   */
  private OnModelUnboundListener<EarnCreditsItemModel_, EarnCreditsItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EarnCreditsItemModel_, EarnCreditsItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EarnCreditsItemModel_, EarnCreditsItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public EarnCreditsItemModel_() {
    super();
  }

  /**
   * Takes no action before the parent binds.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EarnCreditsItemViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(EarnCreditsItemViewHolder holder, int position) {
    // Runs only when a bound listener is held.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(EarnCreditsItemViewHolder holder) {
    // The parent finishes unbinding before the listener is called.
    super.unbind(holder);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EarnCreditsItemViewHolder holder) {
    // The listener is notified ahead of the parent's handler.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, EarnCreditsItemViewHolder holder) {
    // The listener is called with the same figures before they reach the parent.
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  public EarnCreditsItemModel_ data(Datum data) {
    // onMutation runs first, so a model Epoxy already holds can be rejected before the data
    // changes.
    onMutation();
    super.setData(data);
    return this;
  }

  public EarnCreditsItemModel_ creditsRewardClickListener(
      CreditsRewardClickListener creditsRewardClickListener) {
    // The same mutation check applies to the click listener as to the data.
    onMutation();
    super.setCreditsRewardClickListener(creditsRewardClickListener);
    return this;
  }

  @Override
  public EarnCreditsItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EarnCreditsItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EarnCreditsItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EarnCreditsItemViewHolder createNewHolder(ViewParent parent) {
    // The parent view is unused; each call returns a new holder.
    return new EarnCreditsItemViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EarnCreditsItemModel_)) return false;
    // The parent's fields are checked before this model's own fields.
    if (!super.equals(o)) return false;
    EarnCreditsItemModel_ that = (EarnCreditsItemModel_) o;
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
    // The Datum is compared with its own equals, and two nulls count as equal.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Only whether the click listener is null matters, so swapping one non-null listener for
    // another leaves equals true.
    if ((getCreditsRewardClickListener() == null) != (that.getCreditsRewardClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field multiplies the result by 31 and then adds its share. With parent hash h, no
    // listeners, null data and a click listener set, the result is 31^6·h + 1, wrapping on
    // overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    // The click listener adds 1 if present, which matches the presence-only test in equals.
    result = 31 * result + (getCreditsRewardClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click listener's own toString is shown here, even though equals ignores which listener
    // object it is.
    return "EarnCreditsItemModel_{" +
        "data=" + getData() +
        ", creditsRewardClickListener=" + getCreditsRewardClickListener() +
        "}" + super.toString();
  }
}
