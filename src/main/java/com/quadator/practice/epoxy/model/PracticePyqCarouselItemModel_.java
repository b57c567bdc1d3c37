/*
 * Extends PracticePyqCarouselItemModel with chainable setters, optional Epoxy lifecycle listeners
 * and value equality for a carousel item built from a PracticePyqResponse.Result. The data,
 * onClick, carouselIndex and language setters each call onMutation, store the value through the
 * superclass setter and return this. Epoxy calls the bind, unbind and visibility overrides, and
 * these pass the event to any listener that is set. equals and hashCode decide whether a rebuilt
 * item counts as changed. The click callback, which takes a PracticeSessionRequest, counts only by
 * whether it is present.
 */
package com.quadator.practice.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.practice.api.data.request.PracticeSessionRequest;
import com.quadator.practice.data.models.response.PracticePyqResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PracticePyqCarouselItemModel_ extends PracticePyqCarouselItemModel
    implements GeneratedModel<PracticePyqCarouselItemModel.Holder> {
  /**
   * Optional per-model callbacks. equals and hashCode look only at whether each one is present,
   * not at which one it is, so replacing one non-null listener with another is not seen as a
   * change.
   */
  private OnModelBoundListener<PracticePyqCarouselItemModel_, PracticePyqCarouselItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PracticePyqCarouselItemModel_, PracticePyqCarouselItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PracticePyqCarouselItemModel_, PracticePyqCarouselItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PracticePyqCarouselItemModel_, PracticePyqCarouselItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PracticePyqCarouselItemModel.Holder object, final int position) {
  }

  /**
   * Runs after Epoxy has bound the holder. If a bound listener is set, it receives this model, the
   * holder and the item's adapter position.
   */
  @Override
  public void handlePostBind(final PracticePyqCarouselItemModel.Holder object,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * super.unbind runs first, so the listener sees the holder only after the base unbind logic has
   * finished.
   */
  @Override
  public void unbind(PracticePyqCarouselItemModel.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener hears the new visibility state before the base model handles it. The percentage
   * callback below keeps the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PracticePyqCarouselItemModel.Holder view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PracticePyqCarouselItemModel.Holder view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * onMutation comes before the write so that Epoxy can check the model is not changed after it
   * has been added to a controller. Every setter here follows this order.
   */
  public PracticePyqCarouselItemModel_ data(PracticePyqResponse.Result data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * The callback receives a PracticeSessionRequest. Because equals checks only whether it is null,
   * swapping one lambda for another does not make Epoxy rebind the item.
   */
  public PracticePyqCarouselItemModel_ onClick(
      Function1<? super PracticeSessionRequest, Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * carouselIndex and language are boxed Integers, so null is an accepted value, and equals treats
   * two nulls as equal.
   */
  public PracticePyqCarouselItemModel_ carouselIndex(Integer carouselIndex) {
    onMutation();
    super.setCarouselIndex(carouselIndex);
    return this;
  }

  public PracticePyqCarouselItemModel_ language(Integer language) {
    onMutation();
    super.setLanguage(language);
    return this;
  }

  /**
   * These overrides only narrow the return type to this class, so id and show can be chained with
   * the setters above.
   */
  @Override
  public PracticePyqCarouselItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  public PracticePyqCarouselItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PracticePyqCarouselItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is not used. Each call returns a new Holder instance for Epoxy to bind.
   */
  @Override
  public PracticePyqCarouselItemModel.Holder createNewHolder(ViewParent parent) {
    return new PracticePyqCarouselItemModel.Holder();
  }

  /**
   * data, carouselIndex and language are compared with null-aware equals, while onClick and the
   * listeners are compared only by whether they are null. Example: two items with equal data,
   * carouselIndex 2 and a null language are equal even if each has its own onClick, but changing
   * one carouselIndex to 3 makes them differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PracticePyqCarouselItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PracticePyqCarouselItemModel_ that = (PracticePyqCarouselItemModel_) o;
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
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    if (getCarouselIndex() != null ? !getCarouselIndex().equals(that.getCarouselIndex()) : that.getCarouselIndex() != null) {
      return false;
    }
    if (getLanguage() != null ? !getLanguage().equals(that.getLanguage()) : that.getLanguage() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals with the 31-multiplier scheme. An Integer hashes to its own value, so
   * carouselIndex 2 adds 2 at its step, while a null index or language adds 0.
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
    result = 31 * result + (getCarouselIndex() != null ? getCarouselIndex().hashCode() : 0);
    result = 31 * result + (getLanguage() != null ? getLanguage().hashCode() : 0);
    return result;
  }

  /**
   * Omits onClick and the listeners and lists data, carouselIndex and language. The superclass
   * string is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "PracticePyqCarouselItemModel_{" +
        "data=" + getData() +
        ", carouselIndex=" + getCarouselIndex() +
        ", language=" + getLanguage() +
        "}" + super.toString();
  }
}
