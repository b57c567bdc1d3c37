/*
 * Wraps LargeListItemModel as an Epoxy model holding a ListItem.Large value and a Kotlin
 * no-argument click callback, each set through a chainable method that calls onMutation first.
 * Epoxy creates the Holder, then runs handlePreBind, bind and handlePostBind in order, and unbind
 * on recycling. Optional lifecycle and visibility listeners are invoked when present. Equality
 * compares data by value, but the click callback and the listeners only by whether they are
 * present. As a result, replacing one non-null callback with another leaves two models equal.
 */
package com.quadator.batch.model;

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

public class LargeListItemModel_ extends LargeListItemModel implements GeneratedModel<LargeListItemModel.Holder> {
  /**
   * Each listener is optional. A null field skips the matching callback, and only nullness reaches
   * equals and hashCode.
   */
  private OnModelBoundListener<LargeListItemModel_, LargeListItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LargeListItemModel_, LargeListItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LargeListItemModel_, LargeListItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LargeListItemModel_, LargeListItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Returns the subclass type so the id call chains into data and onClick.
   */
  public LargeListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LargeListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LargeListItemModel.Holder createNewHolder(ViewParent parent) {
    return new LargeListItemModel.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_, final LargeListItemModel.Holder holder,
      final int position) {
  }

  @Override
  public void handlePostBind(final LargeListItemModel.Holder holder, int position) {
    // Fires after the inherited bind, so the holder already shows this model's data when the
    // listener runs.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(LargeListItemModel.Holder holder) {
    // The superclass unbind runs before the listener hears about it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LargeListItemModel.Holder holder) {
    // The listener is notified before the superclass handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LargeListItemModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public LargeListItemModel_ data(ListItem.Large data) {
    // Checked before storing, so Epoxy can flag a change to a model already added to a controller.
    onMutation();

    super.setData(data);
    return this;
  }

  public LargeListItemModel_ onClick(
      Function0<Unit> onClick) {
    onMutation();

    super.setOnClick(onClick);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LargeListItemModel_)) return false;
    if (!super.equals(o)) return false;
    LargeListItemModel_ that = (LargeListItemModel_) o;
    // Listeners are matched by presence only, never by the objects themselves.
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
    // data is compared with ListItem.Large's own equals, so that type decides when the list
    // content counts as changed.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // onClick is compared by presence only. A model whose click lambda changes but whose data is
    // equal counts as unchanged.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
   return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    // Adds 1 when a click callback is set and 0 otherwise, which keeps hashCode consistent with
    // the presence check in equals.
    result = 31 * result + (getOnClick() != null ? 1 : 0);
   return result;
  }

  @Override
  public String toString() {
    // Only data is printed. onClick is left out, and the superclass string follows the closing
    // brace.
    return "LargeListItemModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }

  @Override
  public LargeListItemModel_ id(long id) {
    super.id(id);
    return this;
  }
}
