/*
 * Adapts a small class card model to Epoxy, adding chained setters, listener dispatch around bind,
 * unbind and visibility events, and value equality. data and onClick call onMutation before
 * storing through the superclass and return this model. Each lifecycle override calls its listener
 * field when it is non-null, alongside the superclass handling. equals and hashCode compare the
 * card data by value and the callbacks only by presence.
 */
package com.quadator.discover.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.specialclass.UnSpecialClassSmallCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ClassSmallItemModel_ extends ClassSmallItemModel implements GeneratedModel<ClassSmallItemModel.Holder> {
  /**
   * Each listener field is consulted by one lifecycle override and is ignored while it is null.
   */
  private OnModelBoundListener<ClassSmallItemModel_, Holder> boundListener;

  private OnModelUnboundListener<ClassSmallItemModel_, Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<ClassSmallItemModel_, Holder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ClassSmallItemModel_, Holder> visibilityChangedListener;

  public ClassSmallItemModel_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent is not used; every call returns a new holder.
    return new Holder();
  }

  @Override
  public void handlePostBind(final Holder object, final int position) {
    // Called after the base bind, with this model, the holder and its adapter position.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(final Holder object) {
    // Superclass unbind happens before the unbound listener is called.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final Holder object) {
    // The listener hears the new state before the superclass processes it.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final Holder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ClassSmallItemModel_ data(UnSpecialClassSmallCard.Data data) {
    // onMutation runs before the write, so Epoxy can check that the model is still allowed to
    // change.
    this.onMutation();
    super.setData(data);
    return this;
  }

  public ClassSmallItemModel_ onClick(Function0<Unit> onClick) {
    // Only the presence of onClick affects equality, so replacing it with another non-null
    // function does not by itself trigger a rebind.
    this.onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public ClassSmallItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ClassSmallItemModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ClassSmallItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires this exact model type; a plain ClassSmallItemModel never matches.
    if (!(o instanceof ClassSmallItemModel_)) return false;
    if (!super.equals(o)) return false;
    ClassSmallItemModel_ that = (ClassSmallItemModel_) o;
    // Listener fields match when both are null or both are set, whatever they point to.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    // Data is compared with equals, and two nulls count as equal.
    if (getData() == null ? that.getData() != null : !getData().equals(that.getData())) return false;
    if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Uses the same fields as equals. With super hash h, all listeners and onClick null, and data
    // hash d, the result is 31^6*h + 31*d.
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
    // Shows the data followed by the superclass description.
    return "ClassSmallItemModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
