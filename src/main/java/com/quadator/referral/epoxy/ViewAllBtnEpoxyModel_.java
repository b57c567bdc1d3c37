/*
 * Wraps the click-button model in a subclass that adds chainable setters for the click callback
 * and button text, plus optional listeners for bind, unbind and visibility events. Each setter
 * calls onMutation before writing through to the parent's setter. Each lifecycle override calls
 * its listener only when that field is non-null, and runs the parent's handling in a fixed order
 * around it. equals and hashCode compare the text by value but the callback and listeners only by
 * whether they are set, which decides when Epoxy's diffing sees a change.
 */
package com.quadator.referral.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewAllBtnEpoxyModel_ extends ViewAllBtnEpoxyModel
    implements GeneratedModel<ViewAllBtnEpoxyModel.Holder> {
  /**
   * Each listener field starts null, and every hook below checks for null before calling, so an
   * unset listener is simply skipped.
   */
  private OnModelBoundListener<ViewAllBtnEpoxyModel_, ViewAllBtnEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ViewAllBtnEpoxyModel_, ViewAllBtnEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ViewAllBtnEpoxyModel_, ViewAllBtnEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ViewAllBtnEpoxyModel_, ViewAllBtnEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No pre-bind work is needed here, so the holder reaches bind unchanged.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder eitherHolder, ViewAllBtnEpoxyModel.Holder holder,
      final int position) {
  }

  @Override
  public void handlePostBind(ViewAllBtnEpoxyModel.Holder object, int position) {
    // Runs after binding completes, so a listener sees the holder already filled and the adapter
    // position it was bound at.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ViewAllBtnEpoxyModel.Holder holder) {
    // The parent releases the holder first, and only then is the unbind listener told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewAllBtnEpoxyModel.Holder holder) {
    // The listener is told before the parent handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewAllBtnEpoxyModel.Holder holder) {
    // The listener gets the same percentages and pixel sizes, reordered to follow the model and
    // holder, before the parent sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public ViewAllBtnEpoxyModel_ onClick(Function0<Unit> onClick) {
    // onMutation runs before the value changes so Epoxy can reject edits to a model it already
    // holds.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public ViewAllBtnEpoxyModel_ btnText(String btnText) {
    onMutation();
    super.setBtnText(btnText);
    return this;
  }

  @Override
  public ViewAllBtnEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ViewAllBtnEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ViewAllBtnEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent view is not used here; each call returns a fresh, unfilled Holder.
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ViewAllBtnEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ViewAllBtnEpoxyModel_ that = (ViewAllBtnEpoxyModel_) o;
    // Listeners count only by presence, so replacing one non-null listener with another leaves the
    // models equal.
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
    // Two models whose click callbacks differ, but are both non-null, compare equal, so a diff
    // sees no change from the callback alone.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    // Null-safe text check: both null is equal, and "View all" against "View all" is equal.
    if (getBtnText() != null ? !getBtnText().equals(that.getBtnText()) : that.getBtnText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence flags add 0 or 1 per step, matching equals, so models that compare equal always
    // hash equal.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    result = 31 * result + (getBtnText() != null ? getBtnText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the button text, followed by the parent's own description.
    return "ViewAllBtnEpoxyModel_{"
        + "btnText=" + getBtnText()
        + "}"
        + super.toString();
  }
}
