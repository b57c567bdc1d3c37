/*
 * Extends PlatformBatchValuePropositionModel with Epoxy's chainable setters, lifecycle hooks and
 * value equality. Each setter calls onMutation() before writing and returns this, so calls can be
 * chained while the model is built. createNewHolder supplies the holder that Epoxy binds. Bind,
 * unbind and visibility events go to optional listeners held in four fields. equals and hashCode
 * decide whether Epoxy's diff treats two instances as the same content.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PlatformBatchValuePropositionModel_ extends PlatformBatchValuePropositionModel
    implements GeneratedModel<PlatformBatchValuePropositionModel.PlatformBatchValuePropositionHolder> {
  /**
   * Optional listener that handlePostBind calls once the holder is bound; null means no callback.
   * This field and the three below enter equals and hashCode only as present or absent, never by
   * identity.
   */
  private OnModelBoundListener<PlatformBatchValuePropositionModel_, PlatformBatchValuePropositionHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PlatformBatchValuePropositionModel_, PlatformBatchValuePropositionHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PlatformBatchValuePropositionModel_, PlatformBatchValuePropositionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PlatformBatchValuePropositionModel_, PlatformBatchValuePropositionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * GeneratedModel requires this method, and this model does nothing before binding, so any setup
   * must happen in the base bind or the bound listener.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PlatformBatchValuePropositionHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final PlatformBatchValuePropositionHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(PlatformBatchValuePropositionHolder object) {
    // The base unbind runs first, so the unbound listener sees the holder after the model's own
    // cleanup has already happened.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PlatformBatchValuePropositionHolder object) {
    // The listener runs before the base handler, the reverse of the order in unbind, so it
    // observes the state from before the base class reacts.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PlatformBatchValuePropositionHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public PlatformBatchValuePropositionModel_ dataModel(PlatformBatchHeaderDataModel dataModel) {
    // onMutation() comes before the write so Epoxy can reject changes to a model that has already
    // been added to a controller.
    onMutation();
    this.dataModel = dataModel;
    return this;
  }

  /**
   * The callback is compared in equals only by whether it is null, so replacing one non-null
   * lambda with another does not mark the model as changed and does not cause a rebind.
   */
  public PlatformBatchValuePropositionModel_ onClick(
      Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public PlatformBatchValuePropositionHolder createNewHolder(ViewParent parent) {
    return new PlatformBatchValuePropositionHolder();
  }

  @Override
  public PlatformBatchValuePropositionModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Keys the model by text instead of a number; Epoxy turns the CharSequence into the long id that
   * the diff uses.
   */
  public PlatformBatchValuePropositionModel_ id_3(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlatformBatchValuePropositionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PlatformBatchValuePropositionModel_)) {
      return false;
    }
    // The superclass comparison covers the state held by the base classes; only the extra fields
    // are checked after it.
    if (!super.equals(o)) {
      return false;
    }
    PlatformBatchValuePropositionModel_ that = (PlatformBatchValuePropositionModel_) o;
    // Listeners are matched by presence only, so two models holding different non-null bound
    // listeners still compare equal here.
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
    // dataModel is the only field compared by value, through its own equals; two null values count
    // as a match.
    if (dataModel != null ? !dataModel.equals(that.dataModel) : that.dataModel != null) {
      return false;
    }
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: a 0 or 1 presence bit for each listener and for onClick, and a value hash
    // for dataModel. With a base hash of 0, no listeners, a null dataModel and onClick set, every
    // step yields 0 until the last, which gives 31*0+1 = 1.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (dataModel != null ? dataModel.hashCode() : 0);
    _result = 31 * _result + (getOnClick() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints only dataModel and then appends the base string; the listeners and onClick are left
    // out.
    return "PlatformBatchValuePropositionModel_{"
        + "dataModel=" + dataModel
        + "}"
        + super.toString();
  }
}
