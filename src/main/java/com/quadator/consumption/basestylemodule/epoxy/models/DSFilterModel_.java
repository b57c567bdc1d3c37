/*
 * Adds Epoxy listener hooks, chained setters and value equality to DSFilterModel. The chained
 * setters call onMutation before writing through the base class's setters and return this, so a
 * model can be set up in one expression. Bind, unbind and visibility callbacks go on to whichever
 * listeners are set. equals and hashCode decide when Epoxy sees a model as changed: filters and
 * showEducatorFilter are compared by value, and the click callback and the listeners only by
 * whether they are present.
 */
package com.quadator.consumption.basestylemodule.epoxy.models;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.utils.Filter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class DSFilterModel_ extends DSFilterModel implements GeneratedModel<DSFilterModel.ViewHolder> {
  /**
   * Assigned through onBind and called from handlePostBind after each bind.
   */
  private OnModelBoundListener<DSFilterModel_, DSFilterModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DSFilterModel_, DSFilterModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DSFilterModel_, DSFilterModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DSFilterModel_, DSFilterModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, DSFilterModel.ViewHolder object,
      final int position) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final DSFilterModel.ViewHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public DSFilterModel_ onBind(
      OnModelBoundListener<DSFilterModel_, DSFilterModel.ViewHolder> listener) {
    // Called before the field changes. Setting a listener also affects equals, because the
    // presence of a listener is compared.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DSFilterModel.ViewHolder object) {
    // The base unbind runs first, so the listener runs after the model's own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DSFilterModel.ViewHolder object) {
    // Here the listener is told before the base class handles the state, which is the reverse of
    // the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DSFilterModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public DSFilterModel_ filters(List<Filter> filters) {
    onMutation();
    // equals compares the list through List.equals, so a new list holding equal filters does not
    // count as a change.
    super.setFilters(filters);
    return this;
  }

  public DSFilterModel_ chipClick(Function2<? super Integer, ? super Filter, Unit> chipClick) {
    onMutation();
    // Only whether a callback is set takes part in equals and hashCode, so swapping one lambda for
    // another does not make the model differ.
    super.setChipClick(chipClick);
    return this;
  }

  @Override
  public DSFilterModel_ id(long id) {
    super.id(id);
    return this;
  }

  public DSFilterModel_ id_3(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DSFilterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DSFilterModel_)) return false;
    // The base equals covers the fields Epoxy itself keeps, such as the id, before this model's
    // own fields are checked.
    if (!super.equals(o)) return false;
    DSFilterModel_ that = (DSFilterModel_) o;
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
    if (getFilters() != null ? !getFilters().equals(that.getFilters()) : that.getFilters() != null) return false;
    if ((getChipClick() == null) != (that.getChipClick() == null)) {
      return false;
    }
    // showEducatorFilter has no setter in this class, yet it still counts in equals, hashCode and
    // toString.
    if (getShowEducatorFilter() != that.getShowEducatorFilter()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener that is present adds 1 in its slot. This mirrors the null-only comparison in
    // equals, so equal models always hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFilters() != null ? getFilters().hashCode() : 0);
    result = 31 * result + (getChipClick() != null ? 1 : 0);
    result = 31 * result + (getShowEducatorFilter() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback and the listeners are left out, so two models that print the same can
    // still differ in equals.
    return "DSFilterModel_{" +
        "filters=" + getFilters() +
        ", showEducatorFilter=" + getShowEducatorFilter() +
        "}" + super.toString();
  }
}
