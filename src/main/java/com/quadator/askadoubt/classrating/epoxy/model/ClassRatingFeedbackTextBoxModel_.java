package com.quadator.askadoubt.classrating.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ClassRatingFeedbackTextBoxModel_ extends ClassRatingFeedbackTextBoxModel implements GeneratedModel<ClassRatingFeedbackTextBoxModel.ViewHolder> {
  /**
   * Invoked from handlePostBind with the adapter position once the holder is bound.
   */
  private OnModelBoundListener<ClassRatingFeedbackTextBoxModel_, ClassRatingFeedbackTextBoxModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ClassRatingFeedbackTextBoxModel_, ClassRatingFeedbackTextBoxModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ClassRatingFeedbackTextBoxModel_, ClassRatingFeedbackTextBoxModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ClassRatingFeedbackTextBoxModel_, ClassRatingFeedbackTextBoxModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ClassRatingFeedbackTextBoxModel_() {
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ClassRatingFeedbackTextBoxModel.ViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final ClassRatingFeedbackTextBoxModel.ViewHolder object,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ClassRatingFeedbackTextBoxModel.ViewHolder object) {
    // The base unbind runs before the listener; the visibility callbacks below use the opposite
    // order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ClassRatingFeedbackTextBoxModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ClassRatingFeedbackTextBoxModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ClassRatingFeedbackTextBoxModel_ onTextChange(
      Function1<? super String, Unit> onTextChange) {
    // onMutation precedes every store so Epoxy can catch changes to a model already added to a
    // controller.
    onMutation();
    super.setOnTextChange(onTextChange);
    return this;
  }

  /**
   * The flag is handed to the base model; because equals compares it, flipping it between builds
   * makes Epoxy rebind the row.
   */
  public ClassRatingFeedbackTextBoxModel_ requestFocus(boolean requestFocus) {
    onMutation();
    super.setRequestFocus(requestFocus);
    return this;
  }

  /**
   * As with requestFocus, a change from false to true makes equals and hashCode differ, so Epoxy
   * rebinds the row with the new value.
   */
  public ClassRatingFeedbackTextBoxModel_ showEmptyError(boolean showEmptyError) {
    onMutation();
    super.setShowEmptyError(showEmptyError);
    return this;
  }

  @Override
  public ClassRatingFeedbackTextBoxModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClassRatingFeedbackTextBoxModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClassRatingFeedbackTextBoxModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClassRatingFeedbackTextBoxModel.ViewHolder createNewHolder(ViewParent parent) {
    // ViewParent is unused; a fresh ViewHolder is returned on every call.
    return new ClassRatingFeedbackTextBoxModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ClassRatingFeedbackTextBoxModel_)) return false;
    if (!super.equals(o)) return false;
    ClassRatingFeedbackTextBoxModel_ that = (ClassRatingFeedbackTextBoxModel_) o;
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
    // Only the callback's presence counts: replacing one non-null callback with a different
    // instance leaves the models equal, so Epoxy will not rebind the row just because the callback
    // changed.
    if ((getOnTextChange() == null) != (that.getOnTextChange() == null)) {
      return false;
    }
    if (getRequestFocus() != that.getRequestFocus()) {
      return false;
    }
    if (getShowEmptyError() != that.getShowEmptyError()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, in the same order. For example, with no listeners or
    // callback, requestFocus true and showEmptyError false, the result is super.hashCode() times
    // 31 to the seventh plus 31, in int arithmetic that wraps on overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnTextChange() != null ? 1 : 0);
    result = 31 * result + (getRequestFocus() ? 1 : 0);
    result = 31 * result + (getShowEmptyError() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callback and listeners are left out; only the two flags and the base model's text are
    // printed.
    return "ClassRatingFeedbackTextBoxModel_{"
        + "requestFocus=" + getRequestFocus()
        + ", showEmptyError=" + getShowEmptyError()
        + "}" + super.toString();
  }
}
