/*
 * Epoxy model for the offline-centre error state. It extends OfflineCentreErrorStateEpoxyModel
 * with a chainable listener setter, dispatch of bind, unbind and visibility events to optional
 * listeners, and content-based equality. The setter calls onMutation and then stores the
 * empty-state listener through the parent. Unlike the Epoxy lifecycle listeners, which are
 * compared only by presence, the empty-state listener is compared with its own equals and
 * hashCode. Supplying a different listener instance can therefore make Epoxy treat the row as
 * changed and bind it again.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;

public class OfflineCentreErrorStateEpoxyModel_ extends OfflineCentreErrorStateEpoxyModel
    implements GeneratedModel<OfflineCentreErrorStateEpoxyModel.Holder> {
  /**
   * Optional bind callback that receives this model, the holder and the position; null means no
   * callback is attached.
   */
  private OnModelBoundListener<OfflineCentreErrorStateEpoxyModel_, OfflineCentreErrorStateEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OfflineCentreErrorStateEpoxyModel_, OfflineCentreErrorStateEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OfflineCentreErrorStateEpoxyModel_, OfflineCentreErrorStateEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OfflineCentreErrorStateEpoxyModel_, OfflineCentreErrorStateEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final OfflineCentreErrorStateEpoxyModel.Holder object, final int position) {
  }

  /**
   * Called after binding; a bound listener, if one is set, receives the same position Epoxy passed
   * in.
   */
  @Override
  public void handlePostBind(final OfflineCentreErrorStateEpoxyModel.Holder object,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The listener type comes from UnEmptyStateView. onMutation runs before the value is stored, so
   * the base model can check that the change is allowed.
   */
  public OfflineCentreErrorStateEpoxyModel_ listener(
      UnEmptyStateView.EmptyStateViewListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  /**
   * Delegates to the parent and narrows the return type so chained calls stay on this class.
   */
  @Override
  public OfflineCentreErrorStateEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfflineCentreErrorStateEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfflineCentreErrorStateEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view goes unused; the holder receives its views at bind time.
   */
  @Override
  public OfflineCentreErrorStateEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new OfflineCentreErrorStateEpoxyModel.Holder();
  }

  /**
   * The parent unbinds first, then the optional unbound listener is notified with the same holder.
   */
  @Override
  public void unbind(OfflineCentreErrorStateEpoxyModel.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener sees the new visibility state before the parent handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OfflineCentreErrorStateEpoxyModel.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OfflineCentreErrorStateEpoxyModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * The four lifecycle listeners must match only in whether each is null, but getListener() must
   * be equal by value, or both must be null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OfflineCentreErrorStateEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    OfflineCentreErrorStateEpoxyModel_ that = (OfflineCentreErrorStateEpoxyModel_) o;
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
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals. With super at 0, only the bound listener set and a null empty-state listener,
   * the steps give 1, 31, 961, 29791 and finally 923521.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    return result;
  }

  /**
   * Includes the empty-state listener but leaves out the lifecycle listeners; the parent's
   * description follows.
   */
  @Override
  public String toString() {
    return "OfflineCentreErrorStateEpoxyModel_{"
        + "listener=" + getListener()
        + "}"
        + super.toString();
  }
}
