/*
 * Wraps SectionHeaderModel in the builder style Epoxy expects: each setter returns this, so a
 * model is configured in one chained expression. The setters for data, headerText and the two
 * listeners call onMutation before writing, which lets Epoxy reject changes to a model that has
 * already been added. Epoxy calls createNewHolder to make a holder, handlePostBind after binding
 * and unbind when the view is released, and both hooks forward to the optional listeners. equals
 * and hashCode feed Epoxy's diffing, so a change to data or headerText makes the models differ.
 */
package com.quadator.consumption.basestylemodule.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.quadator.designsystem.platform.widget.section.UnSectionView;

/**
 * Epoxy model for a section header: chainable setters on top of SectionHeaderModel.
 */
public class SectionHeaderModel_ extends SectionHeaderModel implements GeneratedModel<SectionHeaderModel.ViewHolder> {
  /**
   * Optional; handlePostBind invokes it with the bound holder and its adapter position.
   */
  private OnModelBoundListener<SectionHeaderModel_, SectionHeaderModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional; unbind invokes it after the superclass has unbound the holder.
   */
  private OnModelUnboundListener<SectionHeaderModel_, SectionHeaderModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, SectionHeaderModel.ViewHolder object,
      final int position) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final SectionHeaderModel.ViewHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public SectionHeaderModel_ onBind(OnModelBoundListener<SectionHeaderModel_, SectionHeaderModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SectionHeaderModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public SectionHeaderModel_ onUnbind(OnModelUnboundListener<SectionHeaderModel_, SectionHeaderModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * If onMutation rejects the change, it throws before super.setData writes the field.
   */
  public SectionHeaderModel_ data(UnSectionView.Data data) {
    onMutation();
    super.setData(data);
    return this;
  }

  public SectionHeaderModel_ headerText(String headerText) {
    onMutation();
    super.setHeaderText(headerText);
    return this;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only narrow the return type to this
   * class, so a chain keeps access to data and headerText.
   */
  @Override
  public SectionHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SectionHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SectionHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SectionHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SectionHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SectionHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SectionHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SectionHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public SectionHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SectionHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SectionHeaderModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * parent is unused; every call returns a fresh, empty holder.
   */
  @Override
  public SectionHeaderModel.ViewHolder createNewHolder(ViewParent parent) {
    return new SectionHeaderModel.ViewHolder();
  }

  /**
   * Listeners and lambdas are compared only by presence.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SectionHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    SectionHeaderModel_ that = (SectionHeaderModel_) o;
    // Adding or removing a listener makes the models unequal, but swapping one lambda for another
    // does not.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe: two nulls are equal, and a null and a non-null value are not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) return false;
    if (getHeaderText() != null ? !getHeaderText().equals(that.getHeaderText()) : that.getHeaderText() != null) return false;
    return true;
  }

  /**
   * Mirrors equals field by field, with each listener counted as 1 or 0, so equal models hash
   * alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getHeaderText() != null ? getHeaderText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SectionHeaderModel_{" +
        "data=" + getData() + ", " +
        "headerText=" + getHeaderText() + ", " +
        "}" + super.toString();
  }
}
