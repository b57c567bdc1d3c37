/*
 * Declares the chained setters for a preference row in an Epoxy list, each returning the builder
 * so calls read as one expression. The listener types bind the row to PreferenceModel_ and its
 * PreferenceModel.Holder. The id overloads give the row its identity and layout selects its view
 * resource. The remaining setters carry a language string, a Preference, two click callbacks and
 * an int icon.
 */
package com.quadator.unacademyhome.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.gloModel.Preference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface PreferenceModelBuilder {
  // Epoxy required methods

  PreferenceModelBuilder id(long id);

  /**
   * In Epoxy, ids must be unique among a controller's models and stable across rebuilds, because
   * its diffing matches rows by id.
   */
  PreferenceModelBuilder id(CharSequence key);

  PreferenceModelBuilder id(CharSequence key, long id);

  PreferenceModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PreferenceModelBuilder id(Number... ids);

  PreferenceModelBuilder id(long id1, long id2);

  PreferenceModelBuilder layout(int layoutRes);

  PreferenceModelBuilder onBind(OnModelBoundListener<PreferenceModel_, PreferenceModel.Holder> listener);

  PreferenceModelBuilder onUnbind(OnModelUnboundListener<PreferenceModel_, PreferenceModel.Holder> listener);

  PreferenceModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PreferenceModel_, PreferenceModel.Holder> listener);

  PreferenceModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PreferenceModel_, PreferenceModel.Holder> listener);

  // Model field methods

  PreferenceModelBuilder selectedLanguage(String selectedLanguage);

  PreferenceModelBuilder preference(Preference preference);

  /**
   * The callback takes a Preference argument and returns Unit, Kotlin's no-value type.
   */
  PreferenceModelBuilder onClickPreference(
      Function1<? super Preference, Unit> onClickPreference);

  /**
   * Unlike onClickPreference, this callback takes no argument, so a handler cannot tell from its
   * input which row was clicked.
   */
  PreferenceModelBuilder onClickLanguage(
      Function0<Unit> onClickLanguage);

  PreferenceModelBuilder icon(int icon);

  PreferenceModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
