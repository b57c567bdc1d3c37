/*
 * Wraps a large class card model for Epoxy with chained setters, listener dispatch and value
 * equality. The setters for data, the click callback and the visibility-state listener call
 * onMutation before storing, and each returns the same model so calls can be chained. During bind,
 * unbind and visibility events, each override calls its listener field when that field is
 * non-null, alongside the superclass handling. equals and hashCode use the data by value but
 * callbacks only by whether they are present, which is what Epoxy's diffing compares when it
 * decides whether to rebind.
 */
package com.quadator.discover.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ClassLargeItemModel_ extends ClassLargeItemModel implements GeneratedModel<ClassLargeItemModel.ClassItemViewHolder> {
  /**
   * Each of the four listener fields is read by one lifecycle override below and is skipped when
   * it is null.
   */
  private OnModelBoundListener<ClassLargeItemModel_, ClassItemViewHolder> boundListener;

  private OnModelUnboundListener<ClassLargeItemModel_, ClassItemViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ClassLargeItemModel_, ClassItemViewHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ClassLargeItemModel_, ClassItemViewHolder> visibilityChangedListener;

  public ClassLargeItemModel_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ClassItemViewHolder object,
      final int position) {
  }

  @Override
  public ClassItemViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; every call returns a new holder.
    return new ClassItemViewHolder();
  }

  @Override
  public void handlePostBind(final ClassItemViewHolder object, final int position) {
    // Runs after the base bind and passes this model, the holder and its adapter position to the
    // bound listener.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(final ClassItemViewHolder object) {
    // Base unbind runs first, so the unbound listener is called after the superclass has handled
    // the holder.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final ClassItemViewHolder object) {
    // The listener is told about the new state before the superclass handles it.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ClassLargeItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClassLargeItemModel_, ClassItemViewHolder> visibilityStateChangedListener) {
    // onMutation lets Epoxy check that this model may still change before the listener is
    // replaced.
    this.onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final ClassItemViewHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ClassLargeItemModel_ data(UnSpecialClassLargeCard.Data data) {
    this.onMutation();
    super.setData(data);
    return this;
  }

  public ClassLargeItemModel_ onClick(Function0<Unit> onClick) {
    this.onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public ClassLargeItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ClassLargeItemModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ClassLargeItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any other class, including the plain parent type, is unequal even when its fields match.
    if (!(o instanceof ClassLargeItemModel_)) return false;
    if (!super.equals(o)) return false;
    ClassLargeItemModel_ that = (ClassLargeItemModel_) o;
    // Listeners are compared only by presence, so swapping one non-null listener for another
    // leaves the models equal and causes no rebind.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    // The card data is the only field compared by value, and two null values count as equal.
    if (getData() == null ? that.getData() != null : !getData().equals(that.getData())) return false;
    if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by folding presence bits and the data hash with factor 31 in int arithmetic,
    // which wraps on overflow. With super hash h, no listeners, null data and onClick set, the
    // result is 31^6*h + 1.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClassLargeItemModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
