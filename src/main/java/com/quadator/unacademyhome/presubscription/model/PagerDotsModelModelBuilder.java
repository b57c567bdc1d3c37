/*
 * Declares the chainable setters for configuring a PagerDotsModelModel_ in an Epoxy controller,
 * with each method returning the builder. In the listener signatures the holder type is
 * PagerDotsModel itself, so callbacks receive that object directly rather than a separate holder
 * class.
 */
package com.quadator.unacademyhome.presubscription.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PagerDotsModelModelBuilder {

  PagerDotsModelModelBuilder id(@org.jetbrains.annotations.NotNull CharSequence key);

  PagerDotsModelModelBuilder id(@org.jetbrains.annotations.NotNull CharSequence key, long id
  );

  PagerDotsModelModelBuilder id(@org.jetbrains.annotations.NotNull CharSequence key1,
      @org.jetbrains.annotations.NotNull CharSequence... key2);

  PagerDotsModelModelBuilder id(@org.jetbrains.annotations.NotNull Number... itemIds);

  PagerDotsModelModelBuilder id(long id);

  PagerDotsModelModelBuilder id(long id1, long id2);

  PagerDotsModelModelBuilder onBind(
      OnModelBoundListener<PagerDotsModelModel_, PagerDotsModel> listener);

  PagerDotsModelModelBuilder onUnbind(
      OnModelUnboundListener<PagerDotsModelModel_, PagerDotsModel> listener);

  PagerDotsModelModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PagerDotsModelModel_, PagerDotsModel> listener);

  PagerDotsModelModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PagerDotsModelModel_, PagerDotsModel> listener);

  PagerDotsModelModelBuilder spanSizeOverride(@org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * count and checked are plain ints that are set independently of each other. This interface
   * itself does not check any range for either value.
   */
  PagerDotsModelModelBuilder count(int count);

  PagerDotsModelModelBuilder checked(int checked);
}
