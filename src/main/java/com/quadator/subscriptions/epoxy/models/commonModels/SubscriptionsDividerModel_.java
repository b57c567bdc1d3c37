/*
 * Wraps SubscriptionsDividerModel as an Epoxy model whose only setting is dividerHeight. A
 * controller chains id, dividerHeight and show. The setter calls onMutation before storing the
 * height in the superclass. Epoxy then creates a holder, binds it and calls handlePostBind; unbind
 * and the visibility callbacks come later, and each forwards to an optional listener when one is
 * set. Besides the base model state, equals and hashCode rest on the divider height, compared as a
 * float, and on which listeners are present.
 */
package com.quadator.subscriptions.epoxy.models.commonModels;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SubscriptionsDividerModel_ extends SubscriptionsDividerModel implements GeneratedModel<SubscriptionsDividerModel.ViewHolder> {
  /**
   * Optional callbacks for this divider's lifecycle. Each call site checks for null, so an
   * unassigned listener makes that event a plain pass-through.
   */
  private OnModelBoundListener<SubscriptionsDividerModel_, SubscriptionsDividerModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SubscriptionsDividerModel_, SubscriptionsDividerModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SubscriptionsDividerModel_, SubscriptionsDividerModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SubscriptionsDividerModel_, SubscriptionsDividerModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final SubscriptionsDividerModel.ViewHolder holder, int position) {
    // Called after the superclass bind, so a bound listener sees the divider already sized and
    // gets its adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(SubscriptionsDividerModel.ViewHolder holder) {
    // The base unbind runs before the listener hears about it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SubscriptionsDividerModel.ViewHolder holder) {
    // The listener gets the new state before the superclass reacts to it; the order is the reverse
    // of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SubscriptionsDividerModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * The height is passed on as given, so zero, negative and NaN values all reach the superclass.
   * onMutation comes first so Epoxy's mutation check sees the write.
   */
  public SubscriptionsDividerModel_ dividerHeight(float dividerHeight) {
    onMutation();
    super.setDividerHeight(dividerHeight);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SubscriptionsDividerModel.ViewHolder viewHolder,
      int position) {
  }

  /**
   * Narrows the return type so chaining can continue with dividerHeight.
   */
  @Override
  public SubscriptionsDividerModel_ id(long id) {
    super.id(id);
    return this;
  }

  public SubscriptionsDividerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubscriptionsDividerModel_ show(boolean show) {
    // show(false) keeps the row in the model list while Epoxy hides its view.
    super.show(show);
    return this;
  }

  @Override
  public SubscriptionsDividerModel.ViewHolder createNewHolder(ViewParent parent) {
    // A new, empty holder on every call; Epoxy attaches it to the item view.
    return new SubscriptionsDividerModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SubscriptionsDividerModel_)) return false;
    if (!super.equals(o)) return false;
    SubscriptionsDividerModel_ that = (SubscriptionsDividerModel_) o;
    // Listeners affect equality only by being set or unset, never by identity.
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
    // Float.compare is used instead of ==, so NaN matches NaN and -0.0f differs from +0.0f.
    // Heights of 0.0f and -0.0f therefore make two dividers unequal, and Epoxy treats that as a
    // change.
    if (Float.compare(that.getDividerHeight(), getDividerHeight()) != 0) {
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
    // Under Java's numeric comparison, -0.0f != +0.0f is false, so both zeros add 0 here even
    // though equals tells them apart. That is allowed, since unequal objects may share a hash. Any
    // other height adds its bit pattern; for example, 1.0f adds 1065353216.
    result = 31 * result + (getDividerHeight() != +0.0f ? Float.floatToIntBits(getDividerHeight()) : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the height ahead of the base model's own text.
    return "SubscriptionsDividerModel_{" +
        "dividerHeight=" + getDividerHeight() +
        "}" + super.toString();
  }
}
