/*
 * Wraps the avatar row model with chainable setters, optional lifecycle callbacks and value-based
 * equality. Each setter calls onMutation, writes through the superclass setter and returns this so
 * calls can be chained. During binding, unbinding and visibility changes, the matching callback
 * field is checked and, if it is non-null, called with this model and its holder. equals and
 * hashCode compare the avatar URL by value but every listener only by whether it is present.
 */
package com.quadator.settings.editProfile.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class ProfileAvatarModel_ extends ProfileAvatarModel implements GeneratedModel<ProfileAvatarModel.ViewHolder> {
  /**
   * Optional lifecycle callbacks, each called only when non-null; equals and hashCode see only
   * whether each one is set.
   */
  private OnModelBoundListener<ProfileAvatarModel_, ProfileAvatarModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProfileAvatarModel_, ProfileAvatarModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProfileAvatarModel_, ProfileAvatarModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProfileAvatarModel_, ProfileAvatarModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing runs before binding for this model, but the GeneratedModel contract requires the hook.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, ProfileAvatarModel.ViewHolder holder,
      final int position) {
  }

  /**
   * Epoxy calls this after bind, so a bound listener sees the holder once the parent's binding is
   * done.
   */
  @Override
  public void handlePostBind(final ProfileAvatarModel.ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The parent's unbind runs first, so the listener sees the holder after the superclass has
   * finished with it.
   */
  @Override
  public void unbind(ProfileAvatarModel.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener is notified before the superclass handles the new state, the reverse of the order
   * used in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileAvatarModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileAvatarModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation comes before the write so that Epoxy's check against changing a model already added
   * to a controller fires before any state changes.
   */
  public ProfileAvatarModel_ avatarUrl(String avatarUrl) {
    onMutation();
    super.setAvatarUrl(avatarUrl);
    return this;
  }

  /**
   * A null argument clears the listener. Otherwise the listener is wrapped in
   * WrappedEpoxyModelClickListener, which gives the callback this model, its holder, the clicked
   * view and the position.
   */
  public ProfileAvatarModel_ onEditClickListener(
      OnModelClickListener<ProfileAvatarModel_, ProfileAvatarModel.ViewHolder> onEditClickListener) {
    onMutation();
    if (onEditClickListener == null) {
      super.setOnEditClickListener(null);
    } else {
      super.setOnEditClickListener(new WrappedEpoxyModelClickListener<>(onEditClickListener));
    }
    return this;
  }

  /**
   * These overrides of id and show only narrow the return type, so a chain keeps access to this
   * class's setters.
   */
  @Override
  public ProfileAvatarModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileAvatarModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileAvatarModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is not used, and each call returns a new holder.
   */
  @Override
  public ProfileAvatarModel.ViewHolder createNewHolder(ViewParent parent) {
    return new ProfileAvatarModel.ViewHolder();
  }

  /**
   * Listeners count only by presence, so replacing one non-null listener with another keeps two
   * models equal and a new lambda alone does not count as a change. The URL is compared with
   * equals, and two nulls count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProfileAvatarModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileAvatarModel_ that = (ProfileAvatarModel_) o;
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
    if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
      return false;
    }
    if ((getOnEditClickListener() == null) != (that.getOnEditClickListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike: each listener adds 1 or 0 and the URL adds its
   * own hash. For example, with super hash s, no lifecycle listeners, a null URL and an edit
   * listener set, the result is s·31^6 + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    result = 31 * result + (getOnEditClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Only the URL and the click listener are printed, and super.toString is appended after the
   * closing brace.
   */
  @Override
  public String toString() {
    return "ProfileAvatarModel_{" +
        "avatarUrl=" + getAvatarUrl() +
        ", onEditClickListener=" + getOnEditClickListener() +
        "}" + super.toString();
  }
}
