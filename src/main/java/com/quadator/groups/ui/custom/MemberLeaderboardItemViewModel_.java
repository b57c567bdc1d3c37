/*
 * Describes one full-width leaderboard row for an Epoxy list. It builds a
 * MemberLeaderboardItemView in code, pushes its single data value into the view on bind, and
 * forwards bind, unbind and visibility events to optional listeners. The data setter records that
 * the value was set and signals a change before storing it. equals and hashCode use the data value
 * and whether each listener is present, which lets Epoxy decide whether a row's content changed.
 */
package com.quadator.groups.ui.custom;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class MemberLeaderboardItemViewModel_ extends EpoxyModel<MemberLeaderboardItemView> implements GeneratedModel<MemberLeaderboardItemView> {
  private OnModelBoundListener<MemberLeaderboardItemViewModel_, MemberLeaderboardItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MemberLeaderboardItemViewModel_, MemberLeaderboardItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MemberLeaderboardItemViewModel_, MemberLeaderboardItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MemberLeaderboardItemViewModel_, MemberLeaderboardItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * One bit per attribute; bit 0 is set once data(...) has been called, and nothing in this class
   * clears it again.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  @NotNull
  private MemberLeaderboardItemView.MemberLeaderboardItemData data_MemberLeaderboardItemData;

  @Override
  public MemberLeaderboardItemView buildView(ViewGroup parent) {
    // Created in code, with match-parent width and wrap-content height, so the row spans its
    // parent and grows with its content.
    MemberLeaderboardItemView viewToReturn = new MemberLeaderboardItemView(parent.getContext());
    viewToReturn.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return viewToReturn;
  }

  @Override
  public void bind(MemberLeaderboardItemView object) {
    super.bind(object);
    object.setData(data_MemberLeaderboardItemData);
  }

  @Override
  public void bind(MemberLeaderboardItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare, so a full bind sets the data.
    if (!(previousModel instanceof MemberLeaderboardItemViewModel_)) {
      bind(object);
      return;
    }
    MemberLeaderboardItemViewModel_ that = (MemberLeaderboardItemViewModel_) previousModel;
    super.bind(object);
    // Calls setData only when the data differs from the previous model's, and two nulls count as
    // equal. For example, if both models hold equal data objects, setData is skipped and the view
    // keeps its current state.
    if (this.data_MemberLeaderboardItemData != null ? !this.data_MemberLeaderboardItemData.equals(that.data_MemberLeaderboardItemData) : that.data_MemberLeaderboardItemData != null) {
      object.setData(data_MemberLeaderboardItemData);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MemberLeaderboardItemView object,
      int position) {
  }

  /**
   * Runs after binding and hands the adapter position to the bound listener, if one is set.
   */
  @Override
  public void handlePostBind(MemberLeaderboardItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void unbind(MemberLeaderboardItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MemberLeaderboardItemView object) {
    // The listener is told of the change before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, MemberLeaderboardItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full span count, so in a grid of 3 spans this row uses all 3 and sits on a
    // line of its own.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  public MemberLeaderboardItemViewModel_ data(
      @NotNull MemberLeaderboardItemView.MemberLeaderboardItemData data) {
    // The attribute bit and onMutation come before the field is written, so any check onMutation
    // makes still sees the old value.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_MemberLeaderboardItemData = data;
    return this;
  }

  @Override
  public MemberLeaderboardItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MemberLeaderboardItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MemberLeaderboardItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Views come only from buildView, so asking for a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MemberLeaderboardItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MemberLeaderboardItemViewModel_ that = (MemberLeaderboardItemViewModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Swapping one listener
    // for another therefore leaves two models equal.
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
    if (data_MemberLeaderboardItemData != null ? !data_MemberLeaderboardItemData.equals(that.data_MemberLeaderboardItemData) : that.data_MemberLeaderboardItemData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set and 0 when not, so models that are equal under
    // equals also hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_MemberLeaderboardItemData != null ? data_MemberLeaderboardItemData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MemberLeaderboardItemViewModel_{" +
        "data_MemberLeaderboardItemData=" + data_MemberLeaderboardItemData +
        "}" + super.toString();
  }
}
