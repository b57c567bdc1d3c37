/*
 * Adds Epoxy model behaviour on top of CoursesModel: chainable setters for the click callback,
 * course data, ID and visibility, plus hooks that pass bind, unbind and visibility events to
 * optional listeners. The data and onClick setters call onMutation before changing state. equals
 * and hashCode decide whether Epoxy treats a rebuilt model as changed: they compare data by value,
 * but the callback and the listeners only by whether they are set.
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

public class CoursesModel_ extends CoursesModel implements GeneratedModel<CoursesModel.ViewHolder>{
/**
 * Optional event listeners; each hook below checks for null, so an unset listener just skips its
 * call.
 */
private OnModelBoundListener<CoursesModel_, CoursesModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
private OnModelUnboundListener<CoursesModel_, CoursesModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
private OnModelVisibilityStateChangedListener<CoursesModel_, CoursesModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
private OnModelVisibilityChangedListener<CoursesModel_, CoursesModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

public CoursesModel_ onClick(
    @NonNull Function0<Unit> onClick) {
  // onMutation comes before the assignment, so Epoxy can check the model while it still holds its
  // old state.
  onMutation();
  super.setOnClick(onClick);
  return this;
}


public CoursesModel_ data(@NonNull BatchCourseData data) {
  onMutation();
  this.data = data;
  return this;
}

/**
 * Returns this typed as CoursesModel_, so chained calls keep access to the data and onClick
 * setters.
 */
public CoursesModel_ id_3(@NonNull CharSequence key) {
    super.id(key);
    return this;
}
    @Override
    public CoursesModel_ id(long id) {
      super.id(id);
  return this;
}
@Override
public CoursesModel_ show(boolean show) {
  super.show(show);
  return this;
}
@Override
public void handlePreBind(final EpoxyViewHolder holder, final CoursesModel.ViewHolder dataBindingHolder,
      final int position) {}
@Override

  @CallSuper
  public void handlePostBind(final CoursesModel.ViewHolder holder, int position) {
    // Epoxy calls this after binding; if a listener is set, it receives this model, the holder and
    // its adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
}

  }
@Override public void unbind(CoursesModel.ViewHolder holder) {
  // The superclass unbind runs before the listener here, the reverse of the visibility hooks
  // below, where the listener is told first.
  super.unbind(holder);
if (onModelUnboundListener_epoxyGeneratedModel != null) {
  onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
  }
}
@Override public void onVisibilityStateChanged(int visibilityState, CoursesModel.ViewHolder holder) {
  if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
    onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
}
super.onVisibilityStateChanged(visibilityState, holder);
}
@Override public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CoursesModel.ViewHolder holder) {
  if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
    onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
}
super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
}


@Override
public boolean equals(Object o) {
  if (this == o) return true;
  if (!(o instanceof CoursesModel_)) return false;
  if (!super.equals(o)) return false;
  CoursesModel_ that = (CoursesModel_) o;
  // Listeners and the click callback are compared only by presence, so two models with the same
  // data but different lambdas are equal, and a new callback alone does not make Epoxy rebind.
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
  if ((getOnClick() == null) != (that.getOnClick() == null)) {
    return false;
  }
  // data uses its own equals; both null counts as equal.
  if (data != null ? !data.equals(that.data) : that.data != null) {
    return false;
  }
    return true;
}
@Override
public int hashCode() {
  int result = super.hashCode();
  // Each presence flag adds 0 or 1 before the next multiply by 31, matching equals. Example: with
  // everything else fixed, setting onClick raises the result by 31, because its 1 is multiplied
  // once more when data is folded in.
  result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
  result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
  result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
  result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
  result = 31 * result + (getOnClick() != null ? 1 : 0);
  result = 31 * result + (data != null ? data.hashCode() : 0);
  return result;
}
@Override
public String toString() {
  // Only data is printed; the superclass text follows the closing brace.
  return "CoursesModel_{" +
      "data=" + data +
      "}" + super.toString();
}
}
