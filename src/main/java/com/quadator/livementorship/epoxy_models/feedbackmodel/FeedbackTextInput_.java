/*
 * Concrete list model for the free-text feedback row, built on FeedbackTextInput and its
 * LiveDoubtFeedbackTextInputHolder. The only value it carries is feedbackInput, a callback that
 * takes a String. It is set through a chained setter that calls onMutation and then stores the
 * callback through the parent's setter. The framework gets a holder from createNewHolder, and
 * binding, unbinding and visibility events then reach the parent and any listener that is set.
 * Equality rests on the parent, listener presence and the callback, so replacing the callback with
 * one that is not equal makes the row differ in a diff.
 */
package com.quadator.livementorship.epoxy_models.feedbackmodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FeedbackTextInput_ extends FeedbackTextInput
    implements GeneratedModel<FeedbackTextInput.LiveDoubtFeedbackTextInputHolder> {
  /**
   * Each listener starts out null, and every use below checks for null first, so an unset listener
   * costs nothing.
   */
  private OnModelBoundListener<FeedbackTextInput_, LiveDoubtFeedbackTextInputHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FeedbackTextInput_, LiveDoubtFeedbackTextInputHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FeedbackTextInput_, LiveDoubtFeedbackTextInputHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FeedbackTextInput_, LiveDoubtFeedbackTextInputHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing needs preparing before binding, and the holder goes directly to the parent's bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, LiveDoubtFeedbackTextInputHolder bindingRoot,
      final int position) {
  }

  @Override
  public void handlePostBind(LiveDoubtFeedbackTextInputHolder bindingRoot, int position) {
    // Fires after the parent's bind, so the listener sees a holder whose views are already filled.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, bindingRoot, position);
    }
  }

  @Override
  public void unbind(LiveDoubtFeedbackTextInputHolder bindingRoot) {
    // The parent unbinds first, so the listener always observes a holder that has already been
    // released.
    super.unbind(bindingRoot);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, bindingRoot);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LiveDoubtFeedbackTextInputHolder bindingRoot) {
    // The listener is told about the new state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, bindingRoot, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, bindingRoot);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LiveDoubtFeedbackTextInputHolder bindingRoot) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, bindingRoot, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, bindingRoot);
  }

  /**
   * onMutation runs before the write, so the framework can reject a change made after the model is
   * in use. A null callback is accepted, and equals and hashCode treat it as a distinct value.
   */
  public FeedbackTextInput_ feedbackInput(Function1<? super String, Unit> feedbackInput) {
    onMutation();
    super.setFeedbackInput(feedbackInput);
    return this;
  }

  /**
   * Overridden only to narrow the return type, so that a chain like feedbackInput(...).id(...)
   * keeps FeedbackTextInput_.
   */
  @Override
  public FeedbackTextInput_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FeedbackTextInput_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedbackTextInput_ show(boolean show) {
    super.show(show);
    return this;
  }


  /**
   * Each call returns a new, empty holder, and the framework fills it from the created view before
   * any bind reaches it.
   */
  @Override
  public LiveDoubtFeedbackTextInputHolder createNewHolder(ViewParent parent) {
    return new LiveDoubtFeedbackTextInputHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeedbackTextInput_)) return false;
    if (!super.equals(o)) return false;
    FeedbackTextInput_ that = (FeedbackTextInput_) o;
    // Listeners count only by presence, so two inputs with different listeners can still be equal.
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
    // The callback is compared with its own equals, and a null callback is equal only to another
    // null callback.
    if (getFeedbackInput() != null ? !getFeedbackInput().equals(that.getFeedbackInput()) : that.getFeedbackInput() != null) {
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
    // For example, with parent hash h, no listeners and a null callback, the result is h * 31^5. A
    // non-null callback adds its own hash code at this last step.
    result = 31 * result + (getFeedbackInput() != null ? getFeedbackInput().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callback and listeners are not printed, so only the empty braces come before the
    // parent's text.
    return "FeedbackTextInput_{" +
        "}" + super.toString();
  }
}
