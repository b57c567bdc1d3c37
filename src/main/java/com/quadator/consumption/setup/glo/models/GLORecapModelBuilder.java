/*
 * Declares the chainable setters for a GLORecapModel_ row. Alongside the shared Epoxy id, layout,
 * listener and span-size setters, it adds the Preference to show and a click callback. Each setter
 * returns GLORecapModelBuilder, so a caller can chain them.
 */
package com.quadator.consumption.setup.glo.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.gloModel.Preference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface GLORecapModelBuilder {
  GLORecapModelBuilder id(long id);

  GLORecapModelBuilder id(long id1, long id2);

  GLORecapModelBuilder id(CharSequence key);

  GLORecapModelBuilder id(CharSequence key, long id);

  GLORecapModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GLORecapModelBuilder id(Number... ids);

  GLORecapModelBuilder layout(int layoutRes);

  /**
   * The listener's type arguments bind it to GLORecapModel_ and its GLORecapHolder.
   */
  GLORecapModelBuilder onBind(
      OnModelBoundListener<GLORecapModel_, GLORecapModel.GLORecapHolder> listener);

  GLORecapModelBuilder onUnbind(
      OnModelUnboundListener<GLORecapModel_, GLORecapModel.GLORecapHolder> listener);

  GLORecapModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GLORecapModel_, GLORecapModel.GLORecapHolder> listener);

  GLORecapModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GLORecapModel_, GLORecapModel.GLORecapHolder> listener);

  GLORecapModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This is a one-argument Kotlin function over Preference, or a supertype of it, that returns
   * Unit, so a single handler can serve several recap rows.
   */
  GLORecapModelBuilder onClick(Function1<? super Preference, Unit> listener);

  GLORecapModelBuilder preference(Preference preference);
}
