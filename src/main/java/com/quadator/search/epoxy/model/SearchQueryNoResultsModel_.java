/*
 * Builds the empty search result model by chained calls, passes bind, unbind and visibility events
 * to optional listeners, and defines when two such models count as equal. Its one field of its
 * own, educatorUid, is set through educatorUid, which calls onMutation, writes through the base
 * setter and returns this. The four listener fields are read by the callback methods and by equals
 * and hashCode, which only check whether each is set.
 */
package com.quadator.search.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SearchQueryNoResultsModel_ extends SearchQueryNoResultsModel implements GeneratedModel<SearchQueryNoResultsModel.SearchQueryNoResultsViewHolder> {
  /**
   * Listener slots are null until assigned; each callback below checks for null, so an unset
   * listener is skipped.
   */
  private OnModelBoundListener<SearchQueryNoResultsModel_, SearchQueryNoResultsViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SearchQueryNoResultsModel_, SearchQueryNoResultsViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SearchQueryNoResultsModel_, SearchQueryNoResultsViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SearchQueryNoResultsModel_, SearchQueryNoResultsViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty, so nothing runs here ahead of the base bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      SearchQueryNoResultsModel.SearchQueryNoResultsViewHolder object, final int position) {
  }

  /**
   * Called after the holder is bound, so the listener sees the view as it will appear.
   */
  @Override
  public void handlePostBind(final SearchQueryNoResultsViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The base unbind runs before the listener, so the listener sees the holder after the base class
   * has done its own unbind work.
   */
  @Override
  public void unbind(SearchQueryNoResultsViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener is told before the base class; swapping the two calls changes which one reacts
   * first.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchQueryNoResultsViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as the state callback: listener with this model, the holder and the four measures,
   * then the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SearchQueryNoResultsViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Null is accepted; equals treats two null ids as matching and a null against a set id as
   * different.
   */
  public SearchQueryNoResultsModel_ educatorUid(String educatorUid) {
    onMutation();
    super.setEducatorUid(educatorUid);
    return this;
  }

  /**
   * Both id overloads and show only return this class so a chain can continue with educatorUid.
   */
  @Override
  public SearchQueryNoResultsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchQueryNoResultsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchQueryNoResultsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is not read; the holder is built the same way for any parent.
   */
  @Override
  public SearchQueryNoResultsViewHolder createNewHolder(ViewParent parent) {
    return new SearchQueryNoResultsViewHolder();
  }

  /**
   * Models match when the base fields match, each listener is set on both or on neither, and the
   * ids are equal by String.equals, which is case-sensitive, so ids that differ only in case do
   * not match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchQueryNoResultsModel_)) return false;
    if (!super.equals(o)) return false;
    SearchQueryNoResultsModel_ that = (SearchQueryNoResultsModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (getEducatorUid() != null ? !getEducatorUid().equals(that.getEducatorUid()) : that.getEducatorUid() != null) return false;
    return true;
  }

  /**
   * Mirrors equals, so equal models share a hash. Each step multiplies by 31 and adds the next
   * term, with int overflow wrapping. Example: base hash h, no listeners and a null id gives 31^5
   * times h; a non-null id adds its String hashCode.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getEducatorUid() != null ? getEducatorUid().hashCode() : 0);
    return result;
  }

  /**
   * Prints only educatorUid, then the base text.
   */
  @Override
  public String toString() {
    return "SearchQueryNoResultsModel_{" +
        "educatorUid=" + getEducatorUid() +
        "}" + super.toString();
  }
}
