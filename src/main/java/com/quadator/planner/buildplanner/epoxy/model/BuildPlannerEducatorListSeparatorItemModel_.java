/*
 * Adds Epoxy's generated layer to the separator item model: four optional listeners for bind,
 * unbind and visibility events, chaining overrides of id and show, holder creation, and value
 * equality. Epoxy calls handlePreBind, then binds, then handlePostBind. Unbind and both visibility
 * callbacks reach the superclass as well as the listener. equals and hashCode take levelData from
 * the superclass and check each listener only for whether it is set, so Epoxy's diffing treats two
 * separators as the same when their level data match and the same listeners are present.
 */
package com.quadator.planner.buildplanner.epoxy.model;

import android.view.ViewParent;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! 
 */
public class BuildPlannerEducatorListSeparatorItemModel_ extends BuildPlannerEducatorListSeparatorItemModel
    implements GeneratedModel<BuildPlannerEducatorListSeparatorItemModel.BuildPlannerEducatorListSeparatorItemViewHolder> {
  /**
   * Each listener field is null unless assigned, and every callback below checks for null first,
   * so an unset listener just skips that notification.
   */
  private OnModelBoundListener<BuildPlannerEducatorListSeparatorItemModel_, BuildPlannerEducatorListSeparatorItemModel.BuildPlannerEducatorListSeparatorItemViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BuildPlannerEducatorListSeparatorItemModel_, BuildPlannerEducatorListSeparatorItemModel.BuildPlannerEducatorListSeparatorItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BuildPlannerEducatorListSeparatorItemModel_, BuildPlannerEducatorListSeparatorItemModel.BuildPlannerEducatorListSeparatorItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BuildPlannerEducatorListSeparatorItemModel_, BuildPlannerEducatorListSeparatorItemModel.BuildPlannerEducatorListSeparatorItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BuildPlannerEducatorListSeparatorItemModel_() {
    super();
  }

  @Override
  @SuppressWarnings({"unchecked", "CheckResult"})
  public void handlePostBind(final BuildPlannerEducatorListSeparatorItemModel.BuildPlannerEducatorListSeparatorItemViewHolder holder,
      int position) {
    // Runs after the holder is bound at this position; the listener receives this generated model,
    // so it keeps the concrete type.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  @CallSuper
  public void unbind(BuildPlannerEducatorListSeparatorItemModel.BuildPlannerEducatorListSeparatorItemViewHolder holder) {
    // The superclass releases the holder first, so the unbound listener sees the holder after the
    // model's own cleanup has run.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  @SuppressWarnings({"EmptyMethod", "unchecked", "CheckResult"})
  public void onVisibilityStateChanged(int visibilityState,
      final BuildPlannerEducatorListSeparatorItemModel.BuildPlannerEducatorListSeparatorItemViewHolder holder) {
    // The listener hears the new state before the superclass handles it, the reverse of the order
    // used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  @SuppressWarnings({"unchecked", "CheckResult"})
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final BuildPlannerEducatorListSeparatorItemModel.BuildPlannerEducatorListSeparatorItemViewHolder holder) {
    // The visible fractions and pixel sizes are forwarded unchanged, and the superclass then gets
    // the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  @SuppressWarnings("unchecked")
  public BuildPlannerEducatorListSeparatorItemModel_ id(long id) {
    // Narrows the return type to this class, so chained calls such as id(...).show(...) keep the
    // generated type.
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public BuildPlannerEducatorListSeparatorItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public BuildPlannerEducatorListSeparatorItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BuildPlannerEducatorListSeparatorItemModel.BuildPlannerEducatorListSeparatorItemViewHolder createNewHolder(ViewParent parent) {
    // parent is not read; the holder is built without any view taken from it.
    return new BuildPlannerEducatorListSeparatorItemModel.BuildPlannerEducatorListSeparatorItemViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BuildPlannerEducatorListSeparatorItemModel_)) return false;
    // Superclass equality covers the base Epoxy fields, such as the id, before the fields here are
    // checked.
    if (!super.equals(o)) return false;
    BuildPlannerEducatorListSeparatorItemModel_ that = (BuildPlannerEducatorListSeparatorItemModel_) o;
    // Listeners are matched by presence only, not identity, so two models holding different
    // listener objects still compare equal.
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
    // Null-safe check: two null levelData values count as equal, and one null against one set
    // value does not.
    if (getLevelData() != null ? !getLevelData().equals(that.getLevelData()) : that.getLevelData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one field, with int arithmetic wrapping on overflow.
    // With no listeners and null levelData the result is super.hashCode() times 31^5 = 28629151.
    // Setting only the bound listener adds 31^4 = 923521 to that.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLevelData() != null ? getLevelData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only levelData is printed; the listener fields are left out, and the superclass's text
    // follows the closing brace.
    return "BuildPlannerEducatorListSeparatorItemModel_{"
        + "levelData=" + getLevelData()
        + "}"
        + super.toString();
  }

  /**
   * Left empty, so Epoxy's pre-bind step does no work for this model.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder,
      BuildPlannerEducatorListSeparatorItemModel.BuildPlannerEducatorListSeparatorItemViewHolder holder, int position) {
  }
}
