/*
 * Describes one offer row for an Epoxy list. The row holds an OffersData value and a five-argument
 * callback, and offers chainable setters for them and for id and visibility. Bind, unbind and
 * visibility events are passed on to optional listeners, each guarded by a null check. Equality
 * and hash codes cover the data, the callback and only whether each listener is present, and list
 * diffing relies on them to decide whether a row must be rebound.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.checkout.api.data.remote.offersModel.OffersData;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public class OfferItemModel_ extends OfferItemModel
    implements GeneratedModel<OfferItemModel.ViewHolder> {
  /**
   * Optional hook called after each bind with this model, the holder and its adapter position.
   * Equality looks only at whether it is set, never at which listener it is.
   */
  private OnModelBoundListener<OfferItemModel_, OfferItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional hook told about an unbind only after the parent's own unbind has run for the holder.
   */
  private OnModelUnboundListener<OfferItemModel_, OfferItemModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OfferItemModel_, OfferItemModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OfferItemModel_, OfferItemModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing happens before binding here, so handlePostBind is the only bind-time hook that acts.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OfferItemModel.ViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final OfferItemModel.ViewHolder object, final int position) {
    // With no listener set, a bind finishes silently. The position is passed on so a listener can
    // tell which row was bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(OfferItemModel.ViewHolder holder) {
    // The parent's unbind runs first, so the listener is called only after the parent has finished
    // with the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OfferItemModel.ViewHolder holder) {
    // Unlike unbind, the listener hears a visibility state change before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeightPx, int visibleWidthPx, OfferItemModel.ViewHolder holder) {
    // Percentages and pixel sizes reach the listener unchanged, and the parent receives the same
    // values afterwards.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
  }

  public OfferItemModel_ data(OffersData data) {
    // onMutation runs before the write so the library can check whether this model may still be
    // changed.
    onMutation();
    // The data goes straight into the field, while the callback below goes through the parent's
    // setter.
    this.data = data;
    return this;
  }

  public OfferItemModel_ gotoPlanSelectionOffers(
      Function5<? super String, ? super String, ? super String, ? super String, ? super OffersData, Unit> gotoPlanSelectionOffers) {
    // equals compares this callback with its own equals. A callback object that does not override
    // equals matches only itself, so a fresh one makes otherwise equal rows differ.
    onMutation();
    super.setGotoPlanSelectionOffers(gotoPlanSelectionOffers);
    return this;
  }

  @Override
  public OfferItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Keys the row by text instead of a number. It returns this so a chain keeps this subclass type.
   */
  public OfferItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfferItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OfferItemModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used, and each holder is a fresh instance built with no arguments.
    return new OfferItemModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OfferItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OfferItemModel_ that = (OfferItemModel_) o;
    // Listeners count only by presence, so two models with different non-null bound listeners
    // still pass this check.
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
    // Null-safe: two null data values match, but a null and a non-null value never do.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if ((getGotoPlanSelectionOffers() != null ? !getGotoPlanSelectionOffers().equals(that.getGotoPlanSelectionOffers()) : that.getGotoPlanSelectionOffers() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each present listener adds 1 before the next multiply. With super hash h, no listeners and
    // null data and callback, the result is h * 31^6 = h * 887503681, which wraps on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (getGotoPlanSelectionOffers() != null ? getGotoPlanSelectionOffers().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed. The callback and listeners are left out, and the parent's text follows
    // the closing brace.
    return "OfferItemModel_{"
        + "data=" + data
        + "}"
        + super.toString();
  }
}
