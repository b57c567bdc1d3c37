/*
 * Adapts the missed-class row model for an Epoxy list. Its two state setters call onMutation and
 * then store a Datum and a click callback on the superclass. Epoxy builds an empty
 * MissedItemViewHolder, binds it through handlePreBind, the superclass bind and handlePostBind,
 * and reports visibility and unbind through the hooks. Each hook hands off to an optional listener
 * when one is present. Diffing relies on equals and hashCode, which weigh the Datum by value and
 * every callback or listener only by presence.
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

public class PreSubMissedClassItemModel_ extends PreSubMissedClassItemModel
        implements GeneratedModel<PreSubMissedClassItemModel.MissedItemViewHolder> {
  /**
   * None of these listener fields has to be set; every hook tests it for null first, leaving
   * superclass behaviour untouched when it is absent.
   */
  private OnModelBoundListener<PreSubMissedClassItemModel_, PreSubMissedClassItemModel.MissedItemViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PreSubMissedClassItemModel_, PreSubMissedClassItemModel.MissedItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PreSubMissedClassItemModel_, PreSubMissedClassItemModel.MissedItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PreSubMissedClassItemModel_, PreSubMissedClassItemModel.MissedItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(PreSubMissedClassItemModel.MissedItemViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(PreSubMissedClassItemModel.MissedItemViewHolder holder) {
    // The listener is notified after the superclass has released the holder, not before.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PreSubMissedClassItemModel.MissedItemViewHolder holder) {
    // Order differs from unbind: the listener is called first, then the superclass handles the
    // visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth,
      PreSubMissedClassItemModel.MissedItemViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes the height and width percentages and total sizes straight to the listener before
      // the superclass sees them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  /**
   * Nothing is prepared ahead of binding for a missed-class row, so this stays empty.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      PreSubMissedClassItemModel.MissedItemViewHolder object, int position) {
  }

  public PreSubMissedClassItemModel_ classDetail(Datum classDetail) {
    // Called before the value is stored, letting Epoxy reject a change to a model it already holds
    // while keeping the previous Datum.
    onMutation();
    super.setClassDetail(classDetail);
    return this;
  }

  public PreSubMissedClassItemModel_ onClassClick(
      Function1<? super Datum, Unit> onClassClick) {
    // Same guard for the click callback, which the row passes the class Datum to when tapped.
    onMutation();
    super.setOnClassClick(onClassClick);
    return this;
  }

  @Override
  public PreSubMissedClassItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * A CharSequence key becomes a numeric id through Epoxy, so rows built with the same key share
   * an id across rebuilds.
   */
  public PreSubMissedClassItemModel_ id_3(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PreSubMissedClassItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PreSubMissedClassItemModel.MissedItemViewHolder createNewHolder(ViewParent parent) {
    // The parent argument is ignored; views are attached to the new holder by Epoxy afterwards.
    return new PreSubMissedClassItemModel.MissedItemViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PreSubMissedClassItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PreSubMissedClassItemModel_ that = (PreSubMissedClassItemModel_) o;
    // A listener matters only by being set or not, so replacing one listener with another leaves
    // two models equal.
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
    // The Datum alone is compared with equals; a null on both sides counts as a match.
    if (getClassDetail() != null ? !getClassDetail().equals(that.getClassDetail()) : that.getClassDetail() != null) {
      return false;
    }
    // A new click lambda by itself does not make the models differ, so Epoxy will not rebind for
    // it.
    if ((getOnClassClick() == null) != (that.getOnClassClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term matches one equals check; for example, super hash h with only the click callback
    // set gives h times 31 to the sixth plus 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClassDetail() != null ? getClassDetail().hashCode() : 0);
    result = 31 * result + (getOnClassClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The printed form shows the Datum and then the superclass text; callbacks do not appear.
    return "PreSubMissedClassItemModel_{"
        + "classDetail=" + getClassDetail()
        + "}"
        + super.toString();
  }
}
