/*
 * Wraps the recent-search item model in chainable setters for its data and click callback, and
 * forwards Epoxy bind, unbind and visibility events to optional listeners stored on the model.
 * Each setter calls onMutation before it writes, so Epoxy can check whether the model is changed
 * after it has been added. equals and hashCode compare the data by value. The listeners and the
 * click callback are compared only on whether they are set, so Epoxy's diffing rebinds a row when
 * its data changes but not when a callback is merely replaced.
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

public class SearchQueryRecentSearchItemModel_ extends SearchQueryRecentSearchItemModel
    implements GeneratedModel<SearchQueryRecentSearchItemModel.SearchQueryRecentSearchItemViewHolder> {
  /**
   * Optional callbacks that are null until registered. Each is null-checked before it is called,
   * and only its null-ness counts in equals and hashCode.
   */
  private OnModelBoundListener<SearchQueryRecentSearchItemModel_, SearchQueryRecentSearchItemModel.SearchQueryRecentSearchItemViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchQueryRecentSearchItemModel_, SearchQueryRecentSearchItemModel.SearchQueryRecentSearchItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchQueryRecentSearchItemModel_, SearchQueryRecentSearchItemModel.SearchQueryRecentSearchItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchQueryRecentSearchItemModel_, SearchQueryRecentSearchItemModel.SearchQueryRecentSearchItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs after the holder has been bound. It passes this model, the holder and the adapter
   * position to the bound listener, if one is set.
   */
  @Override
  public void handlePostBind(final SearchQueryRecentSearchItemModel.SearchQueryRecentSearchItemViewHolder holder,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(SearchQueryRecentSearchItemModel.SearchQueryRecentSearchItemViewHolder holder) {
    // The base model's unbind finishes before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SearchQueryRecentSearchItemModel.SearchQueryRecentSearchItemViewHolder holder) {
    // Here the listener hears the new state before the base model handles it, which is the reverse
    // of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public SearchQueryRecentSearchItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchQueryRecentSearchItemModel_, SearchQueryRecentSearchItemModel.SearchQueryRecentSearchItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    // onMutation comes before the assignment so Epoxy can reject a change to a model it already
    // holds before any state changes.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, SearchQueryRecentSearchItemModel.SearchQueryRecentSearchItemViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Stores the callback through the base setter and returns this, so calls can be chained.
   */
  public SearchQueryRecentSearchItemModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public SearchQueryRecentSearchItemModel_ data(SearchQueryBlockItem data) {
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public SearchQueryRecentSearchItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchQueryRecentSearchItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchQueryRecentSearchItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent is ignored. The holder is built empty, and Epoxy fills in its views later.
   */
  @Override
  public SearchQueryRecentSearchItemModel.SearchQueryRecentSearchItemViewHolder createNewHolder(
      ViewParent parent) {
    return new SearchQueryRecentSearchItemModel.SearchQueryRecentSearchItemViewHolder();
  }

  /**
   * Nothing is prepared before binding for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      SearchQueryRecentSearchItemModel.SearchQueryRecentSearchItemViewHolder holder, final int position) {
  }

  /**
   * Requires the same generated class and equal base-model state, then compares the fields
   * declared here.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchQueryRecentSearchItemModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    SearchQueryRecentSearchItemModel_ that = (SearchQueryRecentSearchItemModel_) o;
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
    // Two different click lambdas count as equal here, so swapping one for another does not by
    // itself mark the row as changed.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    // Null-safe comparison of the data: two null values are equal, and a null never equals a
    // non-null value.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, adding a 1 or 0 for each listener or callback and the data's own hash. For
    // example, with a base hash of 0, no listeners, a click callback set and null data, the steps
    // give 0, 0, 0, 0, 1 and then 31.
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
    // Only the data is printed, followed by the base model's own string.
    return "SearchQueryRecentSearchItemModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
