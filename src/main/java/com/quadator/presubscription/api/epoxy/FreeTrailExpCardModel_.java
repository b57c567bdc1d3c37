/*
 * Adds chainable setters, listener hooks and value equality to the free-trial card model so an
 * Epoxy controller can configure it and diff it against earlier builds. Each setter calls
 * onMutation, stores the value through the parent's setter and returns this, so calls like
 * validTill(...).dateHelper(...).id(1L) configure one instance. Epoxy calls handlePreBind before
 * the parent binds the holder and handlePostBind after. Unbind and the two visibility hooks also
 * pass through to optional listeners held in four private fields. equals and hashCode compare the
 * three value fields by content, but the listeners and the two Function0 callbacks only by whether
 * they are set.
 */
package com.quadator.presubscription.api.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.presubscription.api.interfaces.PreSubDateHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FreeTrailExpCardModel_ extends FreeTrailExpCardModel
    implements GeneratedModel<FreeTrailExpCardModel.Holder> {
  /**
   * Optional hook called after each bind; when null, handlePostBind does nothing. Only whether it
   * is set takes part in equals and hashCode.
   */
  private OnModelBoundListener<FreeTrailExpCardModel_, FreeTrailExpCardModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional hook called once the parent's unbind has returned.
   */
  private OnModelUnboundListener<FreeTrailExpCardModel_, FreeTrailExpCardModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional hook given each visibility state change before the parent's handler sees it.
   */
  private OnModelVisibilityStateChangedListener<FreeTrailExpCardModel_, FreeTrailExpCardModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional hook given the visible percentages and pixel offsets before the parent's handler sees
   * them.
   */
  private OnModelVisibilityChangedListener<FreeTrailExpCardModel_, FreeTrailExpCardModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty: nothing has to run on the holder before the parent's bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      FreeTrailExpCardModel.Holder object, final int position) {
  }

  /**
   * position is the value Epoxy passes for this bind, handed to the listener unchanged.
   */
  @Override
  public void handlePostBind(final FreeTrailExpCardModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(FreeTrailExpCardModel.Holder holder) {
    // The parent's unbind runs first, so the listener sees the holder only after the parent has
    // finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FreeTrailExpCardModel.Holder holder) {
    // The listener is told before the parent's handler runs, so it sees each state change first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetTop, int offsetLeft, FreeTrailExpCardModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, offsetTop, offsetLeft);
    }
    // Forwarded after the listener call, the same order as onVisibilityStateChanged.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetTop, offsetLeft, holder);
  }

  public FreeTrailExpCardModel_ validTill(String validTill) {
    // onMutation runs before the value is stored so Epoxy can detect a change to a model already
    // added to a controller.
    onMutation();
    super.setValidTill(validTill);
    return this;
  }

  /**
   * Whether two models with different helpers count as equal depends on the helper's own equals.
   */
  public FreeTrailExpCardModel_ dateHelper(PreSubDateHelper dateHelper) {
    onMutation();
    super.setDateHelper(dateHelper);
    return this;
  }

  /**
   * A boxed Boolean, so null is allowed; in equals, null matches only another null.
   */
  public FreeTrailExpCardModel_ activateFreeTrialBtnLoading(
      Boolean activateFreeTrialBtnLoading) {
    onMutation();
    super.setActivateFreeTrialBtnLoading(activateFreeTrialBtnLoading);
    return this;
  }

  /**
   * Swapping in a different non-null callback leaves equals and hashCode unchanged, since only
   * whether a callback is set is compared.
   */
  public FreeTrailExpCardModel_ postSessionEndCallback(Function0<Unit> postSessionEndCallback) {
    onMutation();
    super.setPostSessionEndCallback(postSessionEndCallback);
    return this;
  }

  public FreeTrailExpCardModel_ onClickUnlockFreeTrail(Function0<Unit> onClickUnlockFreeTrail) {
    onMutation();
    super.setOnClickUnlockFreeTrail(onClickUnlockFreeTrail);
    return this;
  }

  /**
   * Overrides here only narrow the return type, so id, spanSizeOverride and show can sit anywhere
   * in a setter chain.
   */
  @Override
  public FreeTrailExpCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FreeTrailExpCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FreeTrailExpCardModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FreeTrailExpCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * parent is not used; the holder starts empty and Epoxy attaches the inflated view to it
   * afterwards.
   */
  @Override
  public FreeTrailExpCardModel.Holder createNewHolder(ViewParent parent) {
    return new FreeTrailExpCardModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FreeTrailExpCardModel_)) return false;
    // The base model's state, such as its id, is checked before any field here, so models with
    // different ids fail at this point.
    if (!super.equals(o)) return false;
    FreeTrailExpCardModel_ that = (FreeTrailExpCardModel_) o;
    // Listeners count only by presence: two different non-null bound listeners pass this check.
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
    // Null-safe content check: null matches only null, otherwise String.equals decides.
    if (getValidTill() != null ? !getValidTill().equals(that.getValidTill()) : that.getValidTill() != null) {
      return false;
    }
    if (getDateHelper() != null ? !getDateHelper().equals(that.getDateHelper()) : that.getDateHelper() != null) {
      return false;
    }
    if (getActivateFreeTrialBtnLoading() != null ? !getActivateFreeTrialBtnLoading().equals(that.getActivateFreeTrialBtnLoading()) : that.getActivateFreeTrialBtnLoading() != null) {
      return false;
    }
    // Because callbacks compare by presence only, a model rebuilt with a new lambda still equals
    // the old one, and Epoxy's diff does not rebind it for that change alone.
    if ((getPostSessionEndCallback() == null) != (that.getPostSessionEndCallback() == null)) {
      return false;
    }
    if ((getOnClickUnlockFreeTrail() == null) != (that.getOnClickUnlockFreeTrail() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals step by step with the 31 multiplier, and int overflow simply wraps.
    // Presence-only fields add 1 or 0, so two models that differ only in which non-null callback
    // they hold add 1 at the same step and hash alike, as equals requires.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getValidTill() != null ? getValidTill().hashCode() : 0);
    result = 31 * result + (getDateHelper() != null ? getDateHelper().hashCode() : 0);
    result = 31 * result + (getActivateFreeTrialBtnLoading() != null ? getActivateFreeTrialBtnLoading().hashCode() : 0);
    result = 31 * result + (getPostSessionEndCallback() != null ? 1 : 0);
    result = 31 * result + (getOnClickUnlockFreeTrail() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the three value fields; listeners and callbacks are left out, and the parent's
    // text follows the closing brace.
    return "FreeTrailExpCardModel_{"
        + "validTill=" + getValidTill()
        + ", dateHelper=" + getDateHelper()
        + ", activateFreeTrialBtnLoading=" + getActivateFreeTrialBtnLoading()
        + "}"
        + super.toString();
  }
}
