/*
 * Adds listener hooks and value-based equality to the locked daily activity model so Epoxy can
 * track and diff that row. It carries no data fields of its own, so equals and hashCode combine
 * the base model's result with whether each of the four listeners is set. Bind, unbind and
 * visibility events reach a listener only when one is stored, and the visibility state listener is
 * the only one with a setter in this class.
 */
package com.quadator.profile.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ProfileDailyActivityLockedModel_ extends ProfileDailyActivityLockedModel implements GeneratedModel<ProfileDailyActivityLockedModel.Holder> {
  /**
   * Only the presence of these listeners matters to equality; the listener objects themselves are
   * never compared.
   */
  private OnModelBoundListener<ProfileDailyActivityLockedModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProfileDailyActivityLockedModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProfileDailyActivityLockedModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProfileDailyActivityLockedModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty, so nothing happens before bind; a listener first hears of a bind in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(Holder object) {
    // The base model's unbind runs before the listener, so the listener is called after that work
    // is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // Listener first, then the base model, for each state change and likewise for size changes
    // below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProfileDailyActivityLockedModel_ id(long id) {
    // Returns this subclass type so id calls can be chained with the listener setter below.
    super.id(id);
    return this;
  }

  @Override
  public ProfileDailyActivityLockedModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileDailyActivityLockedModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * This overload takes a listener and stores it, unlike the callback of the same name above that
   * receives state changes.
   */
  public ProfileDailyActivityLockedModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileDailyActivityLockedModel_, Holder> onVisibilityStateChanged
      ) {
    // Setting the listener counts as a mutation because its presence changes equals and hashCode.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // parent is ignored; every call makes a new empty Holder.
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProfileDailyActivityLockedModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileDailyActivityLockedModel_ that = (ProfileDailyActivityLockedModel_) o;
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
    // With no fields of its own, two models are equal when their base parts match and the same
    // listeners are present.
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With no listeners set, each step is 31 times the running value plus 0, so a base hash of 2
    // becomes 2 × 31^4 = 1847042.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Empty braces since there are no own fields, followed by the base model's string.
    return "ProfileDailyActivityLockedModel_{"
        + "}"
        + super.toString();
  }
}
