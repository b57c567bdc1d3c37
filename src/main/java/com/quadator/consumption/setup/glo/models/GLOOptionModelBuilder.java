/*
 * Declares the chainable setters used to configure a GLOOptionModel_ row for an Epoxy list. They
 * cover its id, layout, lifecycle and visibility listeners and span sizing, plus the row's
 * Language or Preference.PreferenceOption data, its selection flags and its selection callbacks.
 * Each setter returns GLOOptionModelBuilder, so calls chain in any order, and the interface
 * declares no build step.
 */
package com.quadator.consumption.setup.glo.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.gloModel.Language;
import com.quadator.consumption.entitiesModule.gloModel.Preference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface GLOOptionModelBuilder {
  GLOOptionModelBuilder id(long id);

  GLOOptionModelBuilder id(long id1, long id2);

  GLOOptionModelBuilder id(CharSequence key);

  GLOOptionModelBuilder id(CharSequence key, long id);

  /**
   * The first key is a required parameter, so this overload always has at least one key, followed
   * by any number of further keys.
   */
  GLOOptionModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GLOOptionModelBuilder id(Number... ids);

  GLOOptionModelBuilder layout(int layoutRes);

  /**
   * The type arguments tie the listener to GLOOptionModel_ and its GLOOptionHolder, so a listener
   * written for another model type does not compile here.
   */
  GLOOptionModelBuilder onBind(
      OnModelBoundListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder> listener);

  GLOOptionModelBuilder onUnbind(
      OnModelUnboundListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder> listener);

  GLOOptionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder> listener);

  GLOOptionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder> listener);

  GLOOptionModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  GLOOptionModelBuilder flow(int flow);

  GLOOptionModelBuilder hideDivider(boolean hideDivider);

  GLOOptionModelBuilder language(Language language);

  GLOOptionModelBuilder multiSelect(boolean multiSelect);

  /**
   * The ? super bound accepts a Kotlin lambda typed for Language or any supertype of it, and the
   * Unit return means the lambda yields nothing of use.
   */
  GLOOptionModelBuilder onLanguageSelect(Function1<? super Language, Unit> listener);

  /**
   * Same shape as onLanguageSelect, but the callback receives a Preference.PreferenceOption
   * instead of a Language.
   */
  GLOOptionModelBuilder onOptionSelect(
      Function1<? super Preference.PreferenceOption, Unit> listener);

  GLOOptionModelBuilder preferenceOption(Preference.PreferenceOption preferenceOption);

  GLOOptionModelBuilder selected(boolean selected);
}
