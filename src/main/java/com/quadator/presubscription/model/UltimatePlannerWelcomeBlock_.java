/*
 * Wraps UltimatePlannerWelcomeBlock so an Epoxy list can bind and compare it. The block has no
 * setters of its own, so its content comes only from the parent class. Bind, unbind and visibility
 * events are passed on to four optional listener fields, each used only when non-null. Equality
 * depends on the parent's state plus which listeners are present.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class UltimatePlannerWelcomeBlock_ extends UltimatePlannerWelcomeBlock
    implements GeneratedModel<UltimatePlannerWelcomeBlock.UltimatePlannerHolder> {
  /**
   * Optional per-event hooks; while null, the matching callback does nothing beyond the parent's
   * behaviour.
   */
  private OnModelBoundListener<UltimatePlannerWelcomeBlock_, UltimatePlannerWelcomeBlock.UltimatePlannerHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UltimatePlannerWelcomeBlock_, UltimatePlannerWelcomeBlock.UltimatePlannerHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UltimatePlannerWelcomeBlock_, UltimatePlannerWelcomeBlock.UltimatePlannerHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UltimatePlannerWelcomeBlock_, UltimatePlannerWelcomeBlock.UltimatePlannerHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty on purpose: no work is needed before the parent binds the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final UltimatePlannerWelcomeBlock.UltimatePlannerHolder object, final int position) {
  }

  /**
   * Runs after the parent's bind, so the listener sees the block already filled in.
   */
  @Override
  public void handlePostBind(final UltimatePlannerWelcomeBlock.UltimatePlannerHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent releases the holder first, and only then is the unbound listener told.
   */
  @Override
  public void unbind(UltimatePlannerWelcomeBlock.UltimatePlannerHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener runs before the parent's own handling of the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      UltimatePlannerWelcomeBlock.UltimatePlannerHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Passes the visible fractions and pixel sizes to the listener unchanged, then lets the parent
   * react.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UltimatePlannerWelcomeBlock.UltimatePlannerHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Overrides id and show only to return this subclass, so chained calls keep the concrete type.
   */
  @Override
  public UltimatePlannerWelcomeBlock_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UltimatePlannerWelcomeBlock_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UltimatePlannerWelcomeBlock_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Ignores the parent view and returns a new, empty holder each time; Epoxy binds the view into
   * it later.
   */
  @Override
  public UltimatePlannerWelcomeBlock.UltimatePlannerHolder createNewHolder(ViewParent parent) {
    return new UltimatePlannerWelcomeBlock.UltimatePlannerHolder();
  }

  /**
   * Beyond super.equals, only the presence or absence of each listener is checked, because the
   * block has no data of its own.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UltimatePlannerWelcomeBlock_)) return false;
    if (!super.equals(o)) return false;
    UltimatePlannerWelcomeBlock_ that = (UltimatePlannerWelcomeBlock_) o;
    // Two different non-null listener instances count as equal here, so replacing a listener does
    // not trigger a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    return true;
  }

  /**
   * Mirrors equals by adding 1 or 0 per listener. Example: if super gives 0 and only the bound
   * listener is set, the steps run 1, 31, 961, 29791; with none set, the result stays 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * The braces are empty because the block has no fields of its own; the base model's text is
   * appended after them.
   */
  @Override
  public String toString() {
    return "UltimatePlannerWelcomeBlock_{" +
        "}" + super.toString();
  }
}
