/*
 * Adds listener hooks and fluent id and show overrides to DividerModelWithBackground, whose holder
 * is a DividerHolder made fresh by createNewHolder. Each of the four listeners is called only when
 * its field is non-null. The bound listener runs after binding and the unbound one after the base
 * unbind, while the visibility listeners run before the base class handles the event. equals and
 * hashCode extend the base versions only by whether each listener is set, and toString adds the
 * class name in front of the base text.
 */
package com.quadator.batchescommon.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class DividerModelWithBackground_ extends DividerModelWithBackground implements GeneratedModel<DividerModelWithBackground.DividerHolder> {
  private OnModelBoundListener<DividerModelWithBackground_, DividerHolder> onModelBoundListener;

  private OnModelUnboundListener<DividerModelWithBackground_, DividerHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<DividerModelWithBackground_, DividerHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<DividerModelWithBackground_, DividerHolder> onModelVisibilityChangedListener;



  /**
   * Nothing needs doing before bind; the empty body only meets the interface.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DividerHolder dataBinding,
      final int position) {
  }

  @Override
  public void handlePostBind(final DividerHolder object, int position) {
    // The listener receives this model, the holder just bound and the adapter position.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }


  @Override
  public void unbind(DividerHolder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DividerHolder object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener is told before the base class reacts to the new visibility state.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DividerHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DividerModelWithBackground_ id(long id) {
    super.id(id);
    return this;
  }

  public DividerModelWithBackground_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DividerModelWithBackground_ show(boolean show) {
    super.show(show);
    return this;
  }




  @Override
  public DividerHolder createNewHolder(ViewParent parent) {
    // Each view gets a new empty holder, which the framework then attaches to that view before
    // binding.
    return new DividerHolder();}

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DividerModelWithBackground_)) return false;
    if (!super.equals(o)) return false;
    DividerModelWithBackground_ that = (DividerModelWithBackground_) o;
    // Listeners are compared by presence alone, so two models with different listeners of the same
    // kinds still count as equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence test in equals so equal models hash alike.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of its own are printed; the base class text follows the name.
    return "DividerModelWithBackground_{"+
        "}" + super.toString();
  }
}
