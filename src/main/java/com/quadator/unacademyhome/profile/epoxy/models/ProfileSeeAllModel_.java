/*
 * Builds and configures one Epoxy list item by extending ProfileSeeAllModel with chainable
 * setters, optional bind, unbind and visibility callbacks, and value-based equals and hashCode.
 * Each state-changing setter calls onMutation() before writing and returns this, so calls chain
 * inside a controller's buildModels. The four callbacks live in private fields and are fired from
 * the matching lifecycle overrides. equals and hashCode use textId, the click listener and whether
 * each callback is set, so the controller's diffing sees a change when any of these differ.
 */
package com.quadator.unacademyhome.profile.epoxy.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ProfileSeeAllModel_ extends ProfileSeeAllModel
    implements GeneratedModel<ProfileSeeAllModel.Holder>, ProfileSeeAllModelBuilder {
  /**
   * Set by onBind and fired from handlePostBind; null means no callback. The other three callback
   * fields follow the same pattern with their own setter and lifecycle method.
   */
  private OnModelBoundListener<ProfileSeeAllModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProfileSeeAllModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProfileSeeAllModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProfileSeeAllModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent registers the model first, then addWithDebugValidation lets Epoxy record the
   * model's state at add time so the later bind checks have something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound and compares the current state with the state recorded by addTo;
   * the message and this_position are reported if they differ.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int this_position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", this_position);
  }

  /**
   * The bound callback runs before the second check, so a callback that mutates this model during
   * binding is caught by that check.
   */
  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProfileSeeAllModel_ onBind(
      OnModelBoundListener<ProfileSeeAllModel_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent unbind runs first, so the callback receives the holder only after the parent has
   * finished unbinding it.
   */
  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProfileSeeAllModel_ onUnbind(
      OnModelUnboundListener<ProfileSeeAllModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The user callback fires before the parent handler, so it sees the new visibilityState before
   * the parent model reacts to it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProfileSeeAllModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileSeeAllModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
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
  public ProfileSeeAllModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileSeeAllModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the value through the parent setter; 0 is the value reset() restores.
   */
  @Override
  public ProfileSeeAllModel_ textId(int textId) {
    onMutation();
    super.setTextId(textId);
    return this;
  }

  public int textId() {
    return super.getTextId();
  }

  /**
   * Writes the parent's field directly; the function receives a Context when invoked and may be
   * null.
   */
  @Override
  public ProfileSeeAllModel_ listener(Function1<? super Context, Unit> listener) {
    onMutation();
    super.listener = listener;
    return this;
  }

  public Function1<? super Context, Unit> listener() {
    return super.listener;
  }

  /**
   * Each id overload delegates to EpoxyModel and only narrows the return type to this class so
   * calls can keep chaining.
   */
  @Override
  public ProfileSeeAllModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileSeeAllModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileSeeAllModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileSeeAllModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileSeeAllModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public ProfileSeeAllModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileSeeAllModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProfileSeeAllModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProfileSeeAllModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileSeeAllModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileSeeAllModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns the model to its blank state: all four callbacks null, textId 0, listener null, then
   * the parent's fields through super.reset().
   */
  @Override
  public ProfileSeeAllModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTextId(0);
    super.listener = null;
    super.reset();
    return this;
  }

  /**
   * Callbacks are compared by presence only, so two models holding different non-null bound
   * callbacks still compare equal; swapping one callback for another does not by itself count as a
   * change.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileSeeAllModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileSeeAllModel_ that = (ProfileSeeAllModel_) o;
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
    if (getTextId() != that.getTextId()) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each callback adds 1 if set, otherwise 0. Example: with parent hash h, no
   * callbacks, textId 7 and a null listener, the four zeros give h*31^4, textId gives h*31^5+7,
   * and the listener step gives (h*31^5+7)*31, with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getTextId();
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  /**
   * Only textId is printed; the listener and callbacks are left out, and the parent's string
   * follows the closing brace.
   */
  @Override
  public String toString() {
    return "ProfileSeeAllModel_{"
        + "textId=" + getTextId()
        + "}"
        + super.toString();
  }
}
