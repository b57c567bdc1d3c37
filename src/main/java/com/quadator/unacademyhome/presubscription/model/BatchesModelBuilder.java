/*
 * Declares chainable setters for a block model built from a list of batch Datum entries and a
 * no-argument see-all callback. Each setter returns BatchesModelBuilder, and listener types pair
 * BatchesModel_ with its nested BatchesHolder.
 */
package com.quadator.unacademyhome.presubscription.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface BatchesModelBuilder {
  BatchesModelBuilder id(long id);

  BatchesModelBuilder id(long id1, long id2);

  BatchesModelBuilder id(@Nullable CharSequence key);

  BatchesModelBuilder id(@Nullable CharSequence key1, long id2);

  BatchesModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BatchesModelBuilder id(@Nullable Number... ids);

  BatchesModelBuilder layout(@LayoutRes int layoutRes);

  BatchesModelBuilder onBind(OnModelBoundListener<BatchesModel_, BatchesModel.BatchesHolder> listener);

  BatchesModelBuilder onUnbind(
      OnModelUnboundListener<BatchesModel_, BatchesModel.BatchesHolder> listener);

  BatchesModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BatchesModel_, BatchesModel.BatchesHolder> listener);

  BatchesModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BatchesModel_, BatchesModel.BatchesHolder> listener);

  BatchesModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes List<Datum> without a wildcard, so a list declared with a Datum subtype does not compile
   * here, and nullability is not annotated.
   */
  BatchesModelBuilder batchesData(List<Datum> batchesData);

  /**
   * Takes no arguments, unlike goToBatchesLandingScreen in BatchItemModelBuilder, which passes a
   * String and a Datum.
   */
  BatchesModelBuilder gotoBatchesHomeFeedSeeAllScreen(Function0<Unit> gotoBatchesHomeFeedSeeAllScreen);
}
