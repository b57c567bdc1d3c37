/*
 * Declares the chainable setters for configuring a HeaderModel_ in an Epoxy controller. Each
 * method returns the builder, and the listener parameters are typed to HeaderModel_ and its
 * HeaderViewHolder.
 */
package com.quadator.unacademyhome.presubscription.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HeaderModelBuilder {

  HeaderModelBuilder id(@org.jetbrains.annotations.NotNull CharSequence key);

  HeaderModelBuilder id(@org.jetbrains.annotations.NotNull CharSequence key, long id);

  HeaderModelBuilder id(@org.jetbrains.annotations.NotNull CharSequence key1,
      @org.jetbrains.annotations.NotNull CharSequence... key2);

  HeaderModelBuilder id(@org.jetbrains.annotations.NotNull Number... itemIds);

  HeaderModelBuilder id(long id);

  HeaderModelBuilder id(long id1, long id2);

  /**
   * layouType is a separate int setter from layout just below it, which takes a layout resource,
   * so the two are distinct settings.
   */
  HeaderModelBuilder layouType(int layouType);

  HeaderModelBuilder layout(int layoutRes);

  HeaderModelBuilder onBind(
      OnModelBoundListener<HeaderModel_, HeaderModel.HeaderViewHolder> listener);

  HeaderModelBuilder onUnbind(OnModelUnboundListener<HeaderModel_, HeaderModel.HeaderViewHolder> listener);

  HeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderModel_, HeaderModel.HeaderViewHolder> listener);

  HeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderModel_, HeaderModel.HeaderViewHolder> listener);

  HeaderModelBuilder spanSizeOverride(@org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * headerText is marked not null, so a String must always be supplied.
   */
  HeaderModelBuilder headerText(@org.jetbrains.annotations.NotNull String headerText);
}
