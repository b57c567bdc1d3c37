/*
 * Declares the chainable setters a caller uses to configure a GetSubscriptionModel_ in an Epoxy
 * controller. Every method returns the builder so that calls can be strung together. The listener
 * parameters are typed to GetSubscriptionModel_ and its GetSubscriptionHolder, so each callback
 * receives that concrete model and holder rather than a general EpoxyModel.
 */
package com.quadator.unacademyhome.presubscription.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface GetSubscriptionModelBuilder {

  /**
   * The six id overloads offer different ways to form the model's Epoxy id: from strings, from
   * numbers, or from a string combined with a number.
   */
  GetSubscriptionModelBuilder id(@org.jetbrains.annotations.NotNull CharSequence key);

  GetSubscriptionModelBuilder id(@org.jetbrains.annotations.NotNull CharSequence key,
      long id);

  GetSubscriptionModelBuilder id(@org.jetbrains.annotations.NotNull CharSequence key1,
      @org.jetbrains.annotations.NotNull CharSequence... key2);

  GetSubscriptionModelBuilder id(@org.jetbrains.annotations.NotNull Number... itemIds);

  GetSubscriptionModelBuilder id(long id);

  GetSubscriptionModelBuilder id(long id1, long id2);

  GetSubscriptionModelBuilder layout(int layoutRes);

  GetSubscriptionModelBuilder onBind(
      OnModelBoundListener<GetSubscriptionModel_, GetSubscriptionModel.GetSubscriptionHolder> listener);

  GetSubscriptionModelBuilder onUnbind(
      OnModelUnboundListener<GetSubscriptionModel_, GetSubscriptionModel.GetSubscriptionHolder> listener);

  GetSubscriptionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GetSubscriptionModel_, GetSubscriptionModel.GetSubscriptionHolder> listener);

  GetSubscriptionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GetSubscriptionModel_, GetSubscriptionModel.GetSubscriptionHolder> listener);

  GetSubscriptionModelBuilder spanSizeOverride(@org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * currentGoal and both click callbacks accept null, while blockType is marked not null and must
   * always be supplied as a String.
   */
  GetSubscriptionModelBuilder currentGoal(@org.jetbrains.annotations.Nullable CurrentGoal currentGoal);

  GetSubscriptionModelBuilder blockType(@org.jetbrains.annotations.NotNull String blockType);

  /**
   * This click callback receives one String argument. onSeeHowSubscriptionWorksClick below takes a
   * callback with no arguments.
   */
  GetSubscriptionModelBuilder onGetSubscriptionClick(@org.jetbrains.annotations.Nullable Function1<? super String, Unit> onClick);

  GetSubscriptionModelBuilder onSeeHowSubscriptionWorksClick(@org.jetbrains.annotations.Nullable Function0<Unit> onClick);
}
