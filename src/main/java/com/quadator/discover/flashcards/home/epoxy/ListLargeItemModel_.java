/*
 * Extends the large list item model with fluent setters for its ListItem.Large data and click
 * handler, optional bound, unbound and visibility listeners, and value-based equality. The holder
 * type is the UnListLargeView itself, so every callback receives the view directly. Setters call
 * onMutation before writing the value on the parent and return this for chaining. equals and
 * hashCode decide whether the list treats two items as unchanged.
 */
package com.quadator.discover.flashcards.home.epoxy;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.list.ListItem;
import com.quadator.designsystem.platform.widget.list.UnListLargeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ListLargeItemModel_ extends ListLargeItemModel implements GeneratedModel<UnListLargeView> {
  /**
   * These listeners are optional; each callback below calls one only when its field is non-null.
   */
  private OnModelBoundListener<ListLargeItemModel_, UnListLargeView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ListLargeItemModel_, UnListLargeView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ListLargeItemModel_, UnListLargeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ListLargeItemModel_, UnListLargeView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UnListLargeView dataBindingHolder,
      final int position) {
    // no op
  }

  @Override
  public void handlePostBind(final UnListLargeView holder, final int position) {
    // Called after the parent's bind, so the listener sees the view already filled with data.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(UnListLargeView holder) {
    // The parent unbinds before the listener hears of it. For the visibility changes below, the
    // listener is told first and the parent afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnListLargeView holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnListLargeView holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public ListLargeItemModel_ data(ListItem.Large data) {
    // onMutation precedes the write so that Epoxy can refuse changes to a model already handed to
    // a controller.
    onMutation();
    super.setData(data);
    return this;
  }

  public ListLargeItemModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Returns this subtype so that a chain such as id(...).data(...).onClick(...) keeps compiling.
   */
  @Override
  public ListLargeItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListLargeItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListLargeItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ListLargeItemModel_)) return false;
    if (!super.equals(o)) return false;
    ListLargeItemModel_ that = (ListLargeItemModel_) o;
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
    // Data is compared with its own equals, so two items with equal ListItem.Large values match
    // even when they are different objects. Null data matches only null data.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // The click handler is compared only by presence. Two items with equal data and different
    // lambdas count as equal, so a fresh lambda on each build does not by itself cause a rebind.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Uses the same fields in the same order as equals, with the click handler adding 1 if set.
    // When data is null, this step gives 31*r + 0.
    _result = 31 * _result + (getData() != null ? getData().hashCode() : 0);
    _result = 31 * _result + (getOnClick() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Shows only data; the click handler and listeners are left out.
    return "ListLargeItemModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
