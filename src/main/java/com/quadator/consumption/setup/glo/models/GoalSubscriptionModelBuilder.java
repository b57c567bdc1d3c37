/*
 * Declares the chainable setters for a GoalSubscriptionModel_ row. Alongside the shared Epoxy id,
 * layout, listener and span-size setters, it takes a SubscriptionForUI item, an ImageLoader, a
 * divider flag and a callback that receives a SubscriptionForUI. Each setter returns
 * GoalSubscriptionModelBuilder, so calls chain.
 */
package com.quadator.consumption.setup.glo.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.setup.glo.blocker.SubscriptionForUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface GoalSubscriptionModelBuilder {
  GoalSubscriptionModelBuilder id(long id);

  GoalSubscriptionModelBuilder id(long id1, long id2);

  GoalSubscriptionModelBuilder id(CharSequence key);

  GoalSubscriptionModelBuilder id(CharSequence key, long id);

  GoalSubscriptionModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GoalSubscriptionModelBuilder id(Number... ids);

  GoalSubscriptionModelBuilder layout(int layoutRes);

  /**
   * The type arguments bind this listener to GoalSubscriptionModel_ and its Holder.
   */
  GoalSubscriptionModelBuilder onBind(
      OnModelBoundListener<GoalSubscriptionModel_, GoalSubscriptionModel.Holder> listener);

  GoalSubscriptionModelBuilder onUnbind(
      OnModelUnboundListener<GoalSubscriptionModel_, GoalSubscriptionModel.Holder> listener);

  GoalSubscriptionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GoalSubscriptionModel_, GoalSubscriptionModel.Holder> listener);

  GoalSubscriptionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GoalSubscriptionModel_, GoalSubscriptionModel.Holder> listener);

  GoalSubscriptionModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The ImageLoader is supplied from outside rather than created by the row.
   */
  GoalSubscriptionModelBuilder imageLoader(ImageLoader imageLoader);

  GoalSubscriptionModelBuilder item(SubscriptionForUI item);

  /**
   * This one-argument Kotlin function over SubscriptionForUI, or a supertype of it, returns Unit,
   * unlike the no-argument callbacks on the goal builders.
   */
  GoalSubscriptionModelBuilder listener(Function1<? super SubscriptionForUI, Unit> listener);

  /**
   * Unlike hideDivider on the option builder, this flag is phrased positively.
   */
  GoalSubscriptionModelBuilder showDivider(boolean showDivider);
}
