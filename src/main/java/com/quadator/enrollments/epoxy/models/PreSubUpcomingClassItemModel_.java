/*
 * Adapts the upcoming-class row model for an Epoxy list. Compared with the other class rows, it
 * carries two extra pieces of state: an enrolled flag and a notify-me callback that receives a
 * String. Every state setter calls onMutation before writing to the superclass. Epoxy creates an
 * empty UpcomingItemViewHolder, binds it, and reports bind, visibility and unbind through hooks
 * that each forward to an optional listener. equals and hashCode compare the Datum and the
 * enrolled flag by value and every callback or listener only by presence, so the diff rebinds a
 * row when its data or enrolment changes.
 */
package com.quadator.enrollments.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PreSubUpcomingClassItemModel_ extends PreSubUpcomingClassItemModel
        implements GeneratedModel<PreSubUpcomingClassItemModel.UpcomingItemViewHolder> {
  /**
   * All four listener fields are optional and checked for null in their hooks, so leaving them
   * unset keeps superclass behaviour.
   */
  private OnModelBoundListener<PreSubUpcomingClassItemModel_, PreSubUpcomingClassItemModel.UpcomingItemViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PreSubUpcomingClassItemModel_, PreSubUpcomingClassItemModel.UpcomingItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PreSubUpcomingClassItemModel_, PreSubUpcomingClassItemModel.UpcomingItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PreSubUpcomingClassItemModel_, PreSubUpcomingClassItemModel.UpcomingItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(PreSubUpcomingClassItemModel.UpcomingItemViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(PreSubUpcomingClassItemModel.UpcomingItemViewHolder holder) {
    // Superclass cleanup happens first, and the listener is informed only afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PreSubUpcomingClassItemModel.UpcomingItemViewHolder holder) {
    // The listener is told of the new state before the superclass acts on it, the reverse of
    // unbind's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth,
      PreSubUpcomingClassItemModel.UpcomingItemViewHolder holder) {
    // All four visibility measurements go unchanged to the listener, then to the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  /**
   * No preparation is needed before this row binds.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      PreSubUpcomingClassItemModel.UpcomingItemViewHolder object, int position) {
  }

  public PreSubUpcomingClassItemModel_ classDetail(Datum classDetail) {
    // onMutation runs before each store, so if Epoxy rejects a change to a model it already holds,
    // the old value stays.
    onMutation();
    super.setClassDetail(classDetail);
    return this;
  }

  public PreSubUpcomingClassItemModel_ onClassClick(
      Function1<? super Datum, Unit> onClassClick) {
    onMutation();
    super.setOnClassClick(onClassClick);
    return this;
  }

  public PreSubUpcomingClassItemModel_ hasEnrolled(boolean hasEnrolled) {
    // Unlike the callbacks, the enrolled flag is compared by value, so flipping it makes Epoxy
    // rebind the row.
    onMutation();
    super.setHasEnrolled(hasEnrolled);
    return this;
  }

  public PreSubUpcomingClassItemModel_ onNotifyMeClick(Function1<? super String, Unit> onNotifyMeClick) {
    // The notify-me callback takes a String rather than the Datum the class-click callback
    // receives.
    onMutation();
    super.setOnNotifyMeClick(onNotifyMeClick);
    return this;
  }

  @Override
  public PreSubUpcomingClassItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The text key is turned into a numeric id by Epoxy, so the same key maps to the same id on
   * every rebuild.
   */
  public PreSubUpcomingClassItemModel_ id_3(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PreSubUpcomingClassItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PreSubUpcomingClassItemModel.UpcomingItemViewHolder createNewHolder(
      ViewParent parent) {
    // The parent is unused; Epoxy attaches views to the empty holder later.
    return new PreSubUpcomingClassItemModel.UpcomingItemViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PreSubUpcomingClassItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PreSubUpcomingClassItemModel_ that = (PreSubUpcomingClassItemModel_) o;
    // Listeners are judged only by being set, so two models with different listeners can still be
    // equal.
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
    // The Datum is compared with equals, and two nulls match.
    if (getClassDetail() != null ? !getClassDetail().equals(that.getClassDetail()) : that.getClassDetail() != null) {
      return false;
    }
    if ((getOnClassClick() == null) != (that.getOnClassClick() == null)) {
      return false;
    }
    // A plain boolean comparison, so enrolling changes equality and triggers a rebind.
    if (getHasEnrolled() != that.getHasEnrolled()) {
      return false;
    }
    // Like the click callback, a replaced notify-me lambda is not a change.
    if ((getOnNotifyMeClick() == null) != (that.getOnNotifyMeClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals term by term; for example, super hash h with only hasEnrolled true gives h
    // times 31 to the eighth plus 31, since one more term is mixed in after the flag.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClassDetail() != null ? getClassDetail().hashCode() : 0);
    result = 31 * result + (getOnClassClick() != null ? 1 : 0);
    result = 31 * result + (getHasEnrolled() ? 1 : 0);
    result = 31 * result + (getOnNotifyMeClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the Datum and the enrolled flag, then the superclass text; callbacks are not printed.
    return "PreSubUpcomingClassItemModel_{"
        + "classDetail=" + getClassDetail()
        + ", hasEnrolled=" + getHasEnrolled()
        + "}"
        + super.toString();
  }
}
