/*
 * Adds the same Epoxy plumbing to the store card model. There are chainable setters for the card's
 * data and click callback, each preceded by onMutation, and pass-through hooks that hand bind,
 * unbind and visibility events to optional listeners. equals and hashCode treat the data by value
 * and the callbacks only by whether they are present, which decides whether Epoxy's diff sees a
 * card as changed.
 */
package com.quadator.search.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.search.data.SearchQueryBlockItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SearchQueryStoreGenericCardModel_ extends SearchQueryStoreGenericCardModel
    implements GeneratedModel<SearchQueryStoreGenericCardModel.SearchQueryStoreItemViewHolder> {
  /**
   * These four listener fields start null. Every hook checks for null before calling one, and only
   * presence or absence is compared in equals.
   */
  private OnModelBoundListener<SearchQueryStoreGenericCardModel_, SearchQueryStoreGenericCardModel.SearchQueryStoreItemViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchQueryStoreGenericCardModel_, SearchQueryStoreGenericCardModel.SearchQueryStoreItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchQueryStoreGenericCardModel_, SearchQueryStoreGenericCardModel.SearchQueryStoreItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchQueryStoreGenericCardModel_, SearchQueryStoreGenericCardModel.SearchQueryStoreItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * After binding, notifies the bound listener, if present, with this model, the holder and its
   * position.
   */
  @Override
  public void handlePostBind(final SearchQueryStoreGenericCardModel.SearchQueryStoreItemViewHolder holder,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(SearchQueryStoreGenericCardModel.SearchQueryStoreItemViewHolder holder) {
    // The base unbind runs first. The unbound listener is called only once that has returned.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SearchQueryStoreGenericCardModel.SearchQueryStoreItemViewHolder holder) {
    // The listener is invoked before the base model's handling of the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, SearchQueryStoreGenericCardModel.SearchQueryStoreItemViewHolder holder) {
    // The listener receives both visible percentages and pixel sizes before the base model
    // processes them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public SearchQueryStoreGenericCardModel_ onClick(Function0<Unit> onClick) {
    // onMutation is checked before the callback is stored, so an illegal change never reaches the
    // base model.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public SearchQueryStoreGenericCardModel_ data(SearchQueryBlockItem data) {
    // Same order as onClick: validate through onMutation, then write through the base setter.
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public SearchQueryStoreGenericCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchQueryStoreGenericCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchQueryStoreGenericCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchQueryStoreGenericCardModel.SearchQueryStoreItemViewHolder createNewHolder(
      ViewParent parent) {
    return new SearchQueryStoreGenericCardModel.SearchQueryStoreItemViewHolder();
  }

  /**
   * No pre-bind step is needed for this card.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      SearchQueryStoreGenericCardModel.SearchQueryStoreItemViewHolder holder, final int position) {
  }

  /**
   * A model equals another only if it is the same generated class and the base state matches, then
   * the local fields are checked.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchQueryStoreGenericCardModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    SearchQueryStoreGenericCardModel_ that = (SearchQueryStoreGenericCardModel_) o;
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
    // Only whether a click callback exists is compared, not which callback it is.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    // Data equality falls back to a null check when this model's data is null.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The terms are combined in the same order as the checks in equals, so equal models hash
    // alike. A set listener adds 1 and a null one adds 0 at its step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() == null ? 0 : 1);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The output shows the data, then appends the base model's string.
    return "SearchQueryStoreGenericCardModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
