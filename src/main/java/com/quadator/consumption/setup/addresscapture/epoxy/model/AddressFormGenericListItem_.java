/*
 * Epoxy list model for a small selectable list row bound directly to an UnListSmallActionView. Its
 * setters chain and store SelectionItem.Small data, a click callback and a selected flag, each
 * after onMutation. Epoxy calls its bind, visibility and unbind hooks in turn, and each hook
 * forwards this model and the view to an optional listener field. equals and hashCode tell Epoxy
 * whether a rebuilt row differs, comparing data by value and callbacks only by presence.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.list.SelectionItem;
import com.quadator.designsystem.platform.widget.list.UnListSmallActionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AddressFormGenericListItem_ extends AddressFormGenericListItem implements GeneratedModel<UnListSmallActionView>, AddressFormGenericListItemBuilder {
  /**
   * Holds an optional callback that fires after binding with this model, the view and the adapter
   * position.
   */
  private OnModelBoundListener<AddressFormGenericListItem_, UnListSmallActionView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback that fires after the base unbind.
   */
  private OnModelUnboundListener<AddressFormGenericListItem_, UnListSmallActionView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AddressFormGenericListItem_, UnListSmallActionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AddressFormGenericListItem_, UnListSmallActionView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public AddressFormGenericListItemBuilder id_3(CharSequence arg0) {
    return id_4(arg0);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, UnListSmallActionView unListSmallActionView,
      final int position) {
  }

  @Override
  public void handlePostBind(UnListSmallActionView unListSmallActionView, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, unListSmallActionView, position);
    }
  }

  @Override
  public void unbind(UnListSmallActionView unListSmallActionView) {
    super.unbind(unListSmallActionView);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, unListSmallActionView);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      UnListSmallActionView unListSmallActionView) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, unListSmallActionView, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, unListSmallActionView);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnListSmallActionView unListSmallActionView) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, unListSmallActionView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, unListSmallActionView);
  }

  @Override
  public AddressFormGenericListItem_ data(SelectionItem.Small data) {
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public AddressFormGenericListItem_ onItemClick(Function0<Unit> onItemClick) {
    onMutation();
    super.setOnItemClick(onItemClick);
    return this;
  }

  @Override
  public AddressFormGenericListItem_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  @Override
  public AddressFormGenericListItem_ id(long id) {
    super.id(id);
    return this;
  }

  public AddressFormGenericListItem_ id_4(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public AddressFormGenericListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddressFormGenericListItem_)) return false;
    // Checks the base class first, then this model's listeners and fields, returning false on the
    // first mismatch.
    if (!super.equals(o)) return false;
    AddressFormGenericListItem_ that = (AddressFormGenericListItem_) o;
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
    // Null-aware: data counts as equal when both values are null or when getData().equals says so.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so two equal models hash alike. For example, if the running
    // value is R before the callback step, no callback and selected true give (31R)*31+1 = 961R+1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnItemClick() != null ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists data and the selected flag; callbacks and listeners are not printed.
    return "AddressFormGenericListItem_{"
        + "data=" + getData()
        + ", selected=" + getSelected()
        + "}"
        + super.toString();
  }
}
