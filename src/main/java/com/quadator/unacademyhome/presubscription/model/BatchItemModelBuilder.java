/*
 * Declares chainable setters for a single batch item model: a Datum batch, a CurrentGoal, and a
 * navigation callback, plus the shared id, layout, listener and span-size setters. Every setter
 * returns BatchItemModelBuilder, and listener types bind BatchItemModel_ to its nested
 * BatchItemHolder.
 */
package com.quadator.unacademyhome.presubscription.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface BatchItemModelBuilder {
  BatchItemModelBuilder id(long id);

  BatchItemModelBuilder id(long id1, long id2);

  BatchItemModelBuilder id(@Nullable CharSequence key);

  BatchItemModelBuilder id(@Nullable CharSequence key1, long id2);

  BatchItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BatchItemModelBuilder id(@Nullable Number... ids);

  BatchItemModelBuilder layout(@LayoutRes int layoutRes);

  BatchItemModelBuilder onBind(
      OnModelBoundListener<BatchItemModel_, BatchItemModel.BatchItemHolder> listener);

  BatchItemModelBuilder onUnbind(
      OnModelUnboundListener<BatchItemModel_, BatchItemModel.BatchItemHolder> listener);

  BatchItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BatchItemModel_, BatchItemModel.BatchItemHolder> listener);

  BatchItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BatchItemModel_, BatchItemModel.BatchItemHolder> listener);

  BatchItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BatchItemModelBuilder batch(Datum batch);

  /**
   * CurrentGoal comes from a separate goal model package, while batch uses the pre-subscription
   * Datum type.
   */
  BatchItemModelBuilder currentGoal(CurrentGoal currentGoal);

  /**
   * The callback receives a String and a Datum, and the contravariant wildcards let a function
   * accepting wider types, such as Object, be passed.
   */
  BatchItemModelBuilder goToBatchesLandingScreen(Function2<? super String, ? super Datum, Unit> goToBatchesLandingScreen);
}
