/*
 * Epoxy model built on LearnerOfflineSubscriptionRatingModel that adds optional bound, unbound and
 * visibility listeners and a chaining rating setter. Each lifecycle override notifies its listener
 * only when it is set, and otherwise behaves as the superclass does. The listeners count only by
 * presence, but the rating takes part in equals, hashCode and toString by value. Changing the
 * rating therefore makes the model compare unequal to its old copy.
 */
package com.quadator.featureactivation.offlinecentresubscription.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class LearnerOfflineSubscriptionRatingModel_ extends LearnerOfflineSubscriptionRatingModel implements GeneratedModel<LearnerOfflineSubscriptionRatingModel.Holder> {
  /**
   * Null until assigned. handlePostBind passes this model, the holder and the position to it.
   */
  private OnModelBoundListener<LearnerOfflineSubscriptionRatingModel_, LearnerOfflineSubscriptionRatingModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LearnerOfflineSubscriptionRatingModel_, LearnerOfflineSubscriptionRatingModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LearnerOfflineSubscriptionRatingModel_, LearnerOfflineSubscriptionRatingModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LearnerOfflineSubscriptionRatingModel_, LearnerOfflineSubscriptionRatingModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty, so nothing happens before bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LearnerOfflineSubscriptionRatingModel.Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final LearnerOfflineSubscriptionRatingModel.Holder holder,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The superclass unbind finishes before the unbound listener is told.
   */
  @Override
  public void unbind(LearnerOfflineSubscriptionRatingModel.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener is called before the superclass method, with the state value passed through
   * unchanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LearnerOfflineSubscriptionRatingModel.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Same order for the finer visibility callback: the listener goes first with all four
   * measurements, then the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LearnerOfflineSubscriptionRatingModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Accepts null. onMutation() comes first so Epoxy can refuse changes once the model is in a
   * controller, then the superclass setter stores the value.
   */
  public LearnerOfflineSubscriptionRatingModel_ rating(Integer rating) {
    onMutation();
    super.setRating(rating);
    return this;
  }

  @Override
  public LearnerOfflineSubscriptionRatingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LearnerOfflineSubscriptionRatingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LearnerOfflineSubscriptionRatingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is ignored, and every call creates a fresh Holder.
   */
  @Override
  public LearnerOfflineSubscriptionRatingModel.Holder createNewHolder(ViewParent parent) {
    return new LearnerOfflineSubscriptionRatingModel.Holder();
  }

  /**
   * The rating is compared with Integer.equals, not ==. Two ratings of 4 held in separate Integer
   * objects are equal, two nulls are equal, and null against 4 is not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LearnerOfflineSubscriptionRatingModel_)) return false;
    if (!super.equals(o)) return false;
    LearnerOfflineSubscriptionRatingModel_ that = (LearnerOfflineSubscriptionRatingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (getRating() != null ? !getRating().equals(that.getRating()) : that.getRating() != null) return false;
    return true;
  }

  /**
   * Example with super hash h, no listeners and rating 4: the four zero steps give 923521*h, and
   * the last step gives 28629151*h + 4 in wrapping int arithmetic. A null rating adds 0 instead.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getRating() != null ? getRating().hashCode() : 0);
    return _result;
  }

  /**
   * The rating is printed, so a null rating appears as the text null.
   */
  @Override
  public String toString() {
    return "LearnerOfflineSubscriptionRatingModel_{"
        + "rating=" + getRating()
        + "}"
        + super.toString();
  }
}
