/*
 * Extends the transaction row model with chained setters and listener hooks for the Epoxy list
 * library. Each setter calls onMutation before writing through the parent's setter, then returns
 * this so that calls can be chained. The bind, unbind and visibility callbacks pass events to an
 * optional listener when one is held. equals and hashCode compare the parent state, the
 * transaction and the divider flag, but for each listener only whether it is present. Two models
 * that differ only in which listener object they hold therefore count as equal.
 */
package com.quadator.profile.credit.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.profile.data.remote.CreditTxn;

/**
 * Implementing GeneratedModel lets Epoxy call handlePreBind and handlePostBind around each bind of
 * this model's holder.
 */
public class CreditsHistoryTransactionModel_ extends CreditsHistoryTransactionModel implements GeneratedModel<CreditsHistoryTransactionModel.CreditsHistoryTransactionViewHolder> {
  /**
   * Optional; when non-null it is told after each bind, along with the adapter position.
   */
  private OnModelBoundListener<CreditsHistoryTransactionModel_, CreditsHistoryTransactionViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional; when non-null it is told after the parent's unbind has run.
   */
  private OnModelUnboundListener<CreditsHistoryTransactionModel_, CreditsHistoryTransactionViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CreditsHistoryTransactionModel_, CreditsHistoryTransactionViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CreditsHistoryTransactionModel_, CreditsHistoryTransactionViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CreditsHistoryTransactionModel_() {
    super();
  }

  /**
   * Takes no action, so nothing runs before the parent's bind apart from what Epoxy itself does.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CreditsHistoryTransactionViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(CreditsHistoryTransactionViewHolder holder, int position) {
    // Without a listener, binding ends with the parent's work.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(CreditsHistoryTransactionViewHolder holder) {
    // The parent's unbind runs first, so the listener sees the holder only after the parent has
    // finished with it.
    super.unbind(holder);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CreditsHistoryTransactionViewHolder holder) {
    // The listener hears the new state before the parent's own handler runs.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, CreditsHistoryTransactionViewHolder holder) {
    // The listener is told first, with the visible fractions and total sizes passed through
    // unchanged.
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  public CreditsHistoryTransactionModel_ creditTxn(CreditTxn creditTxn) {
    // onMutation comes before the write, so Epoxy can reject a change to a model it already holds
    // before any field is touched.
    onMutation();
    super.setCreditTxn(creditTxn);
    return this;
  }

  public CreditsHistoryTransactionModel_ showDivider(boolean showDivider) {
    onMutation();
    super.setShowDivider(showDivider);
    return this;
  }

  @Override
  public CreditsHistoryTransactionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CreditsHistoryTransactionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreditsHistoryTransactionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CreditsHistoryTransactionViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new, empty holder.
    return new CreditsHistoryTransactionViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CreditsHistoryTransactionModel_)) return false;
    // The parent's fields are compared first, and any mismatch there ends the check.
    if (!super.equals(o)) return false;
    CreditsHistoryTransactionModel_ that = (CreditsHistoryTransactionModel_) o;
    // Only whether a listener is null counts here, not which object it is.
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
    // A null-safe comparison: two null transactions are equal, while null and non-null are not.
    if (getCreditTxn() != null ? !getCreditTxn().equals(that.getCreditTxn()) : that.getCreditTxn() != null) {
      return false;
    }
    if (getShowDivider() != that.getShowDivider()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds one field's share. For example, with parent hash h, no
    // listeners, a null transaction and the divider shown, the result is 31^6·h + 1, wrapping on
    // int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCreditTxn() != null ? getCreditTxn().hashCode() : 0);
    result = 31 * result + (getShowDivider() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The parent's string is appended after the closing brace.
    return "CreditsHistoryTransactionModel_{" +
        "creditTxn=" + getCreditTxn() +
        ", showDivider=" + getShowDivider() +
        "}" + super.toString();
  }
}
