/*
 * Builds the list-item model for a card container row whose only content setting is a String,
 * layered on RankersCardContainer. A caller configures it with chained data, id and show calls
 * that each return this. Epoxy creates a fresh ViewHolder for it and drives bind, visibility and
 * unbind through the hooks below, each of which forwards to an optional listener when one is
 * present. Change detection compares the string by value and the listeners only by presence.
 */
package com.quadator.subscriptions.epoxy.models.valuePropsModels;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class RankersCardContainer_ extends RankersCardContainer
    implements GeneratedModel<RankersCardContainer.ViewHolder>
 {
  /**
   * The four lifecycle listeners default to null. Every hook checks for null before calling its
   * listener, so an unset listener costs nothing.
   */
  private OnModelBoundListener<RankersCardContainer_, RankersCardContainer.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RankersCardContainer_, RankersCardContainer.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RankersCardContainer_, RankersCardContainer.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RankersCardContainer_, RankersCardContainer.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * This hook is required by the interface, but there is no work to do before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final RankersCardContainer.ViewHolder holder,
      final int position) {
  }

  /**
   * This fires once binding is complete and passes the position the row was bound at.
   */
  @Override
  public void handlePostBind(final RankersCardContainer.ViewHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The listener is notified only after super.unbind has run, so it never sees the holder in a
   * half-released state.
   */
  @Override
  public void unbind(final RankersCardContainer.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener sees the state change first, and then the superclass reacts.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final RankersCardContainer.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * The listener receives the raw fractions and pixel sizes before the superclass reacts to them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final RankersCardContainer.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation is called ahead of the store so that Epoxy can catch edits to a model it already
   * holds. A null string is accepted here and is handled by the null-safe checks in equals and
   * hashCode.
   */
  public RankersCardContainer_ data(String data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * This returns this class rather than the superclass, so later setters stay reachable in the
   * same chain.
   */
  @Override
  public RankersCardContainer_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RankersCardContainer_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * This also keeps the subclass type, so visibility can be toggled mid-chain.
   */
  @Override
  public RankersCardContainer_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The holder is built without looking at the parent.
   */
  @Override
  public RankersCardContainer.ViewHolder createNewHolder(ViewParent parent) {
    return new RankersCardContainer.ViewHolder();
  }

  /**
   * Equality requires matching superclass state, matching strings and the same set-or-unset
   * pattern across the four listeners.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RankersCardContainer_)) return false;
    if (!super.equals(o)) return false;
    RankersCardContainer_ that = (RankersCardContainer_) o;
    // Only presence is checked. Two different listener objects still count as equal, so replacing
    // one does not by itself mark the row changed.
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
    // Strings compare by content: "a" equals another "a", two nulls are equal, and null against
    // "a" is not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  /**
   * This follows the same field order as equals so that equal models produce equal hashes. A
   * listener contributes only 1 when set and 0 when not.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: a superclass hash of 2, one bound listener and null data gives
    // ((((2*31+1)*31)*31)*31)*31 = 63*29791 = 1876833.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  /**
   * Only the string appears in the text, followed by the superclass's own description.
   */
  @Override
  public String toString() {
    return "RankersCardContainer_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
