/*
 * Wraps the physical-notes card model so it can be configured by chained calls and compared during
 * Epoxy's diffing. Setting the card data or the click callback calls onMutation first, stores
 * through the parent and returns this. Epoxy drives binding; this class forwards post-bind, unbind
 * and visibility events to optional listeners in four private fields, each skipped when null.
 * Equality uses the data object's own equals plus the mere presence of the callback and listeners,
 * and hashCode follows the same fields so both agree.
 */
package com.quadator.presubscription.api.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PhysicalNotesCard_ extends PhysicalNotesCard
    implements GeneratedModel<PhysicalNotesCard.ViewHolder> {
  /**
   * Optional hook called after each bind; left null, nothing extra runs.
   */
  private OnModelBoundListener<PhysicalNotesCard_, PhysicalNotesCard.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PhysicalNotesCard_, PhysicalNotesCard.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PhysicalNotesCard_, PhysicalNotesCard.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PhysicalNotesCard_, PhysicalNotesCard.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty: nothing is prepared on the holder before the parent's bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      PhysicalNotesCard.ViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final PhysicalNotesCard.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(PhysicalNotesCard.ViewHolder holder) {
    // The parent's unbind runs first, then the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PhysicalNotesCard.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified ahead of the parent's own handler.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetTop, int offsetLeft, PhysicalNotesCard.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, offsetTop, offsetLeft);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetTop, offsetLeft, holder);
  }

  public PhysicalNotesCard_ data(PhysicalNotesCardData data) {
    // Runs before the data is stored so Epoxy can detect a change after the model was added to a
    // controller.
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Only whether a click callback is set affects equality; a different non-null function compares
   * equal.
   */
  public PhysicalNotesCard_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Returns this subclass so chained calls keep their type.
   */
  @Override
  public PhysicalNotesCard_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhysicalNotesCard_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhysicalNotesCard_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PhysicalNotesCard_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhysicalNotesCard.ViewHolder createNewHolder(ViewParent parent) {
    // parent is unused; the holder is created empty and filled by Epoxy from the inflated view.
    return new PhysicalNotesCard.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PhysicalNotesCard_)) return false;
    // The parent compares the base state, such as the id, before this class's fields.
    if (!super.equals(o)) return false;
    PhysicalNotesCard_ that = (PhysicalNotesCard_) o;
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
    // Null-safe: null data matches only null; otherwise PhysicalNotesCardData's equals decides.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Compared by presence alone, so rebuilding with a new lambda does not make the model differ
    // and does not trigger a rebind on its own.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same field order as equals, each step multiplied by 31 with int wraparound; set callbacks
    // and listeners add 1, null ones 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only data; the click callback and listeners are left out, and the parent's text is
    // appended after the closing brace.
    return "PhysicalNotesCard_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
