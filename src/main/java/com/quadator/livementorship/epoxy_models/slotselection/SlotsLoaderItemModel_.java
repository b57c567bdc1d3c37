/*
 * Epoxy model for the slot-loader list item that adds chainable setters, optional bound, unbound
 * and visibility listener callbacks, and value equality. Margin setters call onMutation before
 * writing to the base class. They then return this, so calls can be chained. During binding,
 * handlePostBind notifies the bound listener. unbind and the two visibility methods combine the
 * base behaviour and their listener in the order each method shows. equals and hashCode compare
 * index and margins, and only whether each listener is set, so models whose listeners are
 * different non-null instances still compare equal.
 */
package com.quadator.livementorship.epoxy_models.slotselection;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SlotsLoaderItemModel_ extends SlotsLoaderItemModel implements GeneratedModel<SlotsLoaderItemModel.SlotsLoaderItemHolder>, SlotsLoaderItemModelBuilder {
  /**
   * The four listener fields are never assigned in this class and stay null unless set elsewhere.
   * Every dispatch method below checks for null before calling its listener.
   */
  private OnModelBoundListener<SlotsLoaderItemModel_, SlotsLoaderItemModel.SlotsLoaderItemHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SlotsLoaderItemModel_, SlotsLoaderItemModel.SlotsLoaderItemHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SlotsLoaderItemModel_, SlotsLoaderItemModel.SlotsLoaderItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SlotsLoaderItemModel_, SlotsLoaderItemModel.SlotsLoaderItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Epoxy's onMutation may reject changing a model that is already part of a built list. Calling
   * it before the write means a rejected change leaves the stored margin untouched.
   */
  @Override
  public SlotsLoaderItemModel_ marginLeft(float marginLeft) {
    onMutation();
    super.setMarginLeft(marginLeft);
    return this;
  }

  @Override
  public SlotsLoaderItemModel_ marginRight(float marginRight) {
    onMutation();
    super.setMarginRight(marginRight);
    return this;
  }

  /**
   * Delegates to the base id and returns this, so a chain keeps the concrete SlotsLoaderItemModel_
   * type instead of the base model type.
   */
  @Override
  public SlotsLoaderItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  public SlotsLoaderItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Satisfies the builder interface by routing to id(CharSequence), which widens the returned type
   * to the builder.
   */
  @SuppressWarnings({"unchecked", "UnusedReturnValue"})
  @Override
  public SlotsLoaderItemModelBuilder id_3(CharSequence key) {
    return id(key);
  }

  public SlotsLoaderItemModel_ spanSizeOverride_3(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Forwards to spanSizeOverride_3, which stores the callback through the base class and returns
   * this model.
   */
  @Override
  public SlotsLoaderItemModelBuilder spanSizeOverride_2(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride_3(spanSizeOverride);
  }

  @Override
  public SlotsLoaderItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent is ignored, and each call yields a new, empty holder.
   */
  @Override
  public SlotsLoaderItemModel.SlotsLoaderItemHolder createNewHolder(ViewParent parent) {
    return new SlotsLoaderItemModel.SlotsLoaderItemHolder();
  }

  /**
   * Left empty, so no work runs before the base bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SlotsLoaderItemModel.SlotsLoaderItemHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final SlotsLoaderItemModel.SlotsLoaderItemHolder object,
      final int position) {
    // Fires after binding, passing this model, the bound holder and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(final SlotsLoaderItemModel.SlotsLoaderItemHolder holder) {
    // The base unbind runs first and the listener second, so the listener sees the holder after
    // the base cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final SlotsLoaderItemModel.SlotsLoaderItemHolder object) {
    // Here the listener runs before the base handling, which is the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final SlotsLoaderItemModel.SlotsLoaderItemHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SlotsLoaderItemModel_)) return false;
    // The base comparison runs first; the remaining checks only narrow equality further.
    if (!super.equals(o)) return false;
    SlotsLoaderItemModel_ that = (SlotsLoaderItemModel_) o;
    // Listeners are compared by presence only: two models each with a non-null bound listener
    // match even if the listeners differ.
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
    if (getIndex() != that.getIndex()) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and separates 0.0f from -0.0f, unlike ==.
    if (Float.compare(that.getMarginLeft(), getMarginLeft()) != 0) {
      return false;
    }
    if (Float.compare(that.getMarginRight(), getMarginRight()) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getIndex();
    // Because -0.0f != +0.0f is false, both zeros hash to 0. This stays consistent with equals,
    // since models that equals keeps apart may still share a hash.
    result = 31 * result + (getMarginLeft() != +0.0f ? Float.floatToIntBits(getMarginLeft()) : 0);
    result = 31 * result + (getMarginRight() != +0.0f ? Float.floatToIntBits(getMarginRight()) : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists index and margins, then appends the base string; listeners are left out.
    return "SlotsLoaderItemModel_{"
        + "index=" + getIndex()
        + ", marginLeft=" + getMarginLeft()
        + ", marginRight=" + getMarginRight()
        + "}"
        + super.toString();
  }
}
