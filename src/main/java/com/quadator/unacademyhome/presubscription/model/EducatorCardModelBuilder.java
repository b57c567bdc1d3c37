/*
 * Declares chainable setters for an educator block model built from a list of Datum entries, an
 * ImageLoader and two callbacks. The first callback receives the chosen Datum for a profile, and
 * the second is a no-argument see-all action. The ImageLoader and profile callback types match
 * those in EducatorItemModelBuilder, so the block can hand them on to per-educator item builders.
 * Listener types pair EducatorCardModel_ with its nested EducatorCardViewHolder.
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface EducatorCardModelBuilder {
  EducatorCardModelBuilder id(long id);

  EducatorCardModelBuilder id(long id1, long id2);

  EducatorCardModelBuilder id(@Nullable CharSequence key);

  EducatorCardModelBuilder id(@Nullable CharSequence key1, long id2);

  EducatorCardModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  EducatorCardModelBuilder id(@Nullable Number... ids);

  EducatorCardModelBuilder layout(@LayoutRes int layoutRes);

  EducatorCardModelBuilder onBind(
      OnModelBoundListener<EducatorCardModel_, EducatorCardModel.EducatorCardViewHolder> listener);

  EducatorCardModelBuilder onUnbind(
      OnModelUnboundListener<EducatorCardModel_, EducatorCardModel.EducatorCardViewHolder> listener);

  EducatorCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EducatorCardModel_, EducatorCardModel.EducatorCardViewHolder> listener);

  EducatorCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EducatorCardModel_, EducatorCardModel.EducatorCardViewHolder> listener);

  EducatorCardModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The parameter is named abseCardData while the setter is educatorListItem, and callers see only
   * the setter name.
   */
  EducatorCardModelBuilder educatorListItem(List<Datum> abseCardData);

  EducatorCardModelBuilder imageLoader(ImageLoader imageLoader);

  /**
   * Function1 over super Datum, so the handler receives the whole Datum rather than a String.
   */
  EducatorCardModelBuilder onEducatorProfileClick(Function1<? super Datum, Unit> onEducatorProfileClick);

  /**
   * Takes no arguments, so any context the action needs must be captured by the supplied function
   * itself.
   */
  EducatorCardModelBuilder onSeeAllEducatorsClick(Function0<Unit> onSeeAllEducatorsClick);
}
