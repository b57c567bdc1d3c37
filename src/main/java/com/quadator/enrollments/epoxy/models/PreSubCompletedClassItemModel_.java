/*
 * Extends the completed-class list item model with a chainable setter for its Datum and its click
 * callback, plus holder creation and equality for Epoxy. Both setters call onMutation before
 * storing the value through the parent setter and return this. After Epoxy binds a holder,
 * handlePostBind passes the model, holder and position to the optional bound listener. unbind and
 * the visibility callbacks forward to their own optional listeners in a fixed order. equals and
 * hashCode compare the class detail by value but compare the callback and listeners only by
 * presence.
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

public class PreSubCompletedClassItemModel_ extends PreSubCompletedClassItemModel
    implements GeneratedModel<PreSubCompletedClassItemModel.CompletedItemViewHolder> {
  /**
   * Optional callback run after each bind; it is used only when non-null, and equals compares only
   * whether it is set.
   */
  private OnModelBoundListener<PreSubCompletedClassItemModel_, PreSubCompletedClassItemModel.CompletedItemViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PreSubCompletedClassItemModel_, PreSubCompletedClassItemModel.CompletedItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PreSubCompletedClassItemModel_, PreSubCompletedClassItemModel.CompletedItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PreSubCompletedClassItemModel_, PreSubCompletedClassItemModel.CompletedItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs once the holder is bound; it does nothing unless a bound listener is present.
   */
  @Override
  public void handlePostBind(final PreSubCompletedClassItemModel.CompletedItemViewHolder object,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The body is empty, so nothing is prepared before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final PreSubCompletedClassItemModel.CompletedItemViewHolder object, final int position) {
  }

  @Override
  public void unbind(PreSubCompletedClassItemModel.CompletedItemViewHolder object) {
    // The parent unbind runs before the listener, so the listener gets the holder after the model
    // has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PreSubCompletedClassItemModel.CompletedItemViewHolder object) {
    // Here the listener is told first and the parent second, which is the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, PreSubCompletedClassItemModel.CompletedItemViewHolder object) {
    // The listener receives the visible height and width fractions and the top and bottom edges
    // before the parent does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  public PreSubCompletedClassItemModel_ classDetail(Datum classDetail) {
    // onMutation runs before the value is stored so the base EpoxyModel can check the change. A
    // null classDetail is accepted and compares equal only to another null.
    this.onMutation();
    super.setClassDetail(classDetail);
    return this;
  }

  /**
   * The callback receives a Datum. Only whether it is set affects equality, so swapping in a new
   * lambda does not make the model differ.
   */
  public PreSubCompletedClassItemModel_ onClassClick(Function1<? super Datum, Unit> onClassClick) {
    this.onMutation();
    super.setOnClassClick(onClassClick);
    return this;
  }

  @Override
  public PreSubCompletedClassItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PreSubCompletedClassItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PreSubCompletedClassItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PreSubCompletedClassItemModel.CompletedItemViewHolder createNewHolder(
      ViewParent parent) {
    return new PreSubCompletedClassItemModel.CompletedItemViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The instanceof test also returns false for null before the cast.
    if (!(o instanceof PreSubCompletedClassItemModel_)) return false;
    // super.equals compares the base model's own state; the checks below add this class's fields.
    if (!super.equals(o)) return false;
    PreSubCompletedClassItemModel_ that = (PreSubCompletedClassItemModel_) o;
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
    // Null-safe comparison that delegates to Datum.equals, so the detail counts as changed exactly
    // when that method says so.
    if (getClassDetail() != null ? !getClassDetail().equals(that.getClassDetail()) : that.getClassDetail() != null) {
      return false;
    }
    // The click callback is compared only by presence, so Epoxy's diffing does not rebind just
    // because the lambda was recreated.
    if ((getOnClassClick() == null) != (that.getOnClassClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The fields fold in the same order as equals. With a super hash of 0 and no listeners, a
    // classDetail hashing to 10 plus a set callback gives 10 * 31 + 1 = 311, and the arithmetic
    // wraps on overflow.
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
    // Only classDetail is printed; the callback is left out, and the base model's text is appended
    // after the brace.
    return "PreSubCompletedClassItemModel_{" +
        "classDetail=" + getClassDetail() +
        "}" + super.toString();
  }
}
