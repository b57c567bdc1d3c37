/*
 * Makes the wallet list item a complete Epoxy model. It builds the holder, passes bind, unbind and
 * visibility events to optional listeners, and offers chained setters for the item's data and
 * click callback. Each setter runs Epoxy's mutation check before changing state. Equality and hash
 * code decide whether Epoxy treats a new model as changed. They compare the data by value, but the
 * listeners and the click callback only by whether they are set.
 */
package com.quadator.payment.epoxy.models.wallet;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.payment.api.data.local.WalletControllerData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WalletItem_ extends WalletItem
    implements GeneratedModel<WalletItem.ViewHolder> {
  private OnModelBoundListener<WalletItem_, WalletItem.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WalletItem_, WalletItem.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WalletItem_, WalletItem.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WalletItem_, WalletItem.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final WalletItem.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs after binding, and only when a listener is set. The holder and the adapter position
      // pass through unchanged.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(WalletItem.ViewHolder object) {
    // The parent's unbind runs first, so the listener sees the holder after WalletItem's own
    // unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WalletItem.ViewHolder object) {
    // The listener is told before the parent handles the state. It gets the model first and the
    // state last, which is the reverse of this method's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, WalletItem.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public WalletItem_ data(WalletControllerData.WalletData data) {
    // Calling onMutation before the write means a failed check leaves the old data in place.
    onMutation();
    super.setData(data);
    return this;
  }

  public WalletItem_ onClicked(Function0<Unit> onClicked) {
    onMutation();
    super.setOnClicked(onClicked);
    return this;
  }

  @Override
  public WalletItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WalletItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WalletItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WalletItem.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used, and each call returns a fresh holder built with no arguments.
    return new WalletItem.ViewHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, WalletItem.ViewHolder object,
      int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WalletItem_)) return false;
    // Parent equality is checked first. After that, listeners are matched only on whether each is
    // null, never on identity.
    if (!super.equals(o)) return false;
    WalletItem_ that = (WalletItem_) o;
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
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Only the presence of a click callback counts here. Two models holding different lambdas
    // compare equal, so a changed lambda alone does not mark the item as changed.
    if ((getOnClicked() == null) != (that.getOnClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 1 or 0, which matches the null-only checks in equals. Example: with
    // no listeners, null data and a click set, the result is super.hashCode() times 31 to the
    // sixth power, plus 1, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data and the parent's text are printed. Listener and click state are left out.
    return "WalletItem_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
