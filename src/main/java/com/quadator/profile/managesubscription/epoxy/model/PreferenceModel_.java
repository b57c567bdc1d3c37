/*
 * Extends PreferenceModel with chained setters for a preference row: the preference, its click
 * callback, an icon, the selected language, a language click callback and a divider flag. Each
 * setter calls onMutation() before changing state, so Epoxy can detect a model changed after it
 * was added to a controller. Bind, unbind and visibility callbacks forward to optional listeners,
 * each guarded by a null check. equals and hashCode cover every data field but compare listeners
 * only by whether they are set, which lets Epoxy tell when a row must be rebound.
 */
package com.quadator.profile.managesubscription.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.setup.api.glo.models.Preference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class PreferenceModel_ extends PreferenceModel implements GeneratedModel<PreferenceModel.Holder> {
  /**
   * All four listener fields start null, and each callback below does nothing extra for its
   * listener while that listener is null.
   */
  private OnModelBoundListener<PreferenceModel_, PreferenceModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PreferenceModel_, PreferenceModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PreferenceModel_, PreferenceModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PreferenceModel_, PreferenceModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PreferenceModel_() {
    super();
  }

  /**
   * Intentionally empty: this model has no work to do before the base bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, PreferenceModel.Holder holder,
      final int position) {

  }

  @Override
  public void handlePostBind(final PreferenceModel.Holder holder, final int position) {
    // Runs after the base bind, so the bound listener sees a holder that is already filled.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(PreferenceModel.Holder holder) {
    // The base unbind runs first, and only then is the listener told, so it sees an already
    // unbound holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PreferenceModel.Holder holder) {
    // Listener first, then the base class, the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PreferenceModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public PreferenceModel_ preference(Preference preference) {
    // The mutation check must come before the write, so a forbidden change throws before any state
    // changes.
    onMutation();
    this.preference = preference;
    return this;
  }

  public PreferenceModel_ onClickPreference(
      Function1<? super Preference, Unit> onClickPreference) {
    onMutation();
    this.onClickPreference = onClickPreference;
    return this;
  }

  public PreferenceModel_ icon(int icon) {
    onMutation();
    // Icon and divider go through the parent's setters, while the other properties are written
    // directly to fields.
    super.setIcon(icon);
    return this;
  }

  public PreferenceModel_ selectedLanguage(String selectedLanguage) {
    onMutation();
    this.selectedLanguage = selectedLanguage;
    return this;
  }

  public PreferenceModel_ onClickLanguage(Function0<Unit> onClickLanguage) {
    onMutation();
    this.onClickLanguage = onClickLanguage;
    return this;
  }

  public PreferenceModel_ showDivider(boolean showDivider) {
    onMutation();
    super.setShowDivider(showDivider);
    return this;
  }

  /**
   * Overridden only to return PreferenceModel_, so a chain such as id(1).icon(2) keeps the
   * subclass type; the same holds for id(CharSequence) and show.
   */
  @Override
  public PreferenceModel_ id(long id) {
    super.id(id);
    return this;
  }

  public PreferenceModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PreferenceModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PreferenceModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder is created empty and filled when Epoxy binds it.
    return new PreferenceModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PreferenceModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PreferenceModel_ that = (PreferenceModel_) o;
    // Listeners count only by being set or not: two models alike in every field, one with a bound
    // listener and one without, are unequal, but two different non-null listeners compare equal.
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
    // Null-safe comparisons: two null preferences are equal, and a null against a non-null one is
    // not; icon and showDivider compare as primitives.
    if (this.preference != null ? !this.preference.equals(that.preference) : that.preference != null) {
      return false;
    }
    if (this.onClickPreference != null ? !this.onClickPreference.equals(that.onClickPreference) : that.onClickPreference != null) {
      return false;
    }
    if (getIcon() != that.getIcon()) {
      return false;
    }
    if (this.selectedLanguage != null ? !this.selectedLanguage.equals(that.selectedLanguage) : that.selectedLanguage != null) {
      return false;
    }
    if (this.onClickLanguage != null ? !this.onClickLanguage.equals(that.onClickLanguage) : that.onClickLanguage != null) {
      return false;
    }
    if (getShowDivider() != that.getShowDivider()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same fields in the same order as equals, each folded as result = 31 * result + part, so
    // models that are equal hash the same; a set listener adds 1 and an unset one adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (preference != null ? preference.hashCode() : 0);
    result = 31 * result + (onClickPreference != null ? onClickPreference.hashCode() : 0);
    result = 31 * result + getIcon();
    result = 31 * result + (selectedLanguage != null ? selectedLanguage.hashCode() : 0);
    result = 31 * result + (onClickLanguage != null ? onClickLanguage.hashCode() : 0);
    result = 31 * result + (getShowDivider() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the listeners and both click functions, then appends the parent's own string.
    return "PreferenceModel_{"
        + "preference=" + preference
        + ", icon=" + getIcon()
        + ", selectedLanguage=" + selectedLanguage
        + ", showDivider=" + getShowDivider()
        + "}"
        + super.toString();
  }
}
