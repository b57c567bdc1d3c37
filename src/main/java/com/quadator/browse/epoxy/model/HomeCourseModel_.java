/*
 * Adds Epoxy model behaviour on top of HomeCourseModel: chainable setters for course data, the
 * click callback, ID and visibility, plus hooks that pass bind, unbind and visibility events to
 * optional listeners. The data and onClick setters call onMutation before changing state. equals
 * and hashCode let Epoxy decide whether a rebuilt model differs: data is compared by value, but
 * the callback and the listeners only by whether they are set.
 */
package com.quadator.browse.epoxy.model;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.browse.api.models.BatchCourseData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HomeCourseModel_ extends HomeCourseModel implements GeneratedModel<HomeCourseModel.ViewHolder>{
/**
 * Optional event listeners; each hook checks for null, so an unset listener is simply skipped.
 */
private OnModelBoundListener<HomeCourseModel_, HomeCourseModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
private OnModelUnboundListener<HomeCourseModel_, HomeCourseModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
private OnModelVisibilityStateChangedListener<HomeCourseModel_, HomeCourseModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
private OnModelVisibilityChangedListener<HomeCourseModel_, HomeCourseModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

public HomeCourseModel_ data(@NonNull BatchCourseData data) {
  // onMutation runs before the field changes, so Epoxy can check the model while it still holds
  // its previous data.
  onMutation();
  this.data = data;
  return this;
}
public HomeCourseModel_ onClick(
    @NonNull Function0<Unit> onClick) {
  onMutation();
  super.setOnClick(onClick);
  return this;
}


/**
 * Returns this typed as HomeCourseModel_, so a chain can go on to data or onClick.
 */
public HomeCourseModel_ id_3(@NonNull CharSequence key) {
    super.id(key);
    return this;
}
    @Override
    public HomeCourseModel_ id(long id) {
      super.id(id);
  return this;
}
@Override
public HomeCourseModel_ show(boolean show) {
  super.show(show);
  return this;
}
@Override
public void handlePreBind(final EpoxyViewHolder holder, final HomeCourseModel.ViewHolder dataBindingHolder,
      final int position) {}
@Override

  @CallSuper
  public void handlePostBind(final HomeCourseModel.ViewHolder holder, int position) {
    // Epoxy calls this after binding; if a listener is set, it gets this model, the holder and its
    // adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
}

  }
@Override public void unbind(HomeCourseModel.ViewHolder holder) {
  // The superclass unbinds before the listener is told; the visibility hooks below notify the
  // listener before calling super.
  super.unbind(holder);
if (onModelUnboundListener_epoxyGeneratedModel != null) {
  onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
  }
}
@Override public void onVisibilityStateChanged(int visibilityState, HomeCourseModel.ViewHolder holder) {
  if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
    onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
}
super.onVisibilityStateChanged(visibilityState, holder);
}
@Override public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HomeCourseModel.ViewHolder holder) {
  if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
    onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
}
super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
}


@Override
public boolean equals(Object o) {
  if (this == o) return true;
  if (!(o instanceof HomeCourseModel_)) return false;
  if (!super.equals(o)) return false;
  HomeCourseModel_ that = (HomeCourseModel_) o;
  // Listeners are compared only by whether they are set, so differing listener instances never
  // make two models unequal.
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
  // data is checked before the callback here; the result is the same either way, since every check
  // must pass for equality.
  if (data != null ? !data.equals(that.data) : that.data != null) {
    return false;
  }
  if ((getOnClick() == null) != (that.getOnClick() == null)) {
    return false;
  }
    return true;
}
@Override
public int hashCode() {
  int result = super.hashCode();
  // Presence flags add 0 or 1, keeping hashCode consistent with equals. Because onClick is folded
  // in last, setting it raises the result by exactly 1, all else fixed; for example, 930 becomes
  // 931.
  result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
  result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
  result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
  result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
  result = 31 * result + (data != null ? data.hashCode() : 0);
  result = 31 * result + (getOnClick() != null ? 1 : 0);
  return result;
}
@Override
public String toString() {
  // Only data is printed; the superclass text follows the closing brace.
  return "HomeCourseModel_{" +
      "data=" + data +
      "}" + super.toString();
}
}
