/*
 * Builds a search result card model by chained calls, passes bind, unbind and visibility events to
 * optional listeners, and defines when two card models count as equal. Each setter calls
 * onMutation, writes through the base class setter and returns this, so a chain like
 * data(item).onClick(action).id(key) keeps this type. The listener fields are read by the callback
 * methods and also by equals and hashCode, which look only at whether each one is set. The card
 * content and click action live in the base class and are read back through getData and
 * getOnClick.
 */
package com.quadator.search.epoxy.model;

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

public class SearchQueryGenericCardModel_ extends SearchQueryGenericCardModel implements GeneratedModel<SearchQueryGenericCardModel.GenericCardHolder> {
  /**
   * Four listener slots, each null until assigned; every callback below checks for null first, so
   * an unset listener is simply skipped.
   */
  private OnModelBoundListener<SearchQueryGenericCardModel_, GenericCardHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SearchQueryGenericCardModel_, GenericCardHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SearchQueryGenericCardModel_, GenericCardHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SearchQueryGenericCardModel_, GenericCardHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty, so this model adds no work before the base bind runs.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, SearchQueryGenericCardModel.GenericCardHolder object,
      final int position) {
  }

  /**
   * Fires after binding, so a bound listener sees the holder already filled for this position.
   */
  @Override
  public void handlePostBind(final GenericCardHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The base unbind runs first, so the unbound listener gets the holder only after the base class
   * has done its own unbind work.
   */
  @Override
  public void unbind(GenericCardHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener is told about the new state before the base class handles it; swapping the two
   * calls would change which one sees it first.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericCardHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Stores the visibility-state listener, and null turns it off; onMutation runs before the field
   * is written so the base model can check the change.
   */
  public SearchQueryGenericCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchQueryGenericCardModel_, GenericCardHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  /**
   * Same order as the state callback: the listener gets this model, the holder and the four
   * measures, then the base class gets them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, GenericCardHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Since equals compares data with equals, setting a new ListItem.Medium that is equal to the old
   * one leaves the model equal to how it was.
   */
  public SearchQueryGenericCardModel_ data(ListItem.Medium data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Only the presence of the action matters to equals and hashCode, so replacing one non-null
   * action with another keeps the models equal.
   */
  public SearchQueryGenericCardModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Both id overloads and show only narrow the return type so chains keep this class's setters;
   * the value itself is handled by the base model.
   */
  @Override
  public SearchQueryGenericCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchQueryGenericCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchQueryGenericCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is not read; the holder is created the same way for any parent.
   */
  @Override
  public GenericCardHolder createNewHolder(ViewParent parent) {
    return new GenericCardHolder();
  }

  /**
   * Models match when the base fields match, each listener is set on both or on neither, data are
   * equal, and onClick is set on both or neither. Example: equal data with two different non-null
   * click lambdas still gives true.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchQueryGenericCardModel_)) return false;
    if (!super.equals(o)) return false;
    SearchQueryGenericCardModel_ that = (SearchQueryGenericCardModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe data check: both null counts as equal, one null does not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) return false;
    if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
    return true;
  }

  /**
   * Folds in the same facts as equals, so equal models share a hash. Each step multiplies by 31
   * and adds the next term, with int overflow wrapping. Example: base hash h, no listeners, data
   * null and onClick set gives 31^6 times h plus 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  /**
   * Shows only the data and then the base text; listeners and the click action are left out.
   */
  @Override
  public String toString() {
    return "SearchQueryGenericCardModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
