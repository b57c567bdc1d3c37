/*
 * Adds four optional lifecycle callbacks to DiscoveryPermissionCardModel, plus chainable setters
 * for the permission card data and the click handler. Each setter calls onMutation() before it
 * writes through the parent's setter, then returns this. createNewHolder supplies a fresh Holder,
 * which is the object passed to every bind, unbind and visibility hook. Those hooks call a
 * callback only when its field is set, and they also delegate to the parent. Equality compares
 * data by value, but compares each listener, including onClick, only as present or absent.
 */
package com.quadator.discover.epoxy.model;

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

public class DiscoveryPermissionCardModel_ extends DiscoveryPermissionCardModel implements GeneratedModel<DiscoveryPermissionCardModel.Holder> {
  /**
   * This field stays null until assigned, and handlePostBind checks it, so a model without this
   * listener binds without a callback.
   */
  private OnModelBoundListener<DiscoveryPermissionCardModel_, DiscoveryPermissionCardModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DiscoveryPermissionCardModel_, DiscoveryPermissionCardModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DiscoveryPermissionCardModel_, DiscoveryPermissionCardModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DiscoveryPermissionCardModel_, DiscoveryPermissionCardModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DiscoveryPermissionCardModel.Holder dataBinding,
      final int position) {
  }

  @Override
  public void handlePostBind(final DiscoveryPermissionCardModel.Holder dataBinding, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
  }

  @Override
  public void unbind(DiscoveryPermissionCardModel.Holder dataBinding) {
    // The unbound callback fires only after the parent's unbind has finished with the holder.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DiscoveryPermissionCardModel.Holder dataBinding) {
    // The order is callback first, so the listener sees the new state before the parent does;
    // onVisibilityChanged follows the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  public DiscoveryPermissionCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DiscoveryPermissionCardModel_, DiscoveryPermissionCardModel.Holder> onVisibilityStateChanged) {
    // Calling onMutation() before the assignment lets Epoxy refuse the change before anything is
    // altered on a model it no longer allows to change.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DiscoveryPermissionCardModel.Holder dataBinding) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  public DiscoveryPermissionCardModel_ data(DiscoveryPermissionCardModel.PermissionCardData data) {
    // Data takes part in equals and hashCode by value, so setting different permission card data
    // makes this model differ from its previous build.
    onMutation();
    super.setData(data);
    return this;
  }

  public DiscoveryPermissionCardModel_ onClick(Function0<Unit> onClick) {
    // Only the null-ness of onClick is compared, so a fresh lambda on each rebuild with the same
    // data leaves the model equal.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public DiscoveryPermissionCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DiscoveryPermissionCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DiscoveryPermissionCardModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DiscoveryPermissionCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DiscoveryPermissionCardModel.Holder createNewHolder(ViewParent parent) {
    return new DiscoveryPermissionCardModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DiscoveryPermissionCardModel_)) return false;
    if (!super.equals(o)) return false;
    DiscoveryPermissionCardModel_ that = (DiscoveryPermissionCardModel_) o;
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
    // This check is null-safe: both values null counts as equal, while only one null does not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals, because listeners add 0 or 1 and data adds its own hash, so equal
    // models hash alike. For example, a parent hash of 0 with only onClick set stays 0 through
    // five steps and ends at 31*0+1 = 1.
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
    // Only data and the parent's string are printed; the listeners and onClick are not.
    return "DiscoveryPermissionCardModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
