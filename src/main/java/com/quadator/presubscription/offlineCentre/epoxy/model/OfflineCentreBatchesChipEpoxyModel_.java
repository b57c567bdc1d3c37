/*
 * Connects the batch filter chip model to Epoxy through its nested Holder. The builder methods
 * store the chip data list, the click callback and the selected index on the parent. Each bind,
 * unbind or visibility event is passed to a listener when one is set. equals and hashCode make
 * filterData and selectedIndex the values Epoxy's diffing reacts to, while the callback and
 * listeners count only by being present.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.UnFilterChip;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class OfflineCentreBatchesChipEpoxyModel_ extends OfflineCentreBatchesChipEpoxyModel implements GeneratedModel<OfflineCentreBatchesChipEpoxyModel.Holder>, OfflineCentreBatchesChipEpoxyModelBuilder {
  /**
   * Holds optional per-event hooks. Each is null-checked where it is used, so leaving one unset
   * skips that call.
   */
  private OnModelBoundListener<OfflineCentreBatchesChipEpoxyModel_, OfflineCentreBatchesChipEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OfflineCentreBatchesChipEpoxyModel_, OfflineCentreBatchesChipEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OfflineCentreBatchesChipEpoxyModel_, OfflineCentreBatchesChipEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OfflineCentreBatchesChipEpoxyModel_, OfflineCentreBatchesChipEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing to prepare before binding; the method exists only because GeneratedModel requires it.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder viewToBind, final int position) {

  }

  /**
   * Epoxy calls this after binding, so the listener receives the filled Holder and its position.
   */
  @Override
  public void handlePostBind(final Holder view, final int position) {
    OnModelBoundListener<OfflineCentreBatchesChipEpoxyModel_, OfflineCentreBatchesChipEpoxyModel.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, view, position);
    }
  }

  @Override
  public void unbind(Holder view) {
    // The parent's unbind runs before the listener is notified.
    super.unbind(view);
    OnModelUnboundListener<OfflineCentreBatchesChipEpoxyModel_, OfflineCentreBatchesChipEpoxyModel.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, view);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder view) {
    // The listener runs before the parent, matching the order used by the other visibility hook.
    OnModelVisibilityStateChangedListener<OfflineCentreBatchesChipEpoxyModel_, OfflineCentreBatchesChipEpoxyModel.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder view) {
    OnModelVisibilityChangedListener<OfflineCentreBatchesChipEpoxyModel_, OfflineCentreBatchesChipEpoxyModel.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public OfflineCentreBatchesChipEpoxyModel_ filterData(List<UnFilterChip.Data> filterData) {
    // Calling onMutation first lets Epoxy see the change before the parent setter stores the list;
    // this is returned for chaining.
    onMutation();
    super.setFilterData(filterData);
    return this;
  }

  /**
   * Takes a Kotlin function of Integer, Boolean and Integer. For equality and hashing, only
   * whether it is null counts.
   */
  public OfflineCentreBatchesChipEpoxyModel_ onChipClick(Function3<? super Integer, ? super Boolean, ? super Integer, Unit> onChipClick) {
    onMutation();
    super.setOnChipClick(onChipClick);
    return this;
  }

  /**
   * A primitive int, so it has no null case; equals compares it with == and hashCode adds it as it
   * is.
   */
  public OfflineCentreBatchesChipEpoxyModel_ selectedIndex(int selectedIndex) {
    onMutation();
    super.setSelectedIndex(selectedIndex);
    return this;
  }

  @Override
  public OfflineCentreBatchesChipEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfflineCentreBatchesChipEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfflineCentreBatchesChipEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent is not used; every call returns a fresh Holder.
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OfflineCentreBatchesChipEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    OfflineCentreBatchesChipEpoxyModel_ that = (OfflineCentreBatchesChipEpoxyModel_) o;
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
    // Null-safe: two null lists are equal, and otherwise List.equals compares the chips in order.
    if (getFilterData() != null ? !getFilterData().equals(that.getFilterData()) : that.getFilterData() != null) {
      return false;
    }
    if ((getOnChipClick() == null) != (that.getOnChipClick() == null)) {
      return false;
    }
    // This is the last check. For example, identical chip data with selectedIndex 0 against 1
    // returns false, so Epoxy sees the row as changed.
    return getSelectedIndex() == that.getSelectedIndex();
  }

  @Override
  public int hashCode() {
    // Builds the hash from the same fields equals uses. selectedIndex is the last term and is
    // added unchanged, so index 3 instead of 2 raises the result by exactly 1, with int overflow
    // wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFilterData() != null ? getFilterData().hashCode() : 0);
    result = 31 * result + (getOnChipClick() != null ? 1 : 0);
    result = 31 * result + getSelectedIndex();
    return result;
  }

  @Override
  public String toString() {
    return "OfflineCentreBatchesChipEpoxyModel_{"
        + "filterData=" + getFilterData()
        + ", selectedIndex=" + getSelectedIndex()
        + "}" + super.toString();
  }
}
