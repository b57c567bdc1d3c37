/*
 * Wraps SubscriptionsSpacingModel as an Epoxy model configured only by spacingHeight. A controller
 * chains id, spacingHeight and optionally show. spacingHeight calls onMutation and then stores the
 * value in the superclass. Epoxy creates a fresh holder and binds it, then calls handlePostBind,
 * and later unbind and the visibility callbacks, each of which notifies an optional listener.
 * equals and hashCode compare the spacing as a float, together with the base model state and which
 * listeners are set.
 */
package com.quadator.subscriptions.epoxy.models.commonModels;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SubscriptionsSpacingModel_ extends SubscriptionsSpacingModel implements GeneratedModel<SubscriptionsSpacingModel.ViewHolder> {
  /**
   * Optional listener slots. Each is read only behind a null check, so leaving one unassigned just
   * skips that notification.
   */
  private OnModelBoundListener<SubscriptionsSpacingModel_, SubscriptionsSpacingModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SubscriptionsSpacingModel_, SubscriptionsSpacingModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SubscriptionsSpacingModel_, SubscriptionsSpacingModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SubscriptionsSpacingModel_, SubscriptionsSpacingModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final SubscriptionsSpacingModel.ViewHolder holder, int position) {
    // Runs after the superclass has bound the holder, giving a listener the spacing row together
    // with its position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(SubscriptionsSpacingModel.ViewHolder holder) {
    // Base unbind first, then the listener.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SubscriptionsSpacingModel.ViewHolder holder) {
    // Listener before superclass, the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SubscriptionsSpacingModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Any float is stored as given; no range is enforced here. Calling onMutation before the write
   * lets Epoxy's mutation check catch changes to a model that has already been added.
   */
  public SubscriptionsSpacingModel_ spacingHeight(float spacingHeight) {
    onMutation();
    super.setSpacingHeight(spacingHeight);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SubscriptionsSpacingModel.ViewHolder viewHolder,
      int position) {
  }

  /**
   * Overrides exist only so the chained calls keep returning SubscriptionsSpacingModel_.
   */
  @Override
  public SubscriptionsSpacingModel_ id(long id) {
    super.id(id);
    return this;
  }

  public SubscriptionsSpacingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubscriptionsSpacingModel_ show(boolean show) {
    // Hiding keeps the model in place in the list; Epoxy only hides its view.
    super.show(show);
    return this;
  }

  @Override
  public SubscriptionsSpacingModel.ViewHolder createNewHolder(ViewParent parent) {
    // Returns a new holder on each call for a newly created item view.
    return new SubscriptionsSpacingModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SubscriptionsSpacingModel_)) return false;
    if (!super.equals(o)) return false;
    SubscriptionsSpacingModel_ that = (SubscriptionsSpacingModel_) o;
    // Only presence matters: any two non-null listeners compare the same.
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
    // Float.compare makes NaN equal to NaN but separates -0.0f from +0.0f. A spacing of 8.0f
    // against 8.0f matches, while 0.0f against -0.0f counts as a change for diffing.
    if (Float.compare(that.getSpacingHeight(), getSpacingHeight()) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Both zero values add 0, because != treats -0.0f and +0.0f as the same number; equal models
    // still always hash alike. A spacing of 2.0f adds floatToIntBits(2.0f) = 1073741824 before any
    // wrap from the multiplications.
    result = 31 * result + (getSpacingHeight() != +0.0f ? Float.floatToIntBits(getSpacingHeight()) : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only spacingHeight is printed, then the base model's text.
    return "SubscriptionsSpacingModel_{" +
        "spacingHeight=" + getSpacingHeight() +
        "}" + super.toString();
  }
}
