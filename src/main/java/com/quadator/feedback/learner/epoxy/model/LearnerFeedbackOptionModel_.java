/*
 * Extends LearnerFeedbackOptionModel with the Epoxy GeneratedModel hooks for one feedback option
 * row that carries a liked value, a title, an optional divider and a like/dislike callback. Each
 * chainable setter calls onMutation, changes state and returns this. Only optionTitle is written
 * directly; the others go through base setters. Epoxy's bind, unbind and visibility callbacks
 * reach optional listeners through the overrides. equals and hashCode decide which changes make
 * diffing rebind the row.
 */
package com.quadator.feedback.learner.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LearnerFeedbackOptionModel_ extends LearnerFeedbackOptionModel implements GeneratedModel<LearnerFeedbackOptionModel.Holder> {
  /**
   * Each of these four hooks is optional, and when a field is null the matching override skips the
   * call.
   */
  private OnModelBoundListener<LearnerFeedbackOptionModel_, LearnerFeedbackOptionModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LearnerFeedbackOptionModel_, LearnerFeedbackOptionModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LearnerFeedbackOptionModel_, LearnerFeedbackOptionModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LearnerFeedbackOptionModel_, LearnerFeedbackOptionModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LearnerFeedbackOptionModel_() {
    super();
  }

  /**
   * Passes the row's adapter position to the bound listener after bind.
   */
  @Override
  public void handlePostBind(final LearnerFeedbackOptionModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(LearnerFeedbackOptionModel.Holder object) {
    // The listener is told only after the base unbind returns, unlike the visibility overrides,
    // which call the listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int state,
      LearnerFeedbackOptionModel.Holder object) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, state);
    }
    super.onVisibilityStateChanged(state, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      LearnerFeedbackOptionModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Null is allowed: in equals it matches only another null, and in hashCode it contributes 0.
   */
  public LearnerFeedbackOptionModel_ liked(Integer liked) {
    onMutation();
    super.setLiked(liked);
    return this;
  }

  /**
   * Every setter calls onMutation before changing state, so Epoxy can check that the edit is
   * allowed while the old value is still in place.
   */
  public LearnerFeedbackOptionModel_ optionTitle(String optionTitle) {
    onMutation();
    this.optionTitle = optionTitle;
    return this;
  }

  public LearnerFeedbackOptionModel_ dividerVisible(boolean dividerVisible) {
    onMutation();
    super.setDividerVisible(dividerVisible);
    return this;
  }

  /**
   * Stored through the base setter, so equals and hashCode read it back with
   * getLikeDislikeListener rather than from a field.
   */
  public LearnerFeedbackOptionModel_ likeDislikeListener(
      Function1<? super Boolean, Unit> likeDislikeListener) {
    onMutation();
    super.setLikeDislikeListener(likeDislikeListener);
    return this;
  }

  /**
   * Returns this as the subclass type so an id call can sit between other setters in one chain.
   */
  @Override
  public LearnerFeedbackOptionModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Varargs form of id.
   */
  public LearnerFeedbackOptionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Like id, this delegates to the base and returns this for chaining.
   */
  @Override
  public LearnerFeedbackOptionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LearnerFeedbackOptionModel.Holder createNewHolder(ViewParent parent) {
    return new LearnerFeedbackOptionModel.Holder();
  }

  /**
   * Nothing happens before bind for this model.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      LearnerFeedbackOptionModel.Holder object, int position) {
  }

  /**
   * Decides whether diffing rebinds the row. liked and optionTitle compare by value. Listeners
   * compare only by presence, so a fresh lambda each build does not force a rebind. dividerVisible
   * compares by value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LearnerFeedbackOptionModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LearnerFeedbackOptionModel_ that = (LearnerFeedbackOptionModel_) o;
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
    if (getLiked() != null ? !getLiked().equals(that.getLiked()) : that.getLiked() != null) {
      return false;
    }
    if (optionTitle != null ? !optionTitle.equals(that.optionTitle) : that.optionTitle != null) {
      return false;
    }
    if (getDividerVisible() != that.getDividerVisible()) {
      return false;
    }
    if ((getLikeDislikeListener() == null) != (that.getLikeDislikeListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Must stay consistent with equals. liked and optionTitle add their own hashes, or 0 when null,
   * while dividerVisible and every listener add 1 if set and 0 otherwise. For example, with liked
   * and optionTitle both null, each of their steps just turns result into result*31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLiked() != null ? getLiked().hashCode() : 0);
    result = 31 * result + (optionTitle != null ? optionTitle.hashCode() : 0);
    result = 31 * result + (getDividerVisible() ? 1 : 0);
    result = 31 * result + (getLikeDislikeListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are not printed, and the base class text follows the closing brace.
    return "LearnerFeedbackOptionModel_{" +
        "liked=" + getLiked() +
        ", optionTitle=" + optionTitle +
        ", dividerVisible=" + getDividerVisible() +
        "}" + super.toString();
  }
}
