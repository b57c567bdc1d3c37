/*
 * Epoxy row model for a loader at the end of a horizontal list. It adds a background colour and
 * optional bind and unbind listeners to HorizontalFooterLoaderModel. Its own setters call
 * onMutation, store the value in the base, and return this. The remaining overrides forward to the
 * base and narrow the return type so calls chain. equals and hashCode weigh the base model,
 * listener presence and the colour, so a colour change makes Epoxy rebind the row.
 */
package com.quadator.consumption.basestylemodule.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Epoxy model for the horizontal list footer loader: chainable setters on top of HorizontalFooterLoaderModel.
 */
public class HorizontalFooterLoaderModel_ extends HorizontalFooterLoaderModel implements GeneratedModel<HorizontalFooterLoaderModel.FooterLoaderHolder> {
  /**
   * Called after each bind when set; it counts in equals only by presence.
   */
  private OnModelBoundListener<HorizontalFooterLoaderModel_, HorizontalFooterLoaderModel.FooterLoaderHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called after the base unbind when set; it counts in equals only by presence.
   */
  private OnModelUnboundListener<HorizontalFooterLoaderModel_, HorizontalFooterLoaderModel.FooterLoaderHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * This model does no work before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, HorizontalFooterLoaderModel.FooterLoaderHolder object,
      final int position) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final HorizontalFooterLoaderModel.FooterLoaderHolder object, final int position) {
    // Without a bound listener, binding ends after the base bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public HorizontalFooterLoaderModel_ onBind(OnModelBoundListener<HorizontalFooterLoaderModel_, HorizontalFooterLoaderModel.FooterLoaderHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HorizontalFooterLoaderModel.FooterLoaderHolder object) {
    super.unbind(object);
    // The listener runs only after the base unbind has returned.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public HorizontalFooterLoaderModel_ onUnbind(OnModelUnboundListener<HorizontalFooterLoaderModel_, HorizontalFooterLoaderModel.FooterLoaderHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The colour is stored as an int with no range check here, and onMutation runs before the write.
   */
  public HorizontalFooterLoaderModel_ backgroundColor(int backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  /**
   * This and the following id, layout, spanSizeOverride, show and hide overrides only forward to
   * the base and return HorizontalFooterLoaderModel_ so chains keep this type.
   */
  @Override
  public HorizontalFooterLoaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HorizontalFooterLoaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HorizontalFooterLoaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HorizontalFooterLoaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HorizontalFooterLoaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HorizontalFooterLoaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HorizontalFooterLoaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HorizontalFooterLoaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public HorizontalFooterLoaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HorizontalFooterLoaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HorizontalFooterLoaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HorizontalFooterLoaderModel.FooterLoaderHolder createNewHolder(ViewParent parent) {
    // The parent is not used, and each call returns a new holder.
    return new HorizontalFooterLoaderModel.FooterLoaderHolder();
  }

  /**
   * Listeners and lambdas are compared only by presence.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HorizontalFooterLoaderModel_)) return false;
    if (!super.equals(o)) return false;
    HorizontalFooterLoaderModel_ that = (HorizontalFooterLoaderModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The colour is compared by int value, so two loaders that differ only in colour are unequal
    // and Epoxy rebinds the row.
    if (getBackgroundColor() != that.getBackgroundColor()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // The colour is added as its raw int. With base hash h, no listeners and colour 5, the result
    // is ((31h)*31)*31+5 = 29791h+5, wrapping on int overflow.
    result = 31 * result + getBackgroundColor();
    return result;
  }

  @Override
  public String toString() {
    // With colour 5 this prints HorizontalFooterLoaderModel_{backgroundColor=5, } followed by the
    // base description.
    return "HorizontalFooterLoaderModel_{" +
        "backgroundColor=" + getBackgroundColor() + ", " +
        "}" + super.toString();
  }
}
