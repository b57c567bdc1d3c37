/*
 * Declares chainable setters for a welcome block model that holds ExtraBlockInfo data and a
 * no-argument callback, alongside the shared id, layout, listener and span-size setters. Each
 * setter returns AvailableSubscriptionWelcomeBlockBuilder. Lifecycle and visibility listeners are
 * typed on AvailableSubscriptionWelcomeBlock_ and its nested AvailableSubscriptionHolder, so a
 * listener receives the model together with that holder.
 */
package com.quadator.unacademyhome.presubscription.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.welcomeModel.ExtraBlockInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AvailableSubscriptionWelcomeBlockBuilder {
  AvailableSubscriptionWelcomeBlockBuilder id(long id);

  AvailableSubscriptionWelcomeBlockBuilder id(long id1, long id2);

  AvailableSubscriptionWelcomeBlockBuilder id(@Nullable CharSequence key);

  AvailableSubscriptionWelcomeBlockBuilder id(@Nullable CharSequence key1, long id2);

  AvailableSubscriptionWelcomeBlockBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  AvailableSubscriptionWelcomeBlockBuilder id(@Nullable Number... ids);

  /**
   * The LayoutRes annotation marks the argument as a layout resource id, which lets lint flag a
   * wrong resource kind passed here.
   */
  AvailableSubscriptionWelcomeBlockBuilder layout(@LayoutRes int layoutRes);

  AvailableSubscriptionWelcomeBlockBuilder onBind(
      OnModelBoundListener<AvailableSubscriptionWelcomeBlock_, AvailableSubscriptionWelcomeBlock.AvailableSubscriptionHolder> listener);

  AvailableSubscriptionWelcomeBlockBuilder onUnbind(
      OnModelUnboundListener<AvailableSubscriptionWelcomeBlock_, AvailableSubscriptionWelcomeBlock.AvailableSubscriptionHolder> listener);

  AvailableSubscriptionWelcomeBlockBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AvailableSubscriptionWelcomeBlock_, AvailableSubscriptionWelcomeBlock.AvailableSubscriptionHolder> listener);

  AvailableSubscriptionWelcomeBlockBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AvailableSubscriptionWelcomeBlock_, AvailableSubscriptionWelcomeBlock.AvailableSubscriptionHolder> listener);

  AvailableSubscriptionWelcomeBlockBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Unlike the id and spanSizeOverride parameters, subData has no nullability annotation.
   */
  AvailableSubscriptionWelcomeBlockBuilder subData(ExtraBlockInfo subData);

  /**
   * getSub takes a Kotlin Function0 returning Unit, so a Kotlin lambda with no arguments fits
   * directly, while a Java caller must implement invoke and return Unit.INSTANCE.
   */
  AvailableSubscriptionWelcomeBlockBuilder getSub(Function0<Unit> getSub);
}
