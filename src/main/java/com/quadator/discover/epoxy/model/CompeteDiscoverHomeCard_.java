/*
 * Binds a competition home card to Epoxy, with chained setters for the card data, two
 * call-to-action callbacks and a visibility-state listener. Each setter calls onMutation before it
 * writes and returns this model. The bind, unbind and visibility overrides call the matching
 * listener field when it is set, alongside the superclass handling. equals and hashCode treat
 * cardData by value but both click callbacks and all listeners by presence only, so Epoxy rebinds
 * when the data changes or a callback is added or removed, not when one is swapped for another.
 */
package com.quadator.discover.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CompeteDiscoverHomeCard_ extends CompeteDiscoverHomeCard implements GeneratedModel<CompeteDiscoverHomeCard.CompeteHomeCardViewHolder> {
  /**
   * Each of the four listener fields is read by one lifecycle override and skipped when it is
   * null.
   */
  private OnModelBoundListener<CompeteDiscoverHomeCard_, CompeteHomeCardViewHolder> boundListener;

  private OnModelUnboundListener<CompeteDiscoverHomeCard_, CompeteHomeCardViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CompeteDiscoverHomeCard_, CompeteHomeCardViewHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CompeteDiscoverHomeCard_, CompeteHomeCardViewHolder> visibilityChangedListener;

  public CompeteDiscoverHomeCard_() {
    super();
  }

  /**
   * Left empty, so nothing runs for this model before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, CompeteHomeCardViewHolder object,
      final int position) {
  }

  @Override
  public CompeteHomeCardViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; a new holder is created on every call.
    return new CompeteHomeCardViewHolder();
  }

  @Override
  public void handlePostBind(final CompeteHomeCardViewHolder object, final int position) {
    // Fires after binding with this model, the holder and the adapter position.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(final CompeteHomeCardViewHolder object) {
    // The superclass releases the holder first, and only then is the unbound listener told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final CompeteHomeCardViewHolder object) {
    // The listener receives the state before the superclass acts on it.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public CompeteDiscoverHomeCard_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompeteDiscoverHomeCard_, CompeteHomeCardViewHolder> visibilityStateChangedListener) {
    // onMutation is called before the field changes, so Epoxy can check that this model may still
    // be modified.
    this.onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final CompeteHomeCardViewHolder object) {
    if (visibilityChangedListener != null) {
      // The listener receives the visible fractions and the visible pixel height and width as
      // passed in, in that order.
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * cardData is the only value compared field-by-field in equals and hashCode.
   */
  public CompeteDiscoverHomeCard_ cardData(CompeteHomeCardData cardData) {
    this.onMutation();
    super.setCardData(cardData);
    return this;
  }

  /**
   * The secondary callback counts only by presence in equality, so a new lambda alone does not
   * force a rebind.
   */
  public CompeteDiscoverHomeCard_ onSecondaryCtaClick(
      Function0<Unit> onSecondaryCtaClick) {
    this.onMutation();
    super.setOnSecondaryCtaClick(onSecondaryCtaClick);
    return this;
  }

  public CompeteDiscoverHomeCard_ onPrimaryCtaClick(Function0<Unit> onPrimaryCtaClick) {
    this.onMutation();
    super.setOnPrimaryCtaClick(onPrimaryCtaClick);
    return this;
  }

  @Override
  public CompeteDiscoverHomeCard_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CompeteDiscoverHomeCard_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompeteDiscoverHomeCard_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only this exact model type can be equal.
    if (!(o instanceof CompeteDiscoverHomeCard_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CompeteDiscoverHomeCard_ that = (CompeteDiscoverHomeCard_) o;
    // Each listener pair matches when both are null or both are set.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Card data uses equals, and two nulls count as equal.
    if (getCardData() == null ? that.getCardData() != null : !getCardData().equals(that.getCardData())) {
      return false;
    }
    // Callbacks are checked separately, so a model with only the primary callback differs from one
    // with only the secondary callback.
    if ((getOnSecondaryCtaClick() == null) != (that.getOnSecondaryCtaClick() == null)) {
      return false;
    }
    if ((getOnPrimaryCtaClick() == null) != (that.getOnPrimaryCtaClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Folds the same fields as equals with factor 31, wrapping on int overflow. With super hash h,
    // cardData hash d and only the primary callback set, the result is 31^7*h + 31^2*d + 1.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getCardData() != null ? getCardData().hashCode() : 0);
    result = 31 * result + (getOnSecondaryCtaClick() != null ? 1 : 0);
    result = 31 * result + (getOnPrimaryCtaClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the card data, then appends the superclass description.
    return "CompeteDiscoverHomeCard_{" +
        "cardData=" + getCardData() +
        "}" + super.toString();
  }
}
