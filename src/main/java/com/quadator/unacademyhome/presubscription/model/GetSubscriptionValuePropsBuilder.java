/*
 * Declares the chainable setters a caller uses to configure a GetSubscriptionValueProps_ in an
 * Epoxy controller. Every method returns the builder, so a model can be set up in one chained
 * expression. The listener parameters are typed to GetSubscriptionValueProps_ and its
 * GetSubHolder, so bind, unbind and visibility callbacks receive those concrete types.
 */
package com.quadator.unacademyhome.presubscription.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.welcomeModel.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface GetSubscriptionValuePropsBuilder {

  /**
   * These id overloads form the model's Epoxy id from a string, from numbers, or from a mix of a
   * string and a number.
   */
  GetSubscriptionValuePropsBuilder id(@org.jetbrains.annotations.NotNull CharSequence key);

  GetSubscriptionValuePropsBuilder id(@org.jetbrains.annotations.NotNull CharSequence key,
      long id);

  GetSubscriptionValuePropsBuilder id(@org.jetbrains.annotations.NotNull CharSequence key1,
      @org.jetbrains.annotations.NotNull CharSequence... key2);

  GetSubscriptionValuePropsBuilder id(@org.jetbrains.annotations.NotNull Number... itemIds);

  GetSubscriptionValuePropsBuilder id(long id);

  GetSubscriptionValuePropsBuilder id(long id1, long id2);

  GetSubscriptionValuePropsBuilder layout(int layoutRes);

  GetSubscriptionValuePropsBuilder onBind(
      OnModelBoundListener<GetSubscriptionValueProps_, GetSubscriptionValueProps.GetSubHolder> listener);

  GetSubscriptionValuePropsBuilder onUnbind(
      OnModelUnboundListener<GetSubscriptionValueProps_, GetSubscriptionValueProps.GetSubHolder> listener);

  GetSubscriptionValuePropsBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GetSubscriptionValueProps_, GetSubscriptionValueProps.GetSubHolder> listener);

  GetSubscriptionValuePropsBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GetSubscriptionValueProps_, GetSubscriptionValueProps.GetSubHolder> listener);

  GetSubscriptionValuePropsBuilder spanSizeOverride(@org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Both getSub and gotoTalkToUA take a callback with no arguments, and both are marked not null.
   */
  GetSubscriptionValuePropsBuilder getSub(@org.jetbrains.annotations.NotNull Function0<Unit> onGetSub);

  /**
   * canShowTalkToQuadator is a plain boolean, so unlike the object setters it has no null case.
   */
  GetSubscriptionValuePropsBuilder canShowTalkToQuadator(boolean canShowTalkToQuadator);

  GetSubscriptionValuePropsBuilder gotoTalkToUA(@org.jetbrains.annotations.NotNull Function0<Unit> onGotoTalkToUA);

  /**
   * valuePropsData is marked nullable.
   */
  GetSubscriptionValuePropsBuilder valuePropsData(@org.jetbrains.annotations.Nullable Result valuePropsData);
}
