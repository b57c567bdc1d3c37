/*
 * Epoxy row model for a full-width loader row that holds no data of its own. It adds optional bind
 * and unbind listeners to LoaderModel. It overrides the base id, layout, span size and visibility
 * setters only so they return LoaderModel_ and chain without casts. handlePostBind and unbind run
 * the listeners after the base work. equals and hashCode compare the base model and whether each
 * listener is set.
 */
package com.quadator.consumption.basestylemodule.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Epoxy model for the full-width loader row: chainable setters on top of LoaderModel.
 */
public class LoaderModel_ extends LoaderModel implements GeneratedModel<LoaderModel.FooterLoaderHolder> {
  /**
   * Set through onBind and called after each bind; it counts in equals only by presence.
   */
  private OnModelBoundListener<LoaderModel_, LoaderModel.FooterLoaderHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Set through onUnbind and called once the base unbind has finished.
   */
  private OnModelUnboundListener<LoaderModel_, LoaderModel.FooterLoaderHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * This model does no work before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, LoaderModel.FooterLoaderHolder object,
      final int position) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final LoaderModel.FooterLoaderHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public LoaderModel_ onBind(OnModelBoundListener<LoaderModel_, LoaderModel.FooterLoaderHolder> listener) {
    // onMutation runs before the listener is stored, so Epoxy can check that the model may still
    // be changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LoaderModel.FooterLoaderHolder object) {
    // The base unbind runs first, then the optional listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public LoaderModel_ onUnbind(OnModelUnboundListener<LoaderModel_, LoaderModel.FooterLoaderHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * This and the following id, layout, spanSizeOverride, show and hide overrides only forward to
   * the base and narrow the return type.
   */
  @Override
  public LoaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public LoaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoaderModel.FooterLoaderHolder createNewHolder(ViewParent parent) {
    // The parent is not used, and each call returns a new holder.
    return new LoaderModel.FooterLoaderHolder();
  }

  /**
   * Listeners and lambdas are compared only by presence.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoaderModel_)) return false;
    if (!super.equals(o)) return false;
    LoaderModel_ that = (LoaderModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }

    // Two loaders with equal base state are equal whenever both or neither have each listener, so
    // changing a listener alone causes no rebind.
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: with base hash h and only an unbind listener, the result is (31h+0)*31+1 = 961h+1,
    // wrapping on int overflow.
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);

    return result;
  }

  @Override
  public String toString() {
    // Prints empty braces and then the base description.
    return "LoaderModel_{" +
        "}" + super.toString();
  }
}
