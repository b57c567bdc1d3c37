/*
 * Declares the chainable setters for the subscription menu model, each returning the builder so
 * calls can be strung together. It covers the model's image loader, click handling and goal name,
 * plus the id, layout, lifecycle listener and span size options common to Epoxy models. Listener
 * types are tied to MenuGetSubscriptionModel_ and its ViewHolder, so callbacks receive the
 * concrete model and holder.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;

/**
 * A builder interface to ease constructing a model.
 */
public interface MenuGetSubscriptionModelBuilder {
  MenuGetSubscriptionModelBuilder imageLoader(
      ImageLoader value);

  /**
   * One of two ways to set click handling: a plain view listener, or the overload below, which is
   * typed with this model and its holder so the callback also receives the model.
   */
  MenuGetSubscriptionModelBuilder clickListener(View.OnClickListener onClickListener);

  MenuGetSubscriptionModelBuilder clickListener(
      OnModelClickListener<MenuGetSubscriptionModel_, MenuGetSubscriptionModel.ViewHolder> listener);

  MenuGetSubscriptionModelBuilder goalName(String value);

  /**
   * The id overloads let a long, a pair of longs, text keys or a key with a number form the
   * model's id, which Epoxy uses to match models between builds.
   */
  MenuGetSubscriptionModelBuilder id(long id);

  MenuGetSubscriptionModelBuilder id(long id1, long id2);

  MenuGetSubscriptionModelBuilder id(CharSequence key);

  MenuGetSubscriptionModelBuilder id(CharSequence key1, CharSequence... key2);

  MenuGetSubscriptionModelBuilder id(CharSequence key, long id);

  MenuGetSubscriptionModelBuilder id(Number... ids);

  MenuGetSubscriptionModelBuilder layout(int value);

  MenuGetSubscriptionModelBuilder onBind(
      OnModelBoundListener<MenuGetSubscriptionModel_, MenuGetSubscriptionModel.ViewHolder> listener
  );

  MenuGetSubscriptionModelBuilder onUnbind(
      OnModelUnboundListener<MenuGetSubscriptionModel_, MenuGetSubscriptionModel.ViewHolder> listener
  );

  MenuGetSubscriptionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuGetSubscriptionModel_, MenuGetSubscriptionModel.ViewHolder> listener
  );

  MenuGetSubscriptionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuGetSubscriptionModel_, MenuGetSubscriptionModel.ViewHolder> listener
  );

  /**
   * Override the default span size for this model.
   */
  MenuGetSubscriptionModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
