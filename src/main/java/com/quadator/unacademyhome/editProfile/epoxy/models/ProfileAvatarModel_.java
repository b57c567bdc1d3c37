/*
 * Epoxy-generated subclass of ProfileAvatarModel that adds chainable setters, optional bind,
 * unbind and visibility listeners, and debug checks. Each setter calls onMutation before it
 * changes state, so Epoxy can refuse edits to a model that has already been added. addTo then
 * validates the model, and the pre-bind and post-bind hooks check that its state has not changed
 * since it was added. equals and hashCode drive Epoxy's diffing: they compare avatarUrl by value
 * but compare every listener and the imageLoader only by whether it is set.
 */
package com.quadator.unacademyhome.editProfile.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;

public class ProfileAvatarModel_ extends ProfileAvatarModel implements GeneratedModel<ProfileAvatarModel.ViewHolder> {
  /**
   * Optional lifecycle callbacks; each one is invoked only when it is non-null.
   */
  private OnModelBoundListener<ProfileAvatarModel_, ProfileAvatarModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProfileAvatarModel_, ProfileAvatarModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProfileAvatarModel_, ProfileAvatarModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProfileAvatarModel_, ProfileAvatarModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Validation runs after the base class has added the model.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ProfileAvatarModel.ViewHolder object, final int position) {
    // Catches changes made after addTo but before binding; the position is passed along for the
    // error message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProfileAvatarModel.ViewHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener fires before the second check, so a listener that mutates the model is
      // caught as well.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ProfileAvatarModel.ViewHolder object) {
    // Base cleanup happens before the listener is notified, so the listener sees a holder that is
    // already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ProfileAvatarModel.ViewHolder object) {
    // Unlike unbind, here the listener is called before the base implementation.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileAvatarModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ProfileAvatarModel_ imageLoader(ImageLoader imageLoader) {
    // onMutation has to come first so that a disallowed change is rejected before the field is
    // touched.
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  public ProfileAvatarModel_ avatarUrl(String avatarUrl) {
    onMutation();
    // Goes through the base setter rather than the field, so any logic in setAvatarUrl still
    // applies.
    super.setAvatarUrl(avatarUrl);
    return this;
  }

  public ProfileAvatarModel_ onEditClickListener(
      OnModelClickListener<ProfileAvatarModel_, ProfileAvatarModel.ViewHolder> onEditClickListener) {
    onMutation();
    // A null listener clears the base listener without wrapping; any other listener is wrapped in
    // Epoxy's WrappedEpoxyModelClickListener before it is stored.
    if (onEditClickListener == null) {
      super.setOnEditClickListener(null);
    } else {
      super.setOnEditClickListener(new WrappedEpoxyModelClickListener<>(onEditClickListener));
    }
    return this;
  }

  /**
   * Overridden only to narrow the return type, so chained calls keep the generated type.
   */
  public ProfileAvatarModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ProfileAvatarModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileAvatarModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is ignored; each call returns a fresh, empty ViewHolder.
    return new ProfileAvatarModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileAvatarModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileAvatarModel_ that = (ProfileAvatarModel_) o;
    // Listeners and imageLoader count only by presence. For example, if the base fields match, two
    // models with avatarUrl "a" that each have some click listener are equal even when the
    // listener objects differ. Replacing a listener on its own therefore does not count as a
    // change in Epoxy's diff.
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
    if ((imageLoader == null) != (that.imageLoader == null)) {
      return false;
    }
    // avatarUrl is the only field compared by value; two null URLs count as equal.
    if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) {
      return false;
    }
    if ((getOnEditClickListener() == null) != (that.getOnEditClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each presence flag adds 1 or 0 after the running result is multiplied by 31,
    // so equal models always produce the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageLoader != null ? 1 : 0);
    result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    result = 31 * result + (getOnEditClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base class's own text is appended after the closing brace.
    return "ProfileAvatarModel_{" +
        "imageLoader=" + imageLoader +
        ", avatarUrl=" + getAvatarUrl() +
        ", onEditClickListener=" + getOnEditClickListener() +
        "}" + super.toString();
  }
}
