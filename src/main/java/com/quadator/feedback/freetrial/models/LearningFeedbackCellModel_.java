/*
 * Extends LearningFeedbackCellModel with the Epoxy GeneratedModel hooks for a feedback row that
 * shows a title, an optional divider, a liked value and a like/dislike callback. Chainable setters
 * call onMutation before changing any state and return this, so a row can be configured in one
 * expression. Epoxy's bind, unbind and visibility callbacks pass through the overrides. Each
 * override notifies its listener when one is set and otherwise just runs the base behaviour.
 * equals and hashCode decide which property changes make diffing rebind a row.
 */
package com.quadator.feedback.freetrial.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LearningFeedbackCellModel_ extends LearningFeedbackCellModel implements GeneratedModel<LearningFeedbackCellModel.LearningFeedbackViewHolder> {
  /**
   * Optional hook called after each bind; when it is null no call is made. The three fields below
   * follow the same rule for unbind and the two visibility events.
   */
  private OnModelBoundListener<LearningFeedbackCellModel_, LearningFeedbackCellModel.LearningFeedbackViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LearningFeedbackCellModel_, LearningFeedbackCellModel.LearningFeedbackViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LearningFeedbackCellModel_, LearningFeedbackCellModel.LearningFeedbackViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LearningFeedbackCellModel_, LearningFeedbackCellModel.LearningFeedbackViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LearningFeedbackCellModel_() {
    super();
  }

  /**
   * Hands the adapter position, unchanged, to the bound listener if there is one.
   */
  @Override
  public void handlePostBind(final LearningFeedbackCellModel.LearningFeedbackViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(LearningFeedbackCellModel.LearningFeedbackViewHolder object) {
    // The listener is told only after the base unbind has returned, unlike the two visibility
    // overrides, which call the listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int state,
      LearningFeedbackCellModel.LearningFeedbackViewHolder object) {
    // Here the listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, state);
    }
    super.onVisibilityStateChanged(state, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      LearningFeedbackCellModel.LearningFeedbackViewHolder object) {
    // The listener runs first, then the base class. Both get the same four measurements, but the
    // listener's argument order puts the model and holder before them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public LearningFeedbackCellModel_ title(String title) {
    // onMutation comes before the write so Epoxy can check that the change is allowed while the
    // model still holds its old value. title is written straight to the field, while
    // dividerVisible and liked below go through the base setters.
    onMutation();
    this.title = title;
    return this;
  }

  public LearningFeedbackCellModel_ dividerVisible(boolean dividerVisible) {
    onMutation();
    super.setDividerVisible(dividerVisible);
    return this;
  }

  public LearningFeedbackCellModel_ likeDislikeListener(
      Function1<? super Boolean, Unit> likeDislikeListener) {
    onMutation();
    this.likeDislikeListener = likeDislikeListener;
    return this;
  }

  /**
   * Null is accepted; equals treats a null liked as equal only to another null, and hashCode
   * counts it as 0.
   */
  public LearningFeedbackCellModel_ liked(Integer liked) {
    onMutation();
    super.setLiked(liked);
    return this;
  }

  /**
   * Delegates to the base id and returns this typed as the subclass, so the setter chain stays
   * intact.
   */
  @Override
  public LearningFeedbackCellModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Varargs variant of id.
   */
  public LearningFeedbackCellModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LearningFeedbackCellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent is not used; each call returns a new holder instance.
   */
  @Override
  public LearningFeedbackCellModel.LearningFeedbackViewHolder createNewHolder(
      ViewParent parent) {
    return new LearningFeedbackCellModel.LearningFeedbackViewHolder();
  }

  /**
   * No work is done before bind for this model.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      LearningFeedbackCellModel.LearningFeedbackViewHolder object, int position) {
  }

  /**
   * Decides whether a rebind is needed during diffing. Listeners compare only by whether they
   * are null, so a new lambda alone keeps two models equal. Title, dividerVisible and liked
   * compare by value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LearningFeedbackCellModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LearningFeedbackCellModel_ that = (LearningFeedbackCellModel_) o;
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (getDividerVisible() != that.getDividerVisible()) {
      return false;
    }
    if ((likeDislikeListener == null) != (that.likeDislikeListener == null)) {
      return false;
    }
    // liked compares by value. Two null values count as equal.
    if (getLiked() != null ? !getLiked().equals(that.getLiked()) : that.getLiked() != null) {
      return false;
    }
    return true;
  }

  /**
   * Must stay consistent with equals. Each presence-only field adds 1 if set and 0 if null. For
   * example, with only the bound listener set, its step gives x*31+1.
   */
  @Override
  public int hashCode() {
    // Starts from the base class hash so that base state takes part in the result. With liked set
    // to 1, the final step gives result*31+1, the same contribution as a set listener, because
    // Integer 1 hashes to 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (getDividerVisible() ? 1 : 0);
    result = 31 * result + (likeDislikeListener != null ? 1 : 0);
    result = 31 * result + (getLiked() != null ? getLiked().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base class text is appended after the closing
    // brace.
    return "LearningFeedbackCellModel_{" +
        "title=" + title +
        ", dividerVisible=" + getDividerVisible() +
        ", liked=" + getLiked() +
        "}" + super.toString();
  }
}
