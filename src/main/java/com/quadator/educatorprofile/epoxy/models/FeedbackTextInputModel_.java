/*
 * Wraps the feedback text input row for an Epoxy list. It holds a text-change callback and two
 * boolean flags, set through chainable setters, plus optional lifecycle listeners. Epoxy calls
 * handlePreBind, bind and handlePostBind in order, and routes unbind and visibility events through
 * this class. Equality decides whether Epoxy rebinds the row. The callback counts only by whether
 * it is null, while both flags count by value.
 */
package com.quadator.educatorprofile.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FeedbackTextInputModel_
    extends FeedbackTextInputModel
    implements GeneratedModel<FeedbackTextInputModel.ViewHolder> {
  /**
   * Whether this listener is null is all that equals and hashCode see.
   */
  private OnModelBoundListener<FeedbackTextInputModel_, ViewHolder> onModelBoundListener;

  private OnModelUnboundListener<FeedbackTextInputModel_, ViewHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<FeedbackTextInputModel_, ViewHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<FeedbackTextInputModel_, ViewHolder> onModelVisibilityChangedListener;

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(final ViewHolder object, int position) {
    // This runs after the superclass bind, passing along the adapter position.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ViewHolder object) {
    // Superclass cleanup runs before the listener hears of the unbind.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder object) {
    // The listener runs ahead of the superclass visibility handling.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * A Kotlin lambda that takes the text and returns Unit. onMutation runs before storing it so
   * that Epoxy can catch changes to a model already added.
   */
  public FeedbackTextInputModel_ onTextChange(Function1<? super String, Unit> onTextChange) {
    onMutation();
    super.setOnTextChange(onTextChange);
    return this;
  }

  /**
   * Each flag setter also calls onMutation first, and returns this so calls can chain.
   */
  public FeedbackTextInputModel_ showEmptyError(boolean showEmptyError) {
    onMutation();
    super.setShowEmptyError(showEmptyError);
    return this;
  }

  public FeedbackTextInputModel_ requestFocus(boolean requestFocus) {
    onMutation();
    super.setRequestFocus(requestFocus);
    return this;
  }

  @Override
  public FeedbackTextInputModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FeedbackTextInputModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedbackTextInputModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViewHolder createNewHolder(ViewParent parent) {
    // The holder is made without using the parent.
    return new ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeedbackTextInputModel_)) return false;
    if (!super.equals(o)) return false;
    FeedbackTextInputModel_ that = (FeedbackTextInputModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // The callback is compared only by whether it is null. A fresh lambda on every build therefore
    // does not by itself force a rebind, and the row keeps whichever callback it was bound with.
    if ((getOnTextChange() == null) != (that.getOnTextChange() == null)) {
      return false;
    }
    // Both flags are compared by value, so toggling showEmptyError or requestFocus makes the model
    // unequal and triggers a rebind.
    if (getShowEmptyError() != that.getShowEmptyError()) {
      return false;
    }
    if (getRequestFocus() != that.getRequestFocus()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This matches equals term by term. For example, with a superclass hash of 0, no listeners, a
    // callback set, showEmptyError true and requestFocus false, the result is ((1*31)+1)*31 = 992.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getOnTextChange() != null ? 1 : 0);
    result = 31 * result + (getShowEmptyError() ? 1 : 0);
    result = 31 * result + (getRequestFocus() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callback and listeners are left out, and only the two flags are printed.
    return "FeedbackTextInputModel_{"
        + "showEmptyError=" + getShowEmptyError()
        + ", requestFocus=" + getRequestFocus()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewHolder object, final int position) {

  }
}
