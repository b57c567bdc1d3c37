/*
 * Wraps UpgradeSubscriptionModel for Epoxy, adding optional bind, unbind and visibility listeners,
 * chainable setters and value-based equality. Setters call onMutation before writing. Lifecycle
 * callbacks pass each event to its listener when one is set. equals and hashCode decide whether
 * two instances count as the same row content.
 */
package com.quadator.consumption.basestylemodule.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class UpgradeSubscriptionModel_ extends UpgradeSubscriptionModel
    implements GeneratedModel<UpgradeSubscriptionModel.ViewHolder> {
  /**
   * The four listener fields affect equality only by being null or not, so replacing one non-null
   * listener with another leaves the model equal.
   */
  private OnModelBoundListener<UpgradeSubscriptionModel_, UpgradeSubscriptionModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UpgradeSubscriptionModel_, UpgradeSubscriptionModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UpgradeSubscriptionModel_, UpgradeSubscriptionModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UpgradeSubscriptionModel_, UpgradeSubscriptionModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final UpgradeSubscriptionModel.ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(UpgradeSubscriptionModel.ViewHolder holder) {
    // The base unbind runs before the listener is told, while the visibility callbacks below
    // notify their listener before calling the superclass.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UpgradeSubscriptionModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UpgradeSubscriptionModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public UpgradeSubscriptionModel_ onClick(Function0<Unit> onClick) {
    // onMutation must come before the write so Epoxy can detect a change to a model that its
    // adapter is already using.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Each setter returns this so calls chain. Price is the only field this class compares by value,
   * so changing it marks the row as different.
   */
  public UpgradeSubscriptionModel_ price(String price) {
    onMutation();
    super.setPrice(price);
    return this;
  }

  @Override
  public UpgradeSubscriptionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UpgradeSubscriptionModel_ id(CharSequence _epoxyGeneratedModelCharSequence) {
    super.id(_epoxyGeneratedModelCharSequence);
    return this;
  }

  @Override
  public UpgradeSubscriptionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UpgradeSubscriptionModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used to build the holder.
    return new UpgradeSubscriptionModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UpgradeSubscriptionModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UpgradeSubscriptionModel_ that = (UpgradeSubscriptionModel_) o;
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
    // A new click lambda compares equal to the old one if both are non-null, so replacing the
    // callback alone does not make the row count as changed.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    // Null-safe: two null prices match, but null against a non-null price does not.
    if (getPrice() != null ? !getPrice().equals(that.getPrice()) : that.getPrice() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike. For example, a super hash of 2 with the bound
    // listener set gives 31*2+1 = 63 after the first step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, UpgradeSubscriptionModel.ViewHolder _holder, int position) {
  }

  @Override
  public String toString() {
    // Only price is listed, and the superclass string follows the closing brace.
    return "UpgradeSubscriptionModel_{"
        + "price=" + getPrice()
        + "}"
        + super.toString();
  }
}
