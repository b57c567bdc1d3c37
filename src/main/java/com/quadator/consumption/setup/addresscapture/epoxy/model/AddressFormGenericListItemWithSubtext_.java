/*
 * Epoxy list model that binds straight to a ListSmallActionViewWithSubTitle, so the view itself is
 * passed where a holder would otherwise go. Its chained setters store subtitle data, a click
 * callback and a selected flag through the base class setters, and each is guarded by onMutation.
 * Around each bind, Epoxy drives the pre-bind, post-bind, visibility and unbind hooks, which hand
 * this model and the view to any listener that is set. Equality and hashing drive Epoxy's diffing
 * and treat callbacks as present or absent rather than comparing them.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.setup.addresscapture.ui.itemViews.ListSmallActionViewWithSubTitle;
import com.quadator.consumption.setup.addresscapture.ui.itemViews.ListSmallActionViewWithSubTitleData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AddressFormGenericListItemWithSubtext_ extends AddressFormGenericListItemWithSubtext implements GeneratedModel<ListSmallActionViewWithSubTitle>, AddressFormGenericListItemWithSubtextBuilder {
  /**
   * Receives this model, the bound view and its position once binding ends; when left null,
   * nothing is called.
   */
  private OnModelBoundListener<AddressFormGenericListItemWithSubtext_, ListSmallActionViewWithSubTitle> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AddressFormGenericListItemWithSubtext_, ListSmallActionViewWithSubTitle> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AddressFormGenericListItemWithSubtext_, ListSmallActionViewWithSubTitle> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AddressFormGenericListItemWithSubtext_, ListSmallActionViewWithSubTitle> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public AddressFormGenericListItemWithSubtextBuilder id_3(CharSequence arg0) {
    return id_4(arg0);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ListSmallActionViewWithSubTitle listSmallActionViewWithSubTitle,
      final int position) {
  }

  @Override
  public void handlePostBind(ListSmallActionViewWithSubTitle listSmallActionViewWithSubTitle,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, listSmallActionViewWithSubTitle, position);
    }
  }

  @Override
  public void unbind(ListSmallActionViewWithSubTitle listSmallActionViewWithSubTitle) {
    super.unbind(listSmallActionViewWithSubTitle);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, listSmallActionViewWithSubTitle);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ListSmallActionViewWithSubTitle listSmallActionViewWithSubTitle) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, listSmallActionViewWithSubTitle, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, listSmallActionViewWithSubTitle);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ListSmallActionViewWithSubTitle listSmallActionViewWithSubTitle) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, listSmallActionViewWithSubTitle, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, listSmallActionViewWithSubTitle);
  }

  @Override
  public AddressFormGenericListItemWithSubtext_ data(
      ListSmallActionViewWithSubTitleData data) {
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public AddressFormGenericListItemWithSubtext_ onItemClick(Function0<Unit> onItemClick) {
    onMutation();
    super.setOnItemClick(onItemClick);
    return this;
  }

  @Override
  public AddressFormGenericListItemWithSubtext_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  @Override
  public AddressFormGenericListItemWithSubtext_ id(long id) {
    super.id(id);
    return this;
  }

  public AddressFormGenericListItemWithSubtext_ id_4(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public AddressFormGenericListItemWithSubtext_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddressFormGenericListItemWithSubtext_)) return false;
    // The base class's own comparison must pass first; only then are this model's listeners and
    // fields checked.
    if (!super.equals(o)) return false;
    AddressFormGenericListItemWithSubtext_ that = (AddressFormGenericListItemWithSubtext_) o;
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
    // Data is compared with its own equals, and two null values count as equal.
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
    // Each step multiplies by 31 and adds the next field's part. For example, starting from a base
    // hash of 1 with all listeners null, null data, no callback and selected false, the result is
    // 31 to the seventh power, 27512614111, which wraps to 1742810335 as an int.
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
    // Prints data and the selected flag, leaves out callbacks, and appends the base class's text.
    return "AddressFormGenericListItemWithSubtext_{"
        + "data=" + getData()
        + ", selected=" + getSelected()
        + "}"
        + super.toString();
  }
}
