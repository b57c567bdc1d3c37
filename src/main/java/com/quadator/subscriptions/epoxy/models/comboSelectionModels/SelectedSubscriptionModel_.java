/*
 * Wraps SelectedSubscriptionModel as an Epoxy model with chained setters. A controller builds it
 * by chaining id, data and onRemoveAddOn. Each data setter calls onMutation before storing its
 * value in the superclass, so Epoxy's mutation check sees the change. During binding, Epoxy
 * creates a holder through createNewHolder and runs the superclass bind, then handlePostBind;
 * unbind and the visibility callbacks come later, and each forwards to an optional listener field.
 * equals and hashCode decide whether Epoxy's diff treats a rebuilt model as changed and must
 * rebind its view.
 */
package com.quadator.subscriptions.epoxy.models.comboSelectionModels;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.subscriptions.data.local.SubscriptionComboControllerData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SelectedSubscriptionModel_ extends SelectedSubscriptionModel implements GeneratedModel<SelectedSubscriptionModel.ViewHolder> {
  /**
   * Optional lifecycle callbacks. Every call site below checks its field for null, so when a
   * listener is not assigned, that event simply passes through to the superclass behaviour.
   */
  private OnModelBoundListener<SelectedSubscriptionModel_, SelectedSubscriptionModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SelectedSubscriptionModel_, SelectedSubscriptionModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SelectedSubscriptionModel_, SelectedSubscriptionModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SelectedSubscriptionModel_, SelectedSubscriptionModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final SelectedSubscriptionModel.ViewHolder holder, int position) {
    // Runs after the superclass bind, so a listener sees the holder already filled with this
    // model's data, along with the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(SelectedSubscriptionModel.ViewHolder holder) {
    // The superclass unbind runs first, so the listener is told only after the base unbind work
    // has finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SelectedSubscriptionModel.ViewHolder holder) {
    // Unlike unbind, the listener here is notified before the superclass handles the new
    // visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectedSubscriptionModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Stores the selected item shown by this row. The item takes part in equals and hashCode by
   * value, so passing an equal item on the next build leaves the model unchanged for diffing.
   */
  public SelectedSubscriptionModel_ data(SubscriptionComboControllerData.SubscriptionSelectedItem data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * The callback is compared only as null versus non-null in equals. A fresh lambda on every build
   * therefore does not mark the model as changed, and a callback capturing different values will
   * not by itself cause a rebind.
   */
  public SelectedSubscriptionModel_ onRemoveAddOn(Function0<Unit> onRemoveAddOn) {
    onMutation();
    super.setOnRemoveAddOn(onRemoveAddOn);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SelectedSubscriptionModel.ViewHolder viewHolder,
      int position) {
  }

  /**
   * Overridden only to narrow the return type, so a chain such as id(...).data(...) keeps the
   * subclass type.
   */
  @Override
  public SelectedSubscriptionModel_ id(long id) {
    super.id(id);
    return this;
  }

  public SelectedSubscriptionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectedSubscriptionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectedSubscriptionModel.ViewHolder createNewHolder(ViewParent parent) {
    // Each call returns a fresh, empty holder for Epoxy to attach to a new item view.
    return new SelectedSubscriptionModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectedSubscriptionModel_)) return false;
    // The base model's own state is compared first, so two rows that differ there are never equal,
    // whatever their data.
    if (!super.equals(o)) return false;
    SelectedSubscriptionModel_ that = (SelectedSubscriptionModel_) o;
    // Listeners count only by presence: two models that each have some bound listener are equal
    // even if the listeners are different objects.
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
    // Null-safe value comparison: two nulls match, one null does not, and otherwise
    // SubscriptionSelectedItem.equals decides.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((getOnRemoveAddOn() == null) != (that.getOnRemoveAddOn() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals in the same field order, so equal models hash alike. Each step multiplies by
    // 31 and adds one field's share, and overflow wraps. Two models that differ only in having a
    // bound listener differ by 31^5 = 28629151, because five more multiplications follow that
    // first 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnRemoveAddOn() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed, followed by the base model's text; the callbacks are left out.
    return "SelectedSubscriptionModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
