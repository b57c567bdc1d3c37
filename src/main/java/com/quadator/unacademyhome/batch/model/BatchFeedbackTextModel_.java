/*
 * Extends BatchFeedbackTextModel into an Epoxy model for a text entry in a list. Chained setters
 * store the text-change callback and the focus-request flag, and the bind, unbind and visibility
 * hooks pass each event on to an optional listener. For diffing, equals and hashCode compare
 * requestFocus by value, but they compare the text callback and the four event listeners only by
 * whether each is set. A new callback on its own therefore does not count as a change.
 */
package com.quadator.unacademyhome.batch.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BatchFeedbackTextModel_ extends BatchFeedbackTextModel implements GeneratedModel<BatchFeedbackTextModel.ViewHolder> {
  /**
   * Any of these listeners may be null. Each hook checks for null before calling.
   */
  private OnModelBoundListener<BatchFeedbackTextModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BatchFeedbackTextModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BatchFeedbackTextModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BatchFeedbackTextModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BatchFeedbackTextModel.ViewHolder object,
      final int position) {
  }

  /**
   * Passes the adapter position to the bound listener after binding. With no listener set, nothing
   * happens.
   */
  @Override
  public void handlePostBind(final BatchFeedbackTextModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent's unbind finishes before the unbound listener is called.
   */
  @Override
  public void unbind(ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener is called first and then the parent. onVisibilityChanged keeps the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
      int totalWidthVisible, ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  /**
   * onMutation runs before the callback is stored so Epoxy can refuse changes to a model that may
   * no longer be modified. The setter returns this so calls can be chained.
   */
  public BatchFeedbackTextModel_ onTextChange(Function1<? super String, Unit> onTextChange) {
    onMutation();
    super.setOnTextChange(onTextChange);
    return this;
  }

  /**
   * requestFocus is the only field of this class that equals compares by value, so toggling it
   * makes two models differ.
   */
  public BatchFeedbackTextModel_ requestFocus(boolean requestFocus) {
    onMutation();
    super.setRequestFocus(requestFocus);
    return this;
  }

  @Override
  public BatchFeedbackTextModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Takes a CharSequence id and keeps the subclass return type for further chained calls.
   */
  public BatchFeedbackTextModel_ id_3(CharSequence value) {
    super.id(value);
    return this;
  }

  @Override
  public BatchFeedbackTextModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViewHolder createNewHolder(ViewParent parent) {
    return new ViewHolder();
  }

  /**
   * Checks identity, type and the parent's fields first. It then checks whether each listener and
   * onTextChange is set, and finally compares requestFocus.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BatchFeedbackTextModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BatchFeedbackTextModel_ that = (BatchFeedbackTextModel_) o;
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
    if ((getOnTextChange() == null) != (that.getOnTextChange() == null)) {
      return false;
    }
    if (getRequestFocus() != that.getRequestFocus()) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals with six folds of result = 31 * result + part. Example: if super.hashCode() is
   * 2, only onTextChange is set and requestFocus is true, the four listener folds give 62, 1922,
   * 59582 and 1847042. The onTextChange fold gives 57258303, and the requestFocus fold gives
   * 57258303 * 31 + 1 = 1775007394.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnTextChange() != null ? 1 : 0);
    result = 31 * result + (getRequestFocus() ? 1 : 0);
    return result;
  }

  /**
   * Only requestFocus is printed before the parent's toString. The text callback and the listeners
   * are left out.
   */
  @Override
  public String toString() {
    return "BatchFeedbackTextModel_{"
        + "requestFocus=" + getRequestFocus()
        + "}"
        + super.toString();
  }
}
