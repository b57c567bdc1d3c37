/*
 * Extends ProfileCreditsInfoModel with four optional callbacks for binding, unbinding,
 * visibility-state changes and visibility-amount changes. Each lifecycle override calls its
 * callback only when the field is non-null, and keeps the superclass behaviour in a fixed order
 * around it. The id and show overrides return this subtype, so chained calls keep access to its
 * members. Equality and hashing add only whether each callback is set to the superclass's own
 * comparison, so two models differ when one has a callback the other lacks.
 */
package com.quadator.profile.credit.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ProfileCreditsInfoModel_ extends ProfileCreditsInfoModel implements GeneratedModel<ProfileCreditsInfoModel.ProfileCreditsInfoViewHolder> {
  /**
   * Invoked from handlePostBind with this model, the holder and its position; null means binding
   * runs with no callback.
   */
  private OnModelBoundListener<ProfileCreditsInfoModel_, ProfileCreditsInfoModel.ProfileCreditsInfoViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProfileCreditsInfoModel_, ProfileCreditsInfoModel.ProfileCreditsInfoViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the raw visibility state int before the superclass handles it; null skips the
   * callback.
   */
  private OnModelVisibilityStateChangedListener<ProfileCreditsInfoModel_, ProfileCreditsInfoModel.ProfileCreditsInfoViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProfileCreditsInfoModel_, ProfileCreditsInfoModel.ProfileCreditsInfoViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No work is done before binding, so the holder, object and position are ignored here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ProfileCreditsInfoModel.ProfileCreditsInfoViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final ProfileCreditsInfoModel.ProfileCreditsInfoViewHolder object,
      int position) {
    // The callback runs only after binding has finished, so it sees the holder already filled for
    // this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ProfileCreditsInfoModel.ProfileCreditsInfoViewHolder object) {
    // super.unbind returns before the callback is told, so the callback sees the holder after the
    // base unbind step.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ProfileCreditsInfoModel.ProfileCreditsInfoViewHolder object) {
    // The callback is told first and the superclass second, which is the reverse of the order used
    // in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ProfileCreditsInfoModel.ProfileCreditsInfoViewHolder object) {
    // All four measurements are passed through unchanged, in the same order the superclass
    // receives them afterwards.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Returning this subtype keeps a chain such as id(5).show(true) typed as
   * ProfileCreditsInfoModel_.
   */
  @Override
  public ProfileCreditsInfoModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileCreditsInfoModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileCreditsInfoModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileCreditsInfoModel.ProfileCreditsInfoViewHolder createNewHolder(
      ViewParent parent) {
    // The parent is not used; each call builds a new empty holder.
    return new ProfileCreditsInfoModel.ProfileCreditsInfoViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof lets a subclass instance pass; super.equals and the callback checks then decide.
    if (!(o instanceof ProfileCreditsInfoModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileCreditsInfoModel_ that = (ProfileCreditsInfoModel_) o;
    // Only presence is compared: two models with different callback objects, both non-null, still
    // count as equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set callback adds 1, matching equals; with base hash h and all four set, the result is
    // (((h*31+1)*31+1)*31+1)*31+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of this subtype are listed, so the braces stay empty and the superclass text
    // follows them.
    return "ProfileCreditsInfoModel_{"
        + "}"
        + super.toString();
  }
}
