/*
 * Epoxy row model for a list divider whose only own value is a nullable boxed Float height.
 * heightDivider calls onMutation, writes the height to the base, and returns this. The other
 * setters forward to the base and narrow the return type for chaining. Optional bind and unbind
 * listeners run after the base bind and unbind. equals and hashCode weigh the base model, listener
 * presence and the height, so a new height makes Epoxy rebind the divider.
 */
package com.quadator.consumption.basestylemodule.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Epoxy model for a list divider: chainable setters on top of ListDividerModel.
 */
public class ListDividerModel_ extends ListDividerModel implements GeneratedModel<ListDividerModel.ViewHolder> {
  /**
   * Called after each bind when set; it counts in equals only by presence.
   */
  private OnModelBoundListener<ListDividerModel_, ListDividerModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called after the base unbind when set; it counts in equals only by presence.
   */
  private OnModelUnboundListener<ListDividerModel_, ListDividerModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * This model does no work before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, ListDividerModel.ViewHolder object,
      final int position) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final ListDividerModel.ViewHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public ListDividerModel_ onBind(OnModelBoundListener<ListDividerModel_, ListDividerModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ListDividerModel.ViewHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public ListDividerModel_ onUnbind(OnModelUnboundListener<ListDividerModel_, ListDividerModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Takes a boxed Float, so null is accepted and stored as it is.
   */
  public ListDividerModel_ heightDivider(Float heightDivider) {
    onMutation();
    super.setHeightDivider(heightDivider);
    return this;
  }

  /**
   * This and the following id, layout, spanSizeOverride, show and hide overrides only forward to
   * the base and return ListDividerModel_ so chained calls keep this type.
   */
  @Override
  public ListDividerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ListDividerModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ListDividerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ListDividerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListDividerModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ListDividerModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ListDividerModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ListDividerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public ListDividerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ListDividerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ListDividerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ListDividerModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used, and each call returns a new holder.
    return new ListDividerModel.ViewHolder();
  }

  /**
   * Listeners and lambdas are compared only by presence.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ListDividerModel_)) return false;
    if (!super.equals(o)) return false;
    ListDividerModel_ that = (ListDividerModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two null heights are equal, while null and a value are not. Non-null
    // heights use Float.equals, which compares bit patterns, so 0.0f and -0.0f differ while NaN
    // equals NaN.
    if (getHeightDivider() != null ? !getHeightDivider().equals(that.getHeightDivider()) : that.getHeightDivider() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null height adds 0. Otherwise Float.hashCode is used, which agrees with Float.equals, so
    // 0.0f and -0.0f hash differently.
    result = 31 * result + (getHeightDivider() != null ? getHeightDivider().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null height prints as heightDivider=null, followed by the base description.
    return "ListDividerModel_{" +
        "heightDivider=" + getHeightDivider() + ", " +
        "}" + super.toString();
  }
}
