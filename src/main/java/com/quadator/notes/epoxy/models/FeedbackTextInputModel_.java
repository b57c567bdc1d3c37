/*
 * Wraps the feedback text input model with a chaining setter API, value-based equality and
 * optional lifecycle listeners for use in an Epoxy list. Callers chain onTextChange,
 * showEmptyError, id and show, each returning this. The two property setters call onMutation
 * before storing, so the base model can refuse a change once the model may no longer be altered.
 * Epoxy creates a holder through createNewHolder and later calls handlePostBind, unbind and the
 * visibility hooks, each of which forwards to its listener only when one is set. equals and
 * hashCode decide whether two models for the same item count as unchanged.
 */
package com.quadator.notes.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FeedbackTextInputModel_ extends FeedbackTextInputModel implements GeneratedModel<FeedbackTextInputModel.ViewHolder>{
  /**
   * Optional listeners that stay null until set; equals and hashCode check only whether each one
   * is null, never which listener it is.
   */
  private OnModelBoundListener<FeedbackTextInputModel_, FeedbackTextInputModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FeedbackTextInputModel_, FeedbackTextInputModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FeedbackTextInputModel_, FeedbackTextInputModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FeedbackTextInputModel_, FeedbackTextInputModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty because nothing has to happen before the base model binds the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final FeedbackTextInputModel.ViewHolder object, final int position) {
  }

  /**
   * Runs after binding, so a bound listener sees a holder that already shows this model's values;
   * the position is passed through unchanged.
   */
  @Override
  public void handlePostBind(final FeedbackTextInputModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The base model's own unbind work runs first, and only then is the listener told.
   */
  @Override
  public void unbind(FeedbackTextInputModel.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener is notified before the base model handles the new state; onVisibilityChanged
   * below keeps the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, FeedbackTextInputModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FeedbackTextInputModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation is called first, so a rejected change leaves the stored callback untouched.
   */
  public FeedbackTextInputModel_ onTextChange(
      Function1<? super String, Unit> onTextChange) {
    onMutation();
    super.setOnTextChange(onTextChange);
    return this;
  }

  /**
   * This flag takes part in equals, so two models that differ only here are unequal and flipping
   * it counts as a change.
   */
  public FeedbackTextInputModel_ showEmptyError(boolean showEmptyError) {
    onMutation();
    super.setShowEmptyError(showEmptyError);
    return this;
  }

  /**
   * The id and show overrides only narrow the return type so chains keep this class; unlike the
   * property setters they make no onMutation call of their own.
   */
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

  /**
   * The parent view is not used; each call returns a new ViewHolder.
   */
  @Override
  public FeedbackTextInputModel.ViewHolder createNewHolder(ViewParent parent) {
    return new FeedbackTextInputModel.ViewHolder();
  }

  /**
   * Two models are equal only when the other is also this class, the base fields match, the same
   * listeners are present and showEmptyError agrees.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FeedbackTextInputModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FeedbackTextInputModel_ that = (FeedbackTextInputModel_) o;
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
    // The text callback is compared only by presence, so swapping one non-null lambda for another
    // leaves the models equal.
    if ((getOnTextChange() == null) != (that.getOnTextChange() == null)) {
      return false;
    }
    if (getShowEmptyError() != that.getShowEmptyError()) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field so equal models hash alike. With a base hash of 0, no listeners,
   * a text callback set and showEmptyError true, the value stays 0 through the four listeners,
   * becomes 1 after the callback, then 31 * 1 + 1 = 32 after the flag.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnTextChange() != null ? 1 : 0);
    result = 31 * result + (getShowEmptyError() ? 1 : 0);
    return result;
  }

  /**
   * Only showEmptyError is printed, followed by the base model's text; the callback is left out.
   */
  @Override
  public String toString() {
    return "FeedbackTextInputModel_{" +
        "showEmptyError=" + getShowEmptyError() +
        "}" + super.toString();
  }
}
