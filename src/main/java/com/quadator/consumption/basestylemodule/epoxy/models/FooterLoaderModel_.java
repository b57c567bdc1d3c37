/*
 * Epoxy row model for the list footer loader, which holds no data of its own. It adds optional
 * bind and unbind listeners to FooterLoaderModel. It overrides the base id, layout, span size and
 * visibility setters only so they return this type and calls chain without casts. handlePostBind
 * and unbind run the listeners after the base work. equals and hashCode compare the base model and
 * whether each listener is set.
 */
package com.quadator.consumption.basestylemodule.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Epoxy model for the list footer loader: chainable setters on top of FooterLoaderModel.
 */
public class FooterLoaderModel_ extends FooterLoaderModel implements GeneratedModel<FooterLoaderModel.FooterLoaderHolder> {
  /**
   * Set through onBind and called after each bind; it counts in equals only by presence.
   */
  private OnModelBoundListener<FooterLoaderModel_, FooterLoaderModel.FooterLoaderHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Set through onUnbind and called once the base unbind has finished.
   */
  private OnModelUnboundListener<FooterLoaderModel_, FooterLoaderModel.FooterLoaderHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * This model does no work before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, FooterLoaderModel.FooterLoaderHolder object,
      final int position) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final FooterLoaderModel.FooterLoaderHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public FooterLoaderModel_ onBind(OnModelBoundListener<FooterLoaderModel_, FooterLoaderModel.FooterLoaderHolder> listener) {
    // onMutation runs before the listener is stored, so Epoxy can check that the model may still
    // be changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FooterLoaderModel.FooterLoaderHolder object) {
    // The base unbind runs first, so the listener sees the holder in its state after the base
    // unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public FooterLoaderModel_ onUnbind(OnModelUnboundListener<FooterLoaderModel_, FooterLoaderModel.FooterLoaderHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * This and the following id, layout, spanSizeOverride, show and hide overrides only forward to
   * the base and return FooterLoaderModel_, keeping chained calls on this type.
   */
  @Override
  public FooterLoaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FooterLoaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FooterLoaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FooterLoaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FooterLoaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FooterLoaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FooterLoaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FooterLoaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public FooterLoaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FooterLoaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FooterLoaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FooterLoaderModel.FooterLoaderHolder createNewHolder(ViewParent parent) {
    // The parent is not used, and each call returns a new holder.
    return new FooterLoaderModel.FooterLoaderHolder();
  }

  /**
   * Listeners and lambdas are compared only by presence.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FooterLoaderModel_)) return false;
    if (!super.equals(o)) return false;
    FooterLoaderModel_ that = (FooterLoaderModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }

    // With no data fields, two footers with equal base state are equal when both or neither have
    // each listener. Replacing one listener with another therefore does not cause a rebind.
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with base hash h, a bound listener alone gives (31h+1)*31+0 = 961h+31, while no
    // listeners give 961h. The int arithmetic wraps on overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);

    return result;
  }

  @Override
  public String toString() {
    // Prints empty braces and then the base description, since the model has no fields of its own.
    return "FooterLoaderModel_{" +
        "}" + super.toString();
  }
}
