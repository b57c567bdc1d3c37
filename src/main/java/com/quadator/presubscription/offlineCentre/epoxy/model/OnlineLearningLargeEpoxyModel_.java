/*
 * Holds a Value and a no-argument click callback for one list item that is shown through a
 * ComposeViewHolder. Each fluent data setter calls onMutation before storing its value through the
 * parent, and returns this model for chaining. Epoxy's bind, unbind and visibility callbacks are
 * forwarded to optional listeners, each placed before or after the parent's handling. equals and
 * hashCode compare the data by value but the callback by presence only.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.presubscription.offlineCentre.epoxy.viewholder.ComposeViewHolder;
import com.quadator.presubscription.offlineCentre.model.Value;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Implements both GeneratedModel, typed to ComposeViewHolder, and the builder interface, so its
 * setters can satisfy the builder's return type.
 */
public class OnlineLearningLargeEpoxyModel_ extends OnlineLearningLargeEpoxyModel
    implements GeneratedModel<ComposeViewHolder>,
    OnlineLearningLargeEpoxyModelBuilder {
  /**
   * Optional hooks for bind, unbind and visibility events. Each callback below checks its hook for
   * null before calling it.
   */
  private OnModelBoundListener<OnlineLearningLargeEpoxyModel_, ComposeViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OnlineLearningLargeEpoxyModel_, ComposeViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OnlineLearningLargeEpoxyModel_, ComposeViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OnlineLearningLargeEpoxyModel_, ComposeViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing needs preparing before bind, so this is left empty.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, ComposeViewHolder object, int position) {
  }

  @Override
  public void handlePostBind(ComposeViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent releases the holder before the unbind listener is told.
   */
  @Override
  public void unbind(ComposeViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener hears the new state before the parent handles it. onVisibilityChanged below
   * follows the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ComposeViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth,
      ComposeViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  /**
   * Calling onMutation before the parent's setter lets Epoxy's mutation check run before the value
   * changes.
   */
  @Override
  public OnlineLearningLargeEpoxyModel_ data(Value data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * The callback is stored as given. Because equals checks only whether it is present, replacing
   * it alone does not make the model differ.
   */
  @Override
  public OnlineLearningLargeEpoxyModel_ onButtonClick(@NotNull Function0<Unit> onButtonClick) {
    onMutation();
    super.setOnButtonClick(onButtonClick);
    return this;
  }

  @Override
  public OnlineLearningLargeEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Sets a string id and returns this concrete type, which satisfies the builder's id method.
   */
  public OnlineLearningLargeEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public OnlineLearningLargeEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * A fresh holder is built without consulting the parent view.
   */
  @Override
  public ComposeViewHolder createNewHolder(ViewParent parent) {
    return new ComposeViewHolder();
  }

  /**
   * Models match when they have the same concrete type, the parent's equals agrees, listener
   * presence matches, the data is equal and the callback presence matches.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OnlineLearningLargeEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OnlineLearningLargeEpoxyModel_ that = (OnlineLearningLargeEpoxyModel_) o;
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
    // Null-safe comparison of the data: both null counts as equal, and only one null is a
    // mismatch.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((getOnButtonClick() == null) != (that.getOnButtonClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Listener and callback presence add 1 or 0, while the data adds its own hash or 0 when it is
   * null, keeping this consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnButtonClick() != null ? 1 : 0);
    return result;
  }

  /**
   * Only the data is printed. Listeners and the callback are left out, and the parent's string
   * follows.
   */
  @Override
  public String toString() {
    return "OnlineLearningLargeEpoxyModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
