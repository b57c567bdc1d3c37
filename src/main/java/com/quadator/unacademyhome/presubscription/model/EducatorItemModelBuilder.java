/*
 * Declares chainable setters for a single educator item model: one Datum, an ImageLoader and a
 * profile click callback, plus the shared id, layout, listener and span-size setters. Every setter
 * returns EducatorItemModelBuilder.
 */
package com.quadator.unacademyhome.presubscription.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface EducatorItemModelBuilder {
  EducatorItemModelBuilder id(long id);

  EducatorItemModelBuilder id(long id1, long id2);

  EducatorItemModelBuilder id(@Nullable CharSequence key);

  EducatorItemModelBuilder id(@Nullable CharSequence key1, long id2);

  EducatorItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  EducatorItemModelBuilder id(@Nullable Number... ids);

  EducatorItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The holder is EducatorItemModel.EducatorCardViewHolder, a nested type distinct from
   * EducatorCardModel.EducatorCardViewHolder despite the shared simple name.
   */
  EducatorItemModelBuilder onBind(
      OnModelBoundListener<EducatorItemModel_, EducatorItemModel.EducatorCardViewHolder> listener);

  EducatorItemModelBuilder onUnbind(
      OnModelUnboundListener<EducatorItemModel_, EducatorItemModel.EducatorCardViewHolder> listener);

  EducatorItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EducatorItemModel_, EducatorItemModel.EducatorCardViewHolder> listener);

  EducatorItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EducatorItemModel_, EducatorItemModel.EducatorCardViewHolder> listener);

  EducatorItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  EducatorItemModelBuilder educator(Datum educator);

  EducatorItemModelBuilder imageLoader(ImageLoader imageLoader);

  /**
   * The callback receives the educator's Datum, the same type as educator above, so a handler can
   * act on the item that was set.
   */
  EducatorItemModelBuilder onEducatorProfileClick(Function1<? super Datum, Unit> onEducatorProfileClick);
}
