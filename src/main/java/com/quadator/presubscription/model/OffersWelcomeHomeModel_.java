/*
 * Describes a welcome-home offers block for an Epoxy list. It uses the ExtraBlockInfo type from
 * the welcome package together with a no-argument callback. Its chainable setters call onMutation
 * and then store values through the parent's setters. Bind, unbind and visibility events are
 * passed on to listeners only when they are non-null. equals and hashCode agree with each other,
 * since both use the parent's values, the callback, the block info and whether each of the four
 * listeners is set, never which listener it is.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.welcomeModel.ExtraBlockInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class OffersWelcomeHomeModel_ extends OffersWelcomeHomeModel
    implements GeneratedModel<OffersWelcomeHomeModel.ViewHolder> {
  /**
   * Hook receiving this model, its holder and the adapter position once a bind completes.
   */
  private OnModelBoundListener<OffersWelcomeHomeModel_, OffersWelcomeHomeModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Hook told after the parent's unbind has handled the holder.
   */
  private OnModelUnboundListener<OffersWelcomeHomeModel_, OffersWelcomeHomeModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OffersWelcomeHomeModel_, OffersWelcomeHomeModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Hook receiving visible percentages and pixel sizes before the parent sees them.
   */
  private OnModelVisibilityChangedListener<OffersWelcomeHomeModel_, OffersWelcomeHomeModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Performs no pre-bind step, and the bound listener fires only in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final OffersWelcomeHomeModel.ViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final OffersWelcomeHomeModel.ViewHolder object, final int position) {
    // A null listener means the bind ends here with no extra call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(OffersWelcomeHomeModel.ViewHolder holder) {
    // Order matters: the parent's unbind always precedes the listener call.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OffersWelcomeHomeModel.ViewHolder holder) {
    // The listener is called first, then the parent, the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeightPx, int visibleWidthPx, OffersWelcomeHomeModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // All four measurements are forwarded as received, first to the listener and then to the
      // parent.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
  }

  public OffersWelcomeHomeModel_ gotoOffersActivity(Function0<Unit> gotoOffersActivity) {
    // onMutation precedes the store so the library can reject or flag changes to a model it no
    // longer allows to change.
    onMutation();
    super.setGotoOffersActivity(gotoOffersActivity);
    return this;
  }

  public OffersWelcomeHomeModel_ extraBlockInfo(ExtraBlockInfo extraBlockInfo) {
    // This ExtraBlockInfo comes from the welcome package and is a separate type from the
    // pre-subscription one, so the two are not interchangeable.
    onMutation();
    super.setExtraBlockInfo(extraBlockInfo);
    return this;
  }

  @Override
  public OffersWelcomeHomeModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The text-key overload forwards to the parent and returns this so chained calls keep this
   * subclass type.
   */
  public OffersWelcomeHomeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OffersWelcomeHomeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OffersWelcomeHomeModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored, and every call yields a new empty holder.
    return new OffersWelcomeHomeModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OffersWelcomeHomeModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OffersWelcomeHomeModel_ that = (OffersWelcomeHomeModel_) o;
    // Listener fields decide equality only by nullness, so swapping one non-null listener for
    // another leaves models equal.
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
    if ((getGotoOffersActivity() != null ? !getGotoOffersActivity().equals(that.getGotoOffersActivity()) : that.getGotoOffersActivity() != null)) {
      return false;
    }
    // Block info is compared null-safely with its own equals, and a change here marks the row as
    // changed.
    if ((getExtraBlockInfo() != null ? !getExtraBlockInfo().equals(that.getExtraBlockInfo()) : that.getExtraBlockInfo() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds 1 for a present listener. With h from super and
    // everything else null, the result is h * 887503681, with int overflow wrapping.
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
    // The output lists the block info, then appends the parent's text after the closing brace, and
    // leaves out the callback and listeners.
    return "OffersWelcomeHomeModel_{"
        + "extraBlockInfo=" + getExtraBlockInfo()
        + "}"
        + super.toString();
  }
}
