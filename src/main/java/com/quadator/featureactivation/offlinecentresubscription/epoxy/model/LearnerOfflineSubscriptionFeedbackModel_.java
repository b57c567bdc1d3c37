/*
 * Epoxy model that adds listener hooks and a text-change callback setter on top of
 * LearnerOfflineSubscriptionFeedbackModel. The bind, unbind and visibility overrides call each
 * optional listener only when it is set, and otherwise defer to the superclass. equals and
 * hashCode check the listeners and the callback only for presence, so swapping one non-null
 * callback for another leaves the model equal. Setters return this, so calls chain while a
 * controller builds its models.
 */
package com.quadator.featureactivation.offlinecentresubscription.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LearnerOfflineSubscriptionFeedbackModel_ extends LearnerOfflineSubscriptionFeedbackModel implements GeneratedModel<LearnerOfflineSubscriptionFeedbackModel.Holder> {
  /**
   * Each listener field may be null, and every hook below tests for null before calling it.
   */
  private OnModelBoundListener<LearnerOfflineSubscriptionFeedbackModel_, LearnerOfflineSubscriptionFeedbackModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LearnerOfflineSubscriptionFeedbackModel_, LearnerOfflineSubscriptionFeedbackModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LearnerOfflineSubscriptionFeedbackModel_, LearnerOfflineSubscriptionFeedbackModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LearnerOfflineSubscriptionFeedbackModel_, LearnerOfflineSubscriptionFeedbackModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty, so this model does nothing before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LearnerOfflineSubscriptionFeedbackModel.Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final LearnerOfflineSubscriptionFeedbackModel.Holder holder,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * Runs the superclass unbind before telling the listener, so the listener runs after the
   * superclass's own unbind work.
   */
  @Override
  public void unbind(LearnerOfflineSubscriptionFeedbackModel.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The order differs from unbind: the listener hears the new state first, then the superclass
   * handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LearnerOfflineSubscriptionFeedbackModel.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LearnerOfflineSubscriptionFeedbackModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation() runs before the setter so Epoxy can reject changes to a model already added to a
   * controller. The callback itself is stored by the superclass setter.
   */
  public LearnerOfflineSubscriptionFeedbackModel_ onTextChange(
      Function1<? super String, Unit> onTextChange) {
    onMutation();
    super.setOnTextChange(onTextChange);
    return this;
  }

  /**
   * Only narrows the return type to this class, so chained calls keep access to onTextChange.
   */
  @Override
  public LearnerOfflineSubscriptionFeedbackModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LearnerOfflineSubscriptionFeedbackModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LearnerOfflineSubscriptionFeedbackModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LearnerOfflineSubscriptionFeedbackModel.Holder createNewHolder(ViewParent parent) {
    return new LearnerOfflineSubscriptionFeedbackModel.Holder();
  }

  /**
   * Listener and callback fields count only as null or non-null. Two models holding different
   * non-null onTextChange lambdas are equal when super.equals holds, so a new lambda alone does
   * not make the model differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LearnerOfflineSubscriptionFeedbackModel_)) return false;
    if (!super.equals(o)) return false;
    LearnerOfflineSubscriptionFeedbackModel_ that = (LearnerOfflineSubscriptionFeedbackModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((getOnTextChange() == null) != (that.getOnTextChange() == null)) return false;
    return true;
  }

  /**
   * Mirrors equals: each presence flag adds 1 or 0. With super hash h and only onTextChange set,
   * the result is 28629151*h + 1, using int wraparound.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getOnTextChange() != null ? 1 : 0);
    return _result;
  }

  /**
   * Prints no fields of its own, only empty braces followed by the superclass text.
   */
  @Override
  public String toString() {
    return "LearnerOfflineSubscriptionFeedbackModel_{"
        + "}"
        + super.toString();
  }
}
