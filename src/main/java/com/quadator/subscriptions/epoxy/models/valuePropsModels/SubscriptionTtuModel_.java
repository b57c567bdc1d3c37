/*
 * Builds the list-item model for a row that shows data of type TtuData and TtuStatus and holds two
 * click callbacks, layered on SubscriptionTtuModel. A caller chains the setters, each of which
 * records the mutation and returns this. Epoxy then creates an empty ViewHolder and runs bind,
 * visibility and unbind, calling any optional lifecycle listener that has been set. For change
 * detection, the two data objects are compared by value, while both callbacks and all four
 * listeners are compared only by whether they are set. As a result, a rebuilt row with fresh
 * lambdas but equal data does not count as changed.
 */
package com.quadator.subscriptions.epoxy.models.valuePropsModels;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus;
import com.quadator.subscriptions.data.local.ValuePropsControllerData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SubscriptionTtuModel_ extends SubscriptionTtuModel
    implements GeneratedModel<SubscriptionTtuModel.ViewHolder>
 {
  /**
   * These are optional lifecycle listeners, each null until assigned. The null checks in the hooks
   * skip any that are unset.
   */
  private OnModelBoundListener<SubscriptionTtuModel_, SubscriptionTtuModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SubscriptionTtuModel_, SubscriptionTtuModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SubscriptionTtuModel_, SubscriptionTtuModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SubscriptionTtuModel_, SubscriptionTtuModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * There is no pre-bind work, so this interface hook is left empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final SubscriptionTtuModel.ViewHolder holder,
      final int position) {
  }

  /**
   * This runs once binding has finished and hands the listener the bound holder and its position.
   */
  @Override
  public void handlePostBind(final SubscriptionTtuModel.ViewHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * Superclass cleanup happens before the unbound listener hears about it.
   */
  @Override
  public void unbind(final SubscriptionTtuModel.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener is called before the superclass sees the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final SubscriptionTtuModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * The listener receives the visible fractions and pixel sizes ahead of the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final SubscriptionTtuModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Each setter calls onMutation before storing its value, so Epoxy can detect a change to a model
   * it already holds.
   */
  public SubscriptionTtuModel_ data(ValuePropsControllerData.TtuData data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Only whether this callback is set affects equals and hashCode. Passing a new lambda on each
   * rebuild therefore does not make the row look changed.
   */
  public SubscriptionTtuModel_ gotoTalkToUA(Function0<Unit> gotoTalkToUA) {
    onMutation();
    super.setGotoTalkToUA(gotoTalkToUA);
    return this;
  }

  /**
   * This is compared by presence only, just like the other callback.
   */
  public SubscriptionTtuModel_ postTtuInboundNumberClick(
      Function0<Unit> postTtuInboundNumberClick) {
    onMutation();
    super.setPostTtuInboundNumberClick(postTtuInboundNumberClick);
    return this;
  }

  /**
   * ttuData is compared by value, so a different TtuStatus does mark the row as changed.
   */
  public SubscriptionTtuModel_ ttuData(TtuStatus ttuData) {
    onMutation();
    super.setTtuData(ttuData);
    return this;
  }

  /**
   * This is narrowed to the subclass type so that the data and callback setters can follow in one
   * chain.
   */
  @Override
  public SubscriptionTtuModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubscriptionTtuModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * This keeps the subclass type for chaining after hiding or showing the row.
   */
  @Override
  public SubscriptionTtuModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is ignored, and a blank holder is returned.
   */
  @Override
  public SubscriptionTtuModel.ViewHolder createNewHolder(ViewParent parent) {
    return new SubscriptionTtuModel.ViewHolder();
  }

  /**
   * Models are equal when the superclass check passes, both data objects match by value, and all
   * six optional references agree on being set or unset.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SubscriptionTtuModel_)) return false;
    if (!super.equals(o)) return false;
    SubscriptionTtuModel_ that = (SubscriptionTtuModel_) o;
    // Listeners compare by presence alone, so two different bound listeners still leave the models
    // equal.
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
    // This check is null-safe: two null data values match, while null against non-null does not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // The callbacks are checked the same way as the listeners: one model with a callback and one
    // without differ, but any two set callbacks match.
    if ((getGotoTalkToUA() == null) != (that.getGotoTalkToUA() == null)) {
      return false;
    }
    if ((getPostTtuInboundNumberClick() == null) != (that.getPostTtuInboundNumberClick() == null)) {
      return false;
    }
    // The status is compared with its own equals, and null is handled on both sides.
    if (getTtuData() != null ? !getTtuData().equals(that.getTtuData()) : that.getTtuData() != null) {
      return false;
    }
    return true;
  }

  /**
   * This follows the exact order of the checks in equals so that equal models hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    // Both callbacks add 1 or 0, never their own hash, which keeps the hash stable across fresh
    // lambdas.
    result = 31 * result + (getGotoTalkToUA() != null ? 1 : 0);
    result = 31 * result + (getPostTtuInboundNumberClick() != null ? 1 : 0);
    // After eight multiply-by-31 steps the value usually exceeds the int range and wraps silently,
    // which Java int arithmetic allows.
    result = 31 * result + (getTtuData() != null ? getTtuData().hashCode() : 0);
    return result;
  }

  /**
   * The text includes both data objects, leaves out the callbacks and listeners, and then appends
   * the superclass description.
   */
  @Override
  public String toString() {
    return "SubscriptionTtuModel_{"
        + "data=" + getData()
        + ", ttuData=" + getTtuData()
        + "}"
        + super.toString();
  }
}
