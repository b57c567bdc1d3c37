/*
 * Declares the same setters as DividerModelBuilder, differing only in the model and holder types
 * named in the listener parameters. These are DividerModelWithBackground_ and
 * DividerModelWithBackground.DividerHolder. Each setter returns DividerModelWithBackgroundBuilder
 * for chaining.
 */
package com.quadator.unacademyhome.presubscription.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DividerModelWithBackgroundBuilder {
  DividerModelWithBackgroundBuilder id(long id);

  DividerModelWithBackgroundBuilder id(long id1, long id2);

  DividerModelWithBackgroundBuilder id(@Nullable CharSequence key);

  DividerModelWithBackgroundBuilder id(@Nullable CharSequence key1, long id2);

  DividerModelWithBackgroundBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  DividerModelWithBackgroundBuilder id(@Nullable Number... ids);

  DividerModelWithBackgroundBuilder layout(@LayoutRes int layoutRes);

  /**
   * Both divider models name their holder DividerHolder, so the listener must use the nested
   * DividerModelWithBackground.DividerHolder, because DividerModel.DividerHolder is a different
   * type.
   */
  DividerModelWithBackgroundBuilder onBind(
      OnModelBoundListener<DividerModelWithBackground_, DividerModelWithBackground.DividerHolder> listener);

  DividerModelWithBackgroundBuilder onUnbind(
      OnModelUnboundListener<DividerModelWithBackground_, DividerModelWithBackground.DividerHolder> listener);

  DividerModelWithBackgroundBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DividerModelWithBackground_, DividerModelWithBackground.DividerHolder> listener);

  DividerModelWithBackgroundBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DividerModelWithBackground_, DividerModelWithBackground.DividerHolder> listener);

  /**
   * A null callback is allowed per the annotation.
   */
  DividerModelWithBackgroundBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
