/*
 * Wraps RCFeedbackTextInput as a list model with chainable setters for the feedback state, a
 * String callback named feedbackInput, and the id. Each property setter runs onMutation() before
 * storing the value through the superclass and returns this. Both CharSequence id methods pass
 * through id_4, so all of them reach the same base id call. Bind, unbind and visibility callbacks
 * go on to optional listeners, and equals and hashCode compare both properties plus whether each
 * listener is set, which Epoxy uses when diffing rows.
 */
package com.quadator.livementorship.feedback.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.livementorship.api.data.remote.feedback.FeedbackState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RCFeedbackTextInput_ extends RCFeedbackTextInput implements GeneratedModel<RCFeedbackTextInput.FeedbackTextInputViewHolder>, RCFeedbackTextInputBuilder {
  /**
   * Each listener field is checked for null before use, so leaving it unset simply skips that
   * callback.
   */
  private OnModelBoundListener<RCFeedbackTextInput_, RCFeedbackTextInput.FeedbackTextInputViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RCFeedbackTextInput_, RCFeedbackTextInput.FeedbackTextInputViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RCFeedbackTextInput_, RCFeedbackTextInput.FeedbackTextInputViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RCFeedbackTextInput_, RCFeedbackTextInput.FeedbackTextInputViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RCFeedbackTextInput_() {
    super();
  }

  /**
   * Sends the id through id_4 rather than calling the base directly; both paths end in the same
   * super.id(key) call.
   */
  @Override
  public RCFeedbackTextInput_ id(CharSequence key) {
    return id_4(key);
  }

  /**
   * Has the same effect as id, but its declared return type is the builder interface.
   */
  public RCFeedbackTextInputBuilder id_3(CharSequence key) {
    return id_4(key);
  }

  /**
   * This model needs no work before binding, so the method is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RCFeedbackTextInput.FeedbackTextInputViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final RCFeedbackTextInput.FeedbackTextInputViewHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(RCFeedbackTextInput.FeedbackTextInputViewHolder object) {
    // Base unbind first, then the listener, so the listener observes a holder that is already
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RCFeedbackTextInput.FeedbackTextInputViewHolder object) {
    // The listener is notified before the base class reacts to the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, RCFeedbackTextInput.FeedbackTextInputViewHolder object) {
    // The visible percentages and pixel sizes are passed to the listener in the same order they
    // arrive, and then to the base model.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RCFeedbackTextInput_ feedbackState(FeedbackState feedbackState) {
    // onMutation() is called before the store so that the base model can object to changes made
    // after the model was added, before the old state is overwritten.
    onMutation();
    super.setFeedbackState(feedbackState);
    return this;
  }

  @Override
  public RCFeedbackTextInput_ feedbackInput(Function1<? super String, Unit> feedbackInput) {
    onMutation();
    // Stores the callback through the superclass setter, so the getter used in equals and hashCode
    // returns the value set here.
    super.setFeedbackInput(feedbackInput);
    return this;
  }

  @Override
  public RCFeedbackTextInput_ id(long id) {
    super.id(id);
    return this;
  }

  public RCFeedbackTextInput_ id_4(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RCFeedbackTextInput_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * A new, empty holder is made on every call; the parent view is not consulted.
   */
  @Override
  public RCFeedbackTextInput.FeedbackTextInputViewHolder createNewHolder(ViewParent parent) {
    return new RCFeedbackTextInput.FeedbackTextInputViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RCFeedbackTextInput_)) return false;
    if (!super.equals(o)) return false;
    RCFeedbackTextInput_ that = (RCFeedbackTextInput_) o;
    // Only whether each listener is set matters. Two models that hold different listener objects
    // still compare equal, as long as both have one set for the same callbacks.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (getFeedbackState() != null ? !getFeedbackState().equals(that.getFeedbackState()) : that.getFeedbackState() != null) return false;
    // The callback is compared with its own equals, so unless the function object defines
    // equality, two models match only when they share the same instance.
    if (getFeedbackInput() != null ? !getFeedbackInput().equals(that.getFeedbackInput()) : that.getFeedbackInput() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds just 1 or 0 before the next multiplication by 31. For example, with one
    // bound listener and nothing else set, the result is (h·31 + 1)·31⁵, where h is
    // super.hashCode().
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFeedbackState() != null ? getFeedbackState().hashCode() : 0);
    result = 31 * result + (getFeedbackInput() != null ? getFeedbackInput().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the feedback state, followed by the base model's own string.
    return "RCFeedbackTextInput_{"
        + "feedbackState=" + getFeedbackState()
        + "}" + super.toString();
  }
}
