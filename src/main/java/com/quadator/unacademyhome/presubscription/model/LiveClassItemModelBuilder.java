/*
 * Declares the chainable setters for configuring a LiveClassItemModel_ in an Epoxy controller.
 * Each method returns the builder so that calls can be chained. The listener parameters are typed
 * to LiveClassItemModel_ and its LiveClassViewHolder, so callbacks receive those concrete types.
 */
package com.quadator.unacademyhome.presubscription.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public interface LiveClassItemModelBuilder {

  /**
   * The id overloads form the model's Epoxy id from strings, from numbers, or from a string
   * combined with a number.
   */
  LiveClassItemModelBuilder id(@org.jetbrains.annotations.NotNull CharSequence key);

  LiveClassItemModelBuilder id(@org.jetbrains.annotations.NotNull CharSequence key, long id);

  LiveClassItemModelBuilder id(@org.jetbrains.annotations.NotNull CharSequence key1,
      @org.jetbrains.annotations.NotNull CharSequence... key2);

  LiveClassItemModelBuilder id(@org.jetbrains.annotations.NotNull Number... itemIds);

  LiveClassItemModelBuilder id(long id);

  LiveClassItemModelBuilder id(long id1, long id2);

  LiveClassItemModelBuilder layout(int layoutRes);

  LiveClassItemModelBuilder onBind(
      OnModelBoundListener<LiveClassItemModel_, LiveClassItemModel.LiveClassViewHolder> listener);

  LiveClassItemModelBuilder onUnbind(
      OnModelUnboundListener<LiveClassItemModel_, LiveClassItemModel.LiveClassViewHolder> listener);

  LiveClassItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveClassItemModel_, LiveClassItemModel.LiveClassViewHolder> listener);

  LiveClassItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveClassItemModel_, LiveClassItemModel.LiveClassViewHolder> listener);

  LiveClassItemModelBuilder spanSizeOverride(@org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Both imageLoader and liveClassData accept null.
   */
  LiveClassItemModelBuilder imageLoader(@org.jetbrains.annotations.Nullable ImageLoader imageLoader);

  LiveClassItemModelBuilder liveClassData(@org.jetbrains.annotations.Nullable Datum liveClassData);

  /**
   * currentIndex and listSize are plain ints that are set separately. This interface itself does
   * not check any relation between them.
   */
  LiveClassItemModelBuilder currentIndex(int currentIndex);

  LiveClassItemModelBuilder listSize(int listSize);

  /**
   * The click callback accepts null, and it receives three String arguments when it is invoked.
   */
  LiveClassItemModelBuilder onClassClicked(@org.jetbrains.annotations.Nullable Function3<? super String, ? super String, ? super String, Unit> onClick);
}
