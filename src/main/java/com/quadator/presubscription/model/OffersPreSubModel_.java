/*
 * Describes a pre-subscription offers block for an Epoxy list. The block holds a no-argument
 * callback and an ExtraBlockInfo, and both are stored through the parent's setters. Chainable
 * setters mark a mutation before each write. Bind, unbind and visibility events reach optional
 * listeners when those are set. Equality and hash codes combine the parent's values, the callback,
 * the block info and only the presence of each listener, so two rows count as equal for diffing
 * when these agree.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ExtraBlockInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class OffersPreSubModel_ extends OffersPreSubModel
    implements GeneratedModel<OffersPreSubModel.ViewHolder> {
  /**
   * Called after binding with the model, the holder and its position. For equality, only whether
   * it is null matters.
   */
  private OnModelBoundListener<OffersPreSubModel_, OffersPreSubModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OffersPreSubModel_, OffersPreSubModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives visibility state changes ahead of the parent's own handling.
   */
  private OnModelVisibilityStateChangedListener<OffersPreSubModel_, OffersPreSubModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OffersPreSubModel_, OffersPreSubModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No pre-bind work is done, and binding side effects come only from handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OffersPreSubModel.ViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final OffersPreSubModel.ViewHolder object, final int position) {
    // Skipped when no listener is set, so binding then ends with the parent's work alone.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(OffersPreSubModel.ViewHolder holder) {
    // Parent cleanup comes before the listener call, which reverses the order used for the
    // visibility callbacks.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OffersPreSubModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    // The parent handles the state after the listener has been told.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeightPx, int visibleWidthPx, OffersPreSubModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
  }

  public OffersPreSubModel_ gotoOffersActivity(Function0<Unit> gotoOffersActivity) {
    // Marks the model as mutated before storing the callback through the parent's setter. A new
    // callback that lacks its own equals makes the next diff treat this row as changed.
    onMutation();
    super.setGotoOffersActivity(gotoOffersActivity);
    return this;
  }

  public OffersPreSubModel_ extraBlockInfo(ExtraBlockInfo extraBlockInfo) {
    // ExtraBlockInfo is compared with its own equals, so its equality decides whether a new value
    // counts as a change.
    onMutation();
    super.setExtraBlockInfo(extraBlockInfo);
    return this;
  }

  @Override
  public OffersPreSubModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * id_3 takes a text key and passes it to the parent's id. Unlike the long overload it overrides
   * nothing, and it returns this subclass for chaining.
   */
  public OffersPreSubModel_ id_3(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OffersPreSubModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OffersPreSubModel.ViewHolder createNewHolder(ViewParent parent) {
    // Ignores the parent view and builds each holder with its no-argument constructor.
    return new OffersPreSubModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OffersPreSubModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OffersPreSubModel_ that = (OffersPreSubModel_) o;
    // Only presence is compared: one model with a listener and one without are never equal,
    // whatever else matches.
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
    // Null-safe callback check in which two nulls match and any null paired with a non-null fails.
    if ((getGotoOffersActivity() != null ? !getGotoOffersActivity().equals(that.getGotoOffersActivity()) : that.getGotoOffersActivity() != null)) {
      return false;
    }
    if ((getExtraBlockInfo() != null ? !getExtraBlockInfo().equals(that.getExtraBlockInfo()) : that.getExtraBlockInfo() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked case with super hash h and only the bound listener set: the steps give 887503681h +
    // 28629151, since 31^6 = 887503681 and 31^5 = 28629151.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getGotoOffersActivity() != null ? getGotoOffersActivity().hashCode() : 0);
    result = 31 * result + (getExtraBlockInfo() != null ? getExtraBlockInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the block info and then the parent's text. The callback is not printed.
    return "OffersPreSubModel_{"
        + "extraBlockInfo=" + getExtraBlockInfo()
        + "}"
        + super.toString();
  }
}
