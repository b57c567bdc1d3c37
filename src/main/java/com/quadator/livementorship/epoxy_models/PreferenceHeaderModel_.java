/*
 * Adds builder setters, lifecycle callbacks and value comparison to a preference header row that
 * has a title, an error flag and an empty-space flag. Each setter calls onMutation, stores the
 * value through the superclass setter and returns the model for chaining. Four optional listener
 * fields receive bind, unbind and visibility events when they are set. equals, hashCode and
 * toString read the attributes back through getters, so they reflect whatever the superclass
 * stores.
 */
package com.quadator.livementorship.epoxy_models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class PreferenceHeaderModel_ extends PreferenceHeaderModel implements GeneratedModel<PreferenceHeaderModel.PreferenceHeaderHolder>, PreferenceHeaderModelBuilder {
  /**
   * Null until assigned. Each callback below skips a null listener.
   */
  private OnModelBoundListener<PreferenceHeaderModel_, PreferenceHeaderModel.PreferenceHeaderHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PreferenceHeaderModel_, PreferenceHeaderModel.PreferenceHeaderHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PreferenceHeaderModel_, PreferenceHeaderModel.PreferenceHeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PreferenceHeaderModel_, PreferenceHeaderModel.PreferenceHeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Builder method for a string id. It delegates to id(CharSequence), which returns this same
   * instance.
   */
  @Override
  public PreferenceHeaderModelBuilder id_3(CharSequence key) {
    return id(key);
  }

  /**
   * Empty, because this model needs no work before Epoxy binds the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PreferenceHeaderModel.PreferenceHeaderHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final PreferenceHeaderModel.PreferenceHeaderHolder object,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(PreferenceHeaderModel.PreferenceHeaderHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PreferenceHeaderModel.PreferenceHeaderHolder object) {
    // The listener hears the new visibility state before the superclass does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PreferenceHeaderModel.PreferenceHeaderHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PreferenceHeaderModel_ title(String title) {
    // onMutation must run before the write, so Epoxy can check that the model is not changed after
    // being added to a controller.
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public PreferenceHeaderModel_ hasError(boolean hasError) {
    onMutation();
    super.setHasError(hasError);
    return this;
  }

  /**
   * Both flags take effect only through the superclass setters; nothing here interprets them.
   */
  @Override
  public PreferenceHeaderModel_ hasEmptySpace(boolean hasEmptySpace) {
    onMutation();
    super.setHasEmptySpace(hasEmptySpace);
    return this;
  }

  /**
   * Overridden only to narrow the return type for chaining.
   */
  @Override
  public PreferenceHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  public PreferenceHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PreferenceHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Each call builds a new empty holder, and the parent view is not consulted.
   */
  @Override
  public PreferenceHeaderModel.PreferenceHeaderHolder createNewHolder(ViewParent parent) {
    return new PreferenceHeaderModel.PreferenceHeaderHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if ((!(o instanceof PreferenceHeaderModel_))) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PreferenceHeaderModel_ that = (PreferenceHeaderModel_) o;
    // Listeners are compared by whether they are set, not by identity.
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
    // The title is compared with String.equals, so two distinct strings with the same text match.
    // A null title equals only another null title.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getHasError() != that.getHasError()) {
      return false;
    }
    if (getHasEmptySpace() != that.getHasEmptySpace()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next part. Example: with super.hashCode() of 0, no
    // listeners, a null title, hasError true and hasEmptySpace true, the last three steps give 0,
    // 1, then 32.
    int result = super.hashCode();
    result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelVisibilityChangedListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getHasError() ? 1 : 0);
    result = 31 * result + (getHasEmptySpace() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three attributes through getters. A null title prints as the text null, by string
    // concatenation.
    return "PreferenceHeaderModel_{"
        + "title=" + getTitle()
        + ", hasError=" + getHasError()
        + ", hasEmptySpace=" + getHasEmptySpace()
        + "}"
        + super.toString();
  }
}
