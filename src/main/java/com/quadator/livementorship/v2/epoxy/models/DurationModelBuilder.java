/*
 * Declares the chainable setters a Duration item accepts. Each returns the builder, so id,
 * duration, selection, margins, span size and the change callback can be set in one expression.
 */
package com.quadator.livementorship.v2.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.quadator.livementorship.api.data.remote.response.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unused")
public interface DurationModelBuilder {
  DurationModelBuilder id(CharSequence key);

  DurationModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  DurationModelBuilder duration(Duration duration);

  DurationModelBuilder selected(boolean selected);

  DurationModelBuilder marginLeft(int marginLeft);

  DurationModelBuilder marginRight(int marginRight);

  DurationModelBuilder marginBottom(int marginBottom);

  /**
   * Takes a Kotlin callback that accepts a Duration and returns Unit.
   */
  DurationModelBuilder durationChanged(
      Function1<? super Duration, Unit> durationChanged);
}
