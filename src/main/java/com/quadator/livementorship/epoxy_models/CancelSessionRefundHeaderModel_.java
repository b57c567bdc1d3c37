/*
 * Extends the refund header model with the hooks Epoxy calls when the row is bound, unbound and
 * scrolled, and passes each event to an optional listener held in one of four fields. The header
 * declares no attributes here. Its identity therefore comes from the id and show state kept by the
 * superclass, plus which of the listeners are non-null. Bind events fire only after binding
 * finishes, and unbind events fire after the superclass has handled the holder. Visibility events
 * reach the listener before the superclass sees them.
 */
package com.quadator.livementorship.epoxy_models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CancelSessionRefundHeaderModel_ extends CancelSessionRefundHeaderModel
    implements GeneratedModel<CancelSessionRefundHeaderModel.CancelSessionRefundHeaderModelHolder>, CancelSessionRefundHeaderModelBuilder {
  /**
   * Each listener field stays null until assigned. Every dispatch method checks for null first, so
   * an unset listener just skips its callback.
   */
  private OnModelBoundListener<CancelSessionRefundHeaderModel_, CancelSessionRefundHeaderModel.CancelSessionRefundHeaderModelHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CancelSessionRefundHeaderModel_, CancelSessionRefundHeaderModel.CancelSessionRefundHeaderModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CancelSessionRefundHeaderModel_, CancelSessionRefundHeaderModel.CancelSessionRefundHeaderModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CancelSessionRefundHeaderModel_, CancelSessionRefundHeaderModel.CancelSessionRefundHeaderModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Meets the builder's string-id method by delegating to id(CharSequence), which returns this
   * same instance, so chaining keeps working.
   */
  @Override
  public CancelSessionRefundHeaderModelBuilder id_3(CharSequence key) {
    return id(key);
  }

  /**
   * Nothing has to happen before binding for this model, so the pre-bind hook is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CancelSessionRefundHeaderModelHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final CancelSessionRefundHeaderModelHolder object,
      final int position) {
    // Runs only after binding has finished, so the listener sees the holder at this adapter
    // position once it is bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(CancelSessionRefundHeaderModelHolder object) {
    // The superclass unbinds first, and the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CancelSessionRefundHeaderModelHolder object) {
    // The listener is notified before the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CancelSessionRefundHeaderModelHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Re-declared to return this concrete type, so chained calls keep access to the members here.
   */
  @Override
  public CancelSessionRefundHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CancelSessionRefundHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CancelSessionRefundHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent is not used, and a new empty holder is returned on each call.
   */
  @Override
  public CancelSessionRefundHeaderModelHolder createNewHolder(ViewParent parent) {
    return new CancelSessionRefundHeaderModelHolder();
  }

  /**
   * Epoxy uses equals to decide whether a row changed. Listeners count only by whether they are
   * set. Two models with different non-null bound listeners still match on that point, while one
   * set and one null differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if ((!(o instanceof CancelSessionRefundHeaderModel_))) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CancelSessionRefundHeaderModel_ that = (CancelSessionRefundHeaderModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null)!=(that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)!=(that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)!=(that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)!=(that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals by folding each listener in as 1 or 0. Example: if super.hashCode() were 0 and
   * only the bound listener were set, the four steps give 1, 31, 961, then 29791.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelVisibilityChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
    return result;
  }

  /**
   * Prints an empty brace pair because no attributes are declared here, followed by the superclass
   * description.
   */
  @Override
  public String toString() {
    return "CancelSessionRefundHeaderModel_{}" + super.toString();
  }
}
