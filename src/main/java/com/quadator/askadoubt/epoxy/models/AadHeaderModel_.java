/*
 * Epoxy model subclass that hooks AadHeaderModel into an EpoxyController's diffing and binding.
 * The onClick setter calls onMutation before storing the callback, and the bind hooks call
 * validateStateHasNotChangedSinceAdded, so Epoxy can detect changes made after the model was
 * added. equals and hashCode feed that check and the diffing, and they count the listeners and the
 * click callback only by whether they are set. Bind, unbind and visibility events go to optional
 * listener fields when those are non-null.
 */
package com.quadator.askadoubt.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AadHeaderModel_ extends AadHeaderModel implements GeneratedModel<AadHeaderModel.ViewHolder> {
  /**
   * Each listener field is optional; only its presence, not its identity, takes part in equals and
   * hashCode.
   */
  private OnModelBoundListener<AadHeaderModel_, AadHeaderModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AadHeaderModel_, AadHeaderModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AadHeaderModel_, AadHeaderModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AadHeaderModel_, AadHeaderModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AadHeaderModel_() {
  }
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the controller record this model for the debug validation that handlePreBind and
    // handlePostBind run.
    addWithDebugValidation(controller);
  }



  public AadHeaderModel_ onClick(
      Function0<Unit> onClick) {
    // This must run before the field changes, so Epoxy can refuse a mutation of a model that is
    // already added.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public AadHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  public AadHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AadHeaderModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is ignored; every call returns a fresh holder.
    return new AadHeaderModel.ViewHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final AadHeaderModel.ViewHolder holder,
      final int position) {
    // Fails if the model's state changed between add and bind, for example a setter called later
    // on a stored reference.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AadHeaderModel.ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // This runs after the bound listener, so a listener that mutates the model is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(AadHeaderModel.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AadHeaderModel.ViewHolder holder) {
    // The listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetHeight, int offsetWidth, AadHeaderModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, offsetHeight, offsetWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetHeight, offsetWidth, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AadHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    AadHeaderModel_ that = (AadHeaderModel_) o;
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
    // Because only presence is compared, replacing one click lambda with another leaves the model
    // equal and counts as no change for diffing.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each flag adds 1 or 0 after a multiply by 31. With base hash h, no listeners and a click
    // callback set, the result is h*31^5 + 1 = h*28629151 + 1, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // This class adds no fields of its own, so the braces stay empty and the base description
    // follows.
    return "AadHeaderModel_{"
        + "}"
        + super.toString();
  }
}
