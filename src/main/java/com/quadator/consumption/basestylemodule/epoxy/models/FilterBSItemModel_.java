/*
 * Builds one Epoxy row model for the filter list, with chainable setters over the
 * FilterBSItemModel base. Each property setter calls onMutation, stores the value in the base, and
 * returns this, so item, selected, onClick, imageLoader, showDivider and id calls can be chained.
 * After a bind, handlePostBind passes the model, holder and position to an optional bound
 * listener. equals and hashCode decide when Epoxy's diff sees the row as changed and binds it
 * again.
 */
package com.quadator.consumption.basestylemodule.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.quadator.consumption.basestylemodule.epoxy.FilterDataItem;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Epoxy model for one row of the filter bottom sheet: chainable setters on top of
 * FilterBSItemModel.
 */
public class FilterBSItemModel_ extends FilterBSItemModel implements GeneratedModel<FilterBSItemModel.ViewHolder> {
  /**
   * Optional callback run after each bind. Only whether it is set, not which listener it is,
   * counts in equals and hashCode.
   */
  private OnModelBoundListener<FilterBSItemModel_, FilterBSItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * This model does no work before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, FilterBSItemModel.ViewHolder object,
      final int position) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final FilterBSItemModel.ViewHolder object, final int position) {
    // Null when onBind was never called or was given null, and then binding has no extra step.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public FilterBSItemModel_ onBind(
      OnModelBoundListener<FilterBSItemModel_, FilterBSItemModel.ViewHolder> listener) {
    // onMutation runs before the field is written, so Epoxy can check that the model may still be
    // changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public FilterBSItemModel_ item(FilterDataItem item) {
    onMutation();
    super.setItem(item);
    return this;
  }

  public FilterBSItemModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public FilterBSItemModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public FilterBSItemModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    super.setImageLoader(imageLoader);
    return this;
  }

  public FilterBSItemModel_ showDivider(boolean showDivider) {
    onMutation();
    super.setShowDivider(showDivider);
    return this;
  }

  /**
   * The id overloads only forward to the base and narrow the return type, so a chain keeps
   * FilterBSItemModel_ without casts.
   */
  @Override
  public FilterBSItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FilterBSItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilterBSItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterBSItemModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used, and each call returns a new holder.
    return new FilterBSItemModel.ViewHolder();
  }

  /**
   * The click lambda, the image loader and the listener are compared only by presence.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FilterBSItemModel_)) return false;
    if (!super.equals(o)) return false;
    FilterBSItemModel_ that = (FilterBSItemModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Beyond the base fields, only bound-listener presence, item, selected and showDivider are
    // compared. Two models that differ only in their click lambda or image loader are therefore
    // equal, and Epoxy does not rebind for that change alone.
    if (!getItem().equals(that.getItem())) return false;
    if (getSelected() != that.getSelected()) return false;
    if (getShowDivider() != that.getShowDivider()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals field by field. Each step is 31 times the running result plus a field term,
    // with booleans and listener presence counting as 1 or 0, so equal models get equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getItem().hashCode();
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getShowDivider() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints item, selected and showDivider, then the base description; the click lambda and image
    // loader are left out.
    return "FilterBSItemModel_{" +
        "item=" + getItem() +
        ", selected=" + getSelected() +
        ", showDivider=" + getShowDivider() +
        "}" + super.toString();
  }
}
