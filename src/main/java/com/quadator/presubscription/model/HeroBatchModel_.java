/*
 * Extends HeroBatchModel so Epoxy can configure, diff and bind the batches section, whose only
 * data here is a CurrentGoal. The currentGoal setter writes the parent's field directly after
 * onMutation, rather than through a setter method. Bind, unbind and visibility hooks pair the
 * parent's handling with any listener held in the four listener fields, and equals and hashCode
 * use currentGoal by value and listeners only by whether they are set.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal;

public class HeroBatchModel_ extends HeroBatchModel
    implements GeneratedModel<HeroBatchModel.BatchesHolder> {
  /**
   * Optional listeners; a null field means that hook skips the listener call.
   */
  private OnModelBoundListener<HeroBatchModel_, HeroBatchModel.BatchesHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HeroBatchModel_, HeroBatchModel.BatchesHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HeroBatchModel_, HeroBatchModel.BatchesHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HeroBatchModel_, HeroBatchModel.BatchesHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public HeroBatchModel_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder_epoxyGeneratedModel, HeroBatchModel.BatchesHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final HeroBatchModel.BatchesHolder object, int position) {
    // The bound listener runs after binding with this model, the holder and the position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(HeroBatchModel.BatchesHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HeroBatchModel.BatchesHolder object) {
    // Listener before parent for visibility state, as in the other visibility hook.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HeroBatchModel.BatchesHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public HeroBatchModel_ currentGoal(CurrentGoal currentGoal) {
    // Runs ahead of the assignment so Epoxy can refuse changes to a model already added to a
    // controller.
    onMutation();
    this.currentGoal = currentGoal;
    return this;
  }

  /**
   * Returns this subtype so id can be chained with currentGoal and show.
   */
  @Override
  public HeroBatchModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeroBatchModel_ id(CharSequence p0) {
    super.id(p0);
    return this;
  }

  @Override
  public HeroBatchModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * A new holder per call; the parent view argument is ignored.
   */
  @Override
  public HeroBatchModel.BatchesHolder createNewHolder(ViewParent parent) {
    return new HeroBatchModel.BatchesHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeroBatchModel_)) return false;
    // Base-model state must match before listeners and currentGoal are compared.
    if (!super.equals(o)) return false;
    HeroBatchModel_ that = (HeroBatchModel_) o;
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
    // currentGoal decides data equality: equal goals, or both null, keep the rows equal so Epoxy
    // skips rebinding.
    if (currentGoal != null ? !currentGoal.equals(that.currentGoal) : that.currentGoal != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: super hash h, only the bound listener set and a non-null goal with hash g give
    // h*31^5 + 31^4 + g, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (currentGoal != null ? currentGoal.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the goal directly from the field, then the base model's description.
    return "HeroBatchModel_{"
        + "currentGoal=" + currentGoal
        + "}" + super.toString();
  }
}
