/*
 * Adapts the live-class row model for an Epoxy list. The chainable setters classDetail and
 * onClassClick call onMutation and then store the class Datum and the click callback on the
 * superclass. Epoxy creates an empty LiveItemViewHolder, then calls handlePreBind, the superclass
 * bind and handlePostBind, and later the visibility and unbind hooks. Each of those hooks forwards
 * to its optional listener field when one is set. equals and hashCode decide whether Epoxy's diff
 * treats a rebuilt model as changed: the Datum is compared by value, but callbacks and listeners
 * only by whether they are present.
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

public class PreSubLiveClassItemModel_ extends PreSubLiveClassItemModel
        implements GeneratedModel<PreSubLiveClassItemModel.LiveItemViewHolder> {
  /**
   * Each of the four listener fields is optional, and every hook checks for null before calling
   * one, so a model with none set acts just like its superclass.
   */
  private OnModelBoundListener<PreSubLiveClassItemModel_, PreSubLiveClassItemModel.LiveItemViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PreSubLiveClassItemModel_, PreSubLiveClassItemModel.LiveItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PreSubLiveClassItemModel_, PreSubLiveClassItemModel.LiveItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PreSubLiveClassItemModel_, PreSubLiveClassItemModel.LiveItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(PreSubLiveClassItemModel.LiveItemViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(PreSubLiveClassItemModel.LiveItemViewHolder holder) {
    // The superclass unbind runs first, so the listener is told only after the row's own cleanup
    // is done.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PreSubLiveClassItemModel.LiveItemViewHolder holder) {
    // Unlike unbind, the listener here hears of the new visibility state before the superclass
    // reacts to it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, PreSubLiveClassItemModel.LiveItemViewHolder holder) {
    // The visible percentages and the view sizes reach the listener and then the superclass
    // unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
  }

  /**
   * No work is needed before the superclass binds, so this step does nothing for this model.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      PreSubLiveClassItemModel.LiveItemViewHolder object, int position) {
  }

  public PreSubLiveClassItemModel_ classDetail(Datum classDetail) {
    // onMutation lets Epoxy check the model is not changed after being added to a controller; it
    // runs before the store, so a rejected change keeps the old Datum.
    onMutation();
    super.setClassDetail(classDetail);
    return this;
  }

  public PreSubLiveClassItemModel_ onClassClick(
      Function1<? super Datum, Unit> onClassClick) {
    onMutation();
    super.setOnClassClick(onClassClick);
    return this;
  }

  @Override
  public PreSubLiveClassItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Takes a text key instead of a number; Epoxy turns the key into a numeric id, so equal keys
   * yield equal ids.
   */
  public PreSubLiveClassItemModel_ id_3(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PreSubLiveClassItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PreSubLiveClassItemModel.LiveItemViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder starts empty and Epoxy attaches its views later.
    return new PreSubLiveClassItemModel.LiveItemViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PreSubLiveClassItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PreSubLiveClassItemModel_ that = (PreSubLiveClassItemModel_) o;
    // Listeners count only by presence, so two models that each carry a different bound listener
    // still compare equal here.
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
    // The Datum is the only field compared by value, so a fresh Datum equal to the old one does
    // not make Epoxy rebind the row.
    if (getClassDetail() != null ? !getClassDetail().equals(that.getClassDetail()) : that.getClassDetail() != null) {
      return false;
    }
    // Swapping one click lambda for another is not a change, since only null versus non-null is
    // checked.
    if ((getOnClassClick() == null) != (that.getOnClassClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term so equal models hash alike; with super hash h and every optional
    // field null the result is h times 31 to the sixth, wrapping on int overflow.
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
    // Only the Datum is printed; callbacks and listeners are left out, and the superclass text
    // follows the closing brace.
    return "PreSubLiveClassItemModel_{"
        + "classDetail=" + getClassDetail()
        + "}"
        + super.toString();
  }
}
