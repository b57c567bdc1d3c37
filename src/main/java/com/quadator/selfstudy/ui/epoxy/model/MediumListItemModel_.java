/*
 * Extends the medium list-item model with chainable setters for its data, its click callback and a
 * bind listener, plus the lifecycle hooks Epoxy calls while the row is on screen. Each setter
 * calls onMutation before storing through the base class's setters, and the stored values are read
 * back through getData and getOnClick. equals and hashCode use the data by value but the click
 * callback and listeners only by presence, which decides whether Epoxy's diff rebinds a row after
 * the controller rebuilds its models.
 */
package com.quadator.selfstudy.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.list.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MediumListItemModel_ extends MediumListItemModel
    implements GeneratedModel<MediumListItemModel.ViewHolder> {
  /**
   * Set through onBind and called after each bind, with the adapter position, whenever it is
   * non-null.
   */
  private OnModelBoundListener<MediumListItemModel_, MediumListItemModel.ViewHolder> onModelBoundListener;

  private OnModelUnboundListener<MediumListItemModel_, MediumListItemModel.ViewHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<MediumListItemModel_, MediumListItemModel.ViewHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<MediumListItemModel_, MediumListItemModel.ViewHolder> onModelVisibilityChangedListener;

  public MediumListItemModel_() {
    super();
  }

  /**
   * Empty: nothing has to happen before the holder is bound.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MediumListItemModel.ViewHolder object, final int position) {
  }

  /**
   * Runs after binding, so the listener sees a holder that already shows this model's data.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final MediumListItemModel.ViewHolder object, final int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  /**
   * Shares its name with no Epoxy callback, so it only stores the listener; passing null removes
   * it, because handlePostBind checks for null before calling.
   */
  @SuppressWarnings("unchecked")
  public MediumListItemModel_ onBind(
      OnModelBoundListener<MediumListItemModel_, MediumListItemModel.ViewHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void unbind(final MediumListItemModel.ViewHolder object) {
    // The base unbind runs first and the listener after it, the reverse of the visibility hooks.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final MediumListItemModel.ViewHolder object) {
    // The listener is notified before the base class reacts to the state change.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final MediumListItemModel.ViewHolder object) {
    // Forwards the percentages and pixel sizes unchanged, then lets the base class handle them.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Goes through setData rather than a field, so any logic in the base setter still runs after
   * onMutation.
   */
  public MediumListItemModel_ data(ListItem.Medium data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Only whether a callback is set affects equality, so replacing one lambda with another does not
   * change how the diff sees this model.
   */
  public MediumListItemModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public MediumListItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  public MediumListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public MediumListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MediumListItemModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is ignored; the holder is created empty and filled in when Epoxy binds it.
    return new MediumListItemModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MediumListItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MediumListItemModel_ that = (MediumListItemModel_) o;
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
    // Data uses its own equals, with null matching only null, so a changed ListItem.Medium value
    // makes the diff rebind the row.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Only the presence of a click callback matters: two models with different non-null callbacks
    // compare equal.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals in the same order; with a base hash of 1, no listeners, null data and a click
    // callback set, this gives 31*28629151 + 1 = 887503682.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the data, e.g. MediumListItemModel_{data=...}, then the base class's string;
    // callbacks are left out.
    return "MediumListItemModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
