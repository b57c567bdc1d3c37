/*
 * Wraps PIPPaymentMethodListItemModel so a payment-method row can be configured with chained calls
 * and compared by Epoxy's diffing. Each property setter calls onMutation before writing through to
 * the parent's setter. The lifecycle hooks pass bind, unbind and visibility events on to optional
 * listeners held in four private fields. equals and hashCode decide whether a rebuilt row counts
 * as unchanged. The click callback and the listeners count only by whether they are present, so
 * swapping one lambda for another leaves two models equal.
 */
package com.quadator.payinparts.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.payinparts.interfaces.PaymentClickTypes;
import com.quadator.payment.api.data.local.PaymentMethodGroupsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PIPPaymentMethodListItemModel_ extends PIPPaymentMethodListItemModel
    implements GeneratedModel<PIPPaymentMethodListItemModel.ViewHolder> {
  /**
   * Each of these four hooks is called only when non-null, and equals and hashCode look only at
   * whether each one is set, never at which object it is.
   */
  private OnModelBoundListener<PIPPaymentMethodListItemModel_, PIPPaymentMethodListItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PIPPaymentMethodListItemModel_, PIPPaymentMethodListItemModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PIPPaymentMethodListItemModel_, PIPPaymentMethodListItemModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PIPPaymentMethodListItemModel_, PIPPaymentMethodListItemModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PIPPaymentMethodListItemModel_ methodData(PaymentMethodGroupsData.MethodData methodData) {
    // onMutation comes before the write so Epoxy can reject a change to a model it has already
    // taken in. A null methodData is stored as given and matches only another null in equals.
    onMutation();
    super.setMethodData(methodData);
    return this;
  }

  /**
   * Returns this typed as the subclass so calls chain, e.g.
   * model.id(5L).methodData(d).onMethodClick(f).
   */
  public PIPPaymentMethodListItemModel_ onMethodClick(
      Function1<? super PaymentClickTypes, Unit> onMethodClick) {
    onMutation();
    super.setOnMethodClick(onMethodClick);
    return this;
  }

  /**
   * There is nothing to prepare before binding, so the body is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PIPPaymentMethodListItemModel.ViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final ViewHolder holder, int position) {
    // Epoxy calls this after the parent's bind, so a listener sees the row already bound to this
    // model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(ViewHolder holder) {
    // The parent's unbind runs first and the listener is told afterwards, the reverse of the
    // visibility hooks below.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder view) {
    // The listener is told before the parent reacts to the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewHolder view) {
    // The listener gets the same percentages and pixel sizes that are then passed on to the
    // parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public PIPPaymentMethodListItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PIPPaymentMethodListItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PIPPaymentMethodListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PIPPaymentMethodListItemModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent ViewParent is not used; Epoxy attaches the row's view to this empty holder when
    // it binds it.
    return new PIPPaymentMethodListItemModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PIPPaymentMethodListItemModel_)) return false;
    // super.equals compares the base model's state, such as its id, first, and the instanceof
    // check means a model of another class never matches even with the same data.
    if (!super.equals(o)) return false;
    PIPPaymentMethodListItemModel_ that = (PIPPaymentMethodListItemModel_) o;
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
    // methodData is compared with its own equals, and two nulls are equal; a difference here makes
    // Epoxy rebind the row.
    if (getMethodData() != null ? !getMethodData().equals(that.getMethodData()) : that.getMethodData() != null) {
      return false;
    }
    // Only the presence of the click callback counts, so changing just the lambda between builds
    // does not make the models differ.
    if ((getOnMethodClick() == null) != (that.getOnMethodClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the order of equals with the usual 31 multiplier: with base hash h, no listeners,
    // null methodData and a callback set, the result is 31^6·h + 1 in int arithmetic that may
    // wrap.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMethodData() != null ? getMethodData().hashCode() : 0);
    result = 31 * result + (getOnMethodClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only methodData is printed, then the parent's string is appended; the callback is left out.
    return "PIPPaymentMethodListItemModel_{"
        + "methodData=" + getMethodData()
        + "}"
        + super.toString();
  }
}
