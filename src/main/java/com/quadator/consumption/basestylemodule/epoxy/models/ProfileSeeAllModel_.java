/*
 * Epoxy row model for the profile "see all" row. It adds a text resource id, a Context-taking
 * click listener, and optional bind and unbind listeners to ProfileSeeAllModel. Its own setters
 * call onMutation, store the value in the base, and return this. The other overrides forward to
 * the base and narrow the return type for chaining. equals and hashCode compare textId by value
 * but every listener only by presence, so Epoxy rebinds when the text id changes.
 */
package com.quadator.consumption.basestylemodule.epoxy.models;

import android.content.Context;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model for the profile "see all" row: chainable setters on top of ProfileSeeAllModel.
 */
public class ProfileSeeAllModel_ extends ProfileSeeAllModel implements GeneratedModel<ProfileSeeAllModel.Holder> {
  /**
   * Called after each bind when set; it counts in equals only by presence.
   */
  private OnModelBoundListener<ProfileSeeAllModel_, ProfileSeeAllModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called after the base unbind when set; it counts in equals only by presence.
   */
  private OnModelUnboundListener<ProfileSeeAllModel_, ProfileSeeAllModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * This model does no work before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, ProfileSeeAllModel.Holder object,
      final int position) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final ProfileSeeAllModel.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public ProfileSeeAllModel_ onBind(OnModelBoundListener<ProfileSeeAllModel_, ProfileSeeAllModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProfileSeeAllModel.Holder object) {
    // The base unbind runs before the listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public ProfileSeeAllModel_ onUnbind(OnModelUnboundListener<ProfileSeeAllModel_, ProfileSeeAllModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id is stored as an int and compared by value, so a different text id makes the row rebind.
   */
  public ProfileSeeAllModel_ textId(int textId) {
    onMutation();
    super.setTextId(textId);
    return this;
  }

  /**
   * The lambda receives a Context. Only whether it is set counts in equals, so replacing one
   * non-null lambda with another leaves models equal.
   */
  public ProfileSeeAllModel_ listener(Function1<? super Context, Unit> listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  /**
   * This and the following id, layout, spanSizeOverride, show and hide overrides only forward to
   * the base and return ProfileSeeAllModel_ so chains keep this type.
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
  public ProfileSeeAllModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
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
  public ProfileSeeAllModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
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

  @Override
  public ProfileSeeAllModel.Holder createNewHolder(ViewParent parent) {
    // The parent is not used, and each call returns a new holder.
    return new ProfileSeeAllModel.Holder();
  }

  /**
   * Listeners and lambdas are compared only by presence.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProfileSeeAllModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileSeeAllModel_ that = (ProfileSeeAllModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The text id is compared by value, while the click lambda is compared only by whether it is
    // null.
    if (getTextId() != that.getTextId()) return false;
    if ((getListener() == null) != (that.getListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // textId is added as its raw int. With base hash h, no bind or unbind listener, textId t and a
    // set click listener, the result is (29791h+t)*31+1, wrapping on int overflow.
    result = 31 * result + getTextId();
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints textId and the base description; the click lambda is left out.
    return "ProfileSeeAllModel_{" +
        "textId=" + getTextId() + ", " +
        "}" + super.toString();
  }
}
