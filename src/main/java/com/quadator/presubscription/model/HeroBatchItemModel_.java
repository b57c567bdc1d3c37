/*
 * Extends HeroBatchItemModel so Epoxy can configure, diff and bind one batch row. Chained setters
 * store the batch Datum, the CurrentGoal and four Kotlin callbacks on the parent, calling
 * onMutation before each write. Lifecycle and visibility hooks forward to the parent and to any
 * registered listener. Equality treats batch and currentGoal as data compared with equals, but the
 * callbacks and listeners only by whether they are set, so handing in a new lambda on each build
 * does not by itself mark the row as changed.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class HeroBatchItemModel_ extends HeroBatchItemModel
    implements GeneratedModel<HeroBatchItemModel.HeroBatchItemHolder> {
  /**
   * Optional Epoxy lifecycle listener, null unless assigned; each hook below checks it before
   * calling.
   */
  private OnModelBoundListener<HeroBatchItemModel_, HeroBatchItemModel.HeroBatchItemHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HeroBatchItemModel_, HeroBatchItemModel.HeroBatchItemHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HeroBatchItemModel_, HeroBatchItemModel.HeroBatchItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HeroBatchItemModel_, HeroBatchItemModel.HeroBatchItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public HeroBatchItemModel_() {
    super();
  }

  /**
   * Empty: nothing has to happen on the holder before the parent binds it.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder_epoxyGeneratedModel, HeroBatchItemModel.HeroBatchItemHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final HeroBatchItemModel.HeroBatchItemHolder object, int position) {
    // After binding completes, the bound listener gets this model, the holder and the adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(HeroBatchItemModel.HeroBatchItemHolder object) {
    // Parent unbind logic finishes before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HeroBatchItemModel.HeroBatchItemHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The parent gets the visibility state only after the listener has seen it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HeroBatchItemModel.HeroBatchItemHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public HeroBatchItemModel_ batch(Datum batch) {
    // Called before the write so Epoxy can reject mutation of a model already added to a
    // controller.
    onMutation();
    super.setBatch(batch);
    return this;
  }

  /**
   * Each Function2 callback receives a String and the Datum and returns Unit; the setter stores it
   * without calling it.
   */
  public HeroBatchItemModel_ goToBatchesLandingScreen(
      Function2<? super String, ? super Datum, Unit> goToBatchesLandingScreen) {
    onMutation();
    super.setGoToBatchesLandingScreen(goToBatchesLandingScreen);
    return this;
  }

  public HeroBatchItemModel_ goToYoutubePlayerScreen(
      Function2<? super String, ? super Datum, Unit> goToYoutubePlayerScreen) {
    onMutation();
    super.setGoToYoutubePlayerScreen(goToYoutubePlayerScreen);
    return this;
  }

  public HeroBatchItemModel_ viewScheduleButtonClick(
      Function2<? super String, ? super Datum, Unit> viewScheduleButtonClick) {
    onMutation();
    super.setViewScheduleButtonClick(viewScheduleButtonClick);
    return this;
  }

  /**
   * Function0 callback taking no arguments; like the others, it counts toward equality only as set
   * or unset.
   */
  public HeroBatchItemModel_ postSessionEndCallback(
      Function0<Unit> postSessionEndCallback) {
    onMutation();
    super.setPostSessionEndCallback(postSessionEndCallback);
    return this;
  }

  public HeroBatchItemModel_ currentGoal(CurrentGoal currentGoal) {
    onMutation();
    super.setCurrentGoal(currentGoal);
    return this;
  }

  /**
   * Overridden to return HeroBatchItemModel_, keeping chained calls on this type.
   */
  @Override
  public HeroBatchItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeroBatchItemModel_ id(CharSequence p0) {
    super.id(p0);
    return this;
  }

  @Override
  public HeroBatchItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is not used; every call returns a new holder.
   */
  @Override
  public HeroBatchItemModel.HeroBatchItemHolder createNewHolder(ViewParent parent) {
    return new HeroBatchItemModel.HeroBatchItemHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeroBatchItemModel_)) return false;
    if (!super.equals(o)) return false;
    HeroBatchItemModel_ that = (HeroBatchItemModel_) o;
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
    // Batch and goal are compared by equals, with null matching only null, so a changed Datum or
    // goal forces a rebind.
    if (getBatch() != null ? !getBatch().equals(that.getBatch()) : that.getBatch() != null) {
      return false;
    }
    // Callbacks count only by null-ness: two models with different non-null lambdas are equal if
    // everything else matches.
    if ((getGoToBatchesLandingScreen() == null) != (that.getGoToBatchesLandingScreen() == null)) {
      return false;
    }
    if ((getGoToYoutubePlayerScreen() == null) != (that.getGoToYoutubePlayerScreen() == null)) {
      return false;
    }
    if ((getViewScheduleButtonClick() == null) != (that.getViewScheduleButtonClick() == null)) {
      return false;
    }
    if ((getPostSessionEndCallback() == null) != (that.getPostSessionEndCallback() == null)) {
      return false;
    }
    if (getCurrentGoal() != null ? !getCurrentGoal().equals(that.getCurrentGoal()) : that.getCurrentGoal() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: data fields hash by value, callbacks and listeners add 1 when set. Example:
    // super hash h, no listeners, null batch, all four callbacks set and null goal give h*31^10 +
    // 31^4 + 31^3 + 31^2 + 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getBatch() != null ? getBatch().hashCode() : 0);
    result = 31 * result + (getGoToBatchesLandingScreen() != null ? 1 : 0);
    result = 31 * result + (getGoToYoutubePlayerScreen() != null ? 1 : 0);
    result = 31 * result + (getViewScheduleButtonClick() != null ? 1 : 0);
    result = 31 * result + (getPostSessionEndCallback() != null ? 1 : 0);
    result = 31 * result + (getCurrentGoal() != null ? getCurrentGoal().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks are left out of the text; only batch and currentGoal are printed, followed by the
    // base model's description.
    return "HeroBatchItemModel_{"
        + "batch=" + getBatch()
        + ", currentGoal=" + getCurrentGoal()
        + "}" + super.toString();
  }
}
