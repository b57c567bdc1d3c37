/*
 * Epoxy model subclass for PlannerOptionModel that wraps a PlannerOption. It adds chainable
 * setters for multiSelect, selected and the onSelect callback, plus optional lifecycle listener
 * hooks. Each setter calls onMutation before writing through the base setter, then returns this.
 * Bind, unbind and visibility callbacks forward to the base class and to any listener that is set.
 * equals and hashCode combine the base model, listener presence, the two flags and whether
 * onSelect is set, so Epoxy's diffing treats a flag change as a model change.
 */
package com.quadator.planner.addcoursestoplanner.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class PlannerOptionModel_ extends PlannerOptionModel implements GeneratedModel<PlannerOptionModel.OptionHolder> {
  /**
   * Listener fields start null and are only ever tested for null or invoked; comparison uses their
   * presence alone.
   */
  private OnModelBoundListener<PlannerOptionModel_, OptionHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PlannerOptionModel_, OptionHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PlannerOptionModel_, OptionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PlannerOptionModel_, OptionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PlannerOptionModel_(@NotNull PlannerOption option) {
    super(option);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, OptionHolder holder, int position) {
  }

  @Override
  public void handlePostBind(OptionHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The base unbind runs before the unbound listener is notified.
   */
  @Override
  public void unbind(OptionHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener runs first and the base after; unbind uses the opposite order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, OptionHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OptionHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation comes before the write so Epoxy can check the model is not changed after it has
   * been added to a controller.
   */
  public PlannerOptionModel_ multiSelect(boolean multiSelect) {
    onMutation();
    super.setMultiSelect(multiSelect);
    return this;
  }

  public PlannerOptionModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  /**
   * The callback receives the selected PlannerOption; only its presence, not its identity, counts
   * in equals and hashCode.
   */
  public PlannerOptionModel_ onSelect(Function1<? super PlannerOption, Unit> onSelect) {
    onMutation();
    super.setOnSelect(onSelect);
    return this;
  }

  /**
   * Narrows the return type for chaining; the id itself is stored by the base class.
   */
  @Override
  public PlannerOptionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlannerOptionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlannerOptionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlannerOptionModel.OptionHolder createNewHolder(ViewParent parent) {
    return new OptionHolder();
  }

  /**
   * Example: two models with the same base state, multiSelect true and selected false, each with a
   * different onSelect lambda, are equal. Flipping selected on one makes them unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PlannerOptionModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlannerOptionModel_ that = (PlannerOptionModel_) o;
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
    if (getMultiSelect() != that.getMultiSelect()) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if ((getOnSelect() == null) != (that.getOnSelect() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals field by field, with booleans and set references folding in as 1 or 0, so equal
   * models always hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMultiSelect() ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getOnSelect() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints the two flags; the option and callback appear only if the base toString includes them.
   */
  @Override
  public String toString() {
    return "PlannerOptionModel_{"
        + "multiSelect=" + getMultiSelect()
        + ", selected=" + getSelected()
        + "}"
        + super.toString();
  }
}
