/*
 * Extends FeedbackLikeDislikeModel with chainable setters, optional lifecycle listeners and value
 * equality for Epoxy. The choiceId, text and onThumbClick setters call onMutation before changing
 * state and return this for chaining. Epoxy calls handlePreBind, handlePostBind, unbind and the
 * two visibility callbacks around binding a LikeDislikeHolder, and each one forwards to its
 * listener field only when that field is set. equals and hashCode combine the parent's state with
 * the three properties and with whether each listener is present, which is how Epoxy decides
 * whether a model changed.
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

public class FeedbackLikeDislikeModel_ extends FeedbackLikeDislikeModel implements GeneratedModel<FeedbackLikeDislikeModel.LikeDislikeHolder> {
  /**
   * Each listener is optional. A null field just skips its callback, and equals and hashCode look
   * only at whether the field is null, never at its value.
   */
  private OnModelBoundListener<FeedbackLikeDislikeModel_, LikeDislikeHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FeedbackLikeDislikeModel_, LikeDislikeHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FeedbackLikeDislikeModel_, LikeDislikeHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FeedbackLikeDislikeModel_, LikeDislikeHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FeedbackLikeDislikeModel_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final LikeDislikeHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final LikeDislikeHolder object, int position) {
    // This runs after the holder is bound, so the listener sees the model as bound for this
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(LikeDislikeHolder object) {
    // The parent's unbind finishes before the listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LikeDislikeHolder createNewHolder(ViewParent parent) {
    return new LikeDislikeHolder();
  }

  public FeedbackLikeDislikeModel_ choiceId(int choiceId) {
    // onMutation lets Epoxy reject changes to a model that has already been added to a controller,
    // so it must run before the value is written.
    onMutation();
    super.setChoiceId(choiceId);
    return this;
  }

  public FeedbackLikeDislikeModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public FeedbackLikeDislikeModel_ onThumbClick(Function1<? super Integer, Unit> onThumbClick) {
    onMutation();
    this.onThumbClick = onThumbClick;
    return this;
  }

  @Override
  public FeedbackLikeDislikeModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Keys the model by a CharSequence instead of a number; the parent's id(CharSequence) maps it to
   * the long id Epoxy uses.
   */
  public FeedbackLikeDislikeModel_ id_3(CharSequence other) {
    super.id(other);
    return this;
  }

  @Override
  public FeedbackLikeDislikeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FeedbackLikeDislikeModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FeedbackLikeDislikeModel_ that = (FeedbackLikeDislikeModel_) o;
    // Listeners are compared only by whether they are present. Replacing one non-null listener
    // with another therefore does not make two models unequal.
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
    if (getChoiceId() != that.getChoiceId()) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    // onThumbClick is compared with equals, so two separately created lambdas count as different
    // even when they behave the same.
    if (onThumbClick != null ? !onThumbClick.equals(that.onThumbClick) : that.onThumbClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with all four listeners null, choiceId 3, and text and onThumbClick null, starting
    // from parent hash h the result becomes 31^4·h after the listener lines, 31^5·h + 3 after
    // choiceId, and finally 31^7·h + 2883, with int overflow simply wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getChoiceId();
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (onThumbClick != null ? onThumbClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // onThumbClick and the listeners are left out of the text, and the parent's toString is
    // appended after the closing brace.
    return "FeedbackLikeDislikeModel_{"
        + "choiceId=" + getChoiceId()
        + ", text=" + text
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LikeDislikeHolder object) {
    // The listener is told about the new state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LikeDislikeHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
