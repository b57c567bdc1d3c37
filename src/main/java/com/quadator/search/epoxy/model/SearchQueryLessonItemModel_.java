/*
 * Builds a lesson result row model by chained calls, passes bind, unbind and visibility events to
 * optional listeners, and defines when two rows count as equal. Setters call onMutation, store the
 * value through the base class and return this, so calls such as
 * onClick(action).data(item).id(key) keep this type. Callback methods and equals and hashCode
 * share the four listener fields, though equality only checks whether each is set. The click
 * action and the SearchQueryBlockItem are kept in the base class and read back through getOnClick
 * and getData.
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

public class SearchQueryLessonItemModel_ extends SearchQueryLessonItemModel implements GeneratedModel<SearchQueryLessonItemModel.SearchQueryLessonItemViewHolder> {
  /**
   * Each listener stays null until assigned, and every callback below tests for null before
   * calling it, so an unset one costs nothing.
   */
  private OnModelBoundListener<SearchQueryLessonItemModel_, SearchQueryLessonItemViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SearchQueryLessonItemModel_, SearchQueryLessonItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SearchQueryLessonItemModel_, SearchQueryLessonItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SearchQueryLessonItemModel_, SearchQueryLessonItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty, so no work happens here before the base bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, SearchQueryLessonItemModel.SearchQueryLessonItemViewHolder object,
      final int position) {
  }

  /**
   * Called after the bind, so the bound listener sees the holder already showing this row at this
   * position.
   */
  @Override
  public void handlePostBind(final SearchQueryLessonItemViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Base unbind comes first, so the listener is called only after the base class has done its own
   * unbind work.
   */
  @Override
  public void unbind(SearchQueryLessonItemViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Listener first, then the base class; reversing the calls would change which of them sees the
   * new state first.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchQueryLessonItemViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Stores the visibility-state listener, and null clears it; onMutation is called before the
   * field changes so the base model can check the write.
   */
  public SearchQueryLessonItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchQueryLessonItemModel_, SearchQueryLessonItemViewHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  /**
   * Follows the state callback's order: listener with this model, the holder and the four
   * measures, then the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, SearchQueryLessonItemViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Presence is all equals and hashCode see of the action, so swapping one non-null lambda for
   * another keeps the rows equal.
   */
  public SearchQueryLessonItemModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Data is compared with equals, so setting an item equal to the current one leaves this row
   * equal to how it was.
   */
  public SearchQueryLessonItemModel_ data(SearchQueryBlockItem data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * The id overloads and show return this class so a chain can keep calling onClick and data; the
   * base model stores the value.
   */
  @Override
  public SearchQueryLessonItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchQueryLessonItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchQueryLessonItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is ignored; every call returns a new holder built the same way.
   */
  @Override
  public SearchQueryLessonItemViewHolder createNewHolder(ViewParent parent) {
    return new SearchQueryLessonItemViewHolder();
  }

  /**
   * Rows match when the base fields match, each listener and onClick is set on both or neither,
   * and data are equal with null matching only null. Example: the same item with two different
   * click lambdas gives true.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchQueryLessonItemModel_)) return false;
    if (!super.equals(o)) return false;
    SearchQueryLessonItemModel_ that = (SearchQueryLessonItemModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
    // Null-safe data check: both null is a match, one null is not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) return false;
    return true;
  }

  /**
   * Uses the same facts as equals, so equal rows hash alike. Each step multiplies by 31 and adds
   * the next term, with int overflow wrapping. Example: base hash h, no listeners, onClick set and
   * data null gives 31^6 times h plus 31, because the onClick 1 is multiplied once more by the
   * data step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  /**
   * Prints only the data, then the base text; listeners and the click action are left out.
   */
  @Override
  public String toString() {
    return "SearchQueryLessonItemModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
