/*
 * Extends the transaction-list header model with a chained header setter and listener hooks for
 * the Epoxy list library. The header setter calls onMutation before writing through the parent's
 * setter, then returns this for chaining. The bind, unbind and visibility callbacks pass events to
 * an optional listener when one is held. equals and hashCode use the parent state and the header
 * text, but for each listener only whether it is present. Two headers with the same text and the
 * same listener presence therefore compare equal.
 */
package com.quadator.profile.credit.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Implementing GeneratedModel lets Epoxy call the pre-bind and post-bind hooks around each bind of
 * the header holder.
 */
public class CreditsHistoryTransactionsHeaderModel_ extends CreditsHistoryTransactionsHeaderModel implements GeneratedModel<CreditsHistoryTransactionsHeaderModel.CreditsHistoryTransactionsHeaderViewHolder> {
  /**
   * Optional; when non-null it is told after each bind, with the position.
   */
  private OnModelBoundListener<CreditsHistoryTransactionsHeaderModel_, CreditsHistoryTransactionsHeaderViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional; when non-null it is told once the parent's unbind has finished.
   */
  private OnModelUnboundListener<CreditsHistoryTransactionsHeaderModel_, CreditsHistoryTransactionsHeaderViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CreditsHistoryTransactionsHeaderModel_, CreditsHistoryTransactionsHeaderViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CreditsHistoryTransactionsHeaderModel_, CreditsHistoryTransactionsHeaderViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CreditsHistoryTransactionsHeaderModel_() {
    super();
  }

  /**
   * Takes no action, so only the parent's bind work applies to the header.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CreditsHistoryTransactionsHeaderViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(CreditsHistoryTransactionsHeaderViewHolder holder, int position) {
    // With no listener, a bind needs no further step here.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(CreditsHistoryTransactionsHeaderViewHolder holder) {
    // The parent releases the holder before the listener is told.
    super.unbind(holder);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CreditsHistoryTransactionsHeaderViewHolder holder) {
    // The listener is told before the parent handles the new visibility state.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, CreditsHistoryTransactionsHeaderViewHolder holder) {
    // The listener gets the visibility figures before the parent does.
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  public CreditsHistoryTransactionsHeaderModel_ header(String header) {
    // onMutation must come first, so that a rejected change leaves the header unchanged.
    onMutation();
    super.setHeader(header);
    return this;
  }

  @Override
  public CreditsHistoryTransactionsHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CreditsHistoryTransactionsHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreditsHistoryTransactionsHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CreditsHistoryTransactionsHeaderViewHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored; a new holder is made for each call.
    return new CreditsHistoryTransactionsHeaderViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CreditsHistoryTransactionsHeaderModel_)) return false;
    // Parent fields such as the id are compared first.
    if (!super.equals(o)) return false;
    CreditsHistoryTransactionsHeaderModel_ that = (CreditsHistoryTransactionsHeaderModel_) o;
    // Listeners affect equality only through whether they are null.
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
    // A null-safe text comparison: two null headers are equal, but null and an empty string are
    // not.
    if (getHeader() != null ? !getHeader().equals(that.getHeader()) : that.getHeader() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A present listener adds 1 before the next multiply by 31. With parent hash h, no listeners
    // and a null header, the result is 31^5·h, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The header contributes its String hash, or 0 when it is null.
    result = 31 * result + (getHeader() != null ? getHeader().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The header model's fields come first, followed by the parent's string.
    return "CreditsHistoryTransactionsHeaderModel_{" +
        "header=" + getHeader() +
        "}" + super.toString();
  }
}
