/*
 * Declares chainable setters for one course card model. It takes the card's Datum, a course type
 * string, ColorUtils and ImageLoader helpers, and two click callbacks, plus the shared id, layout,
 * listener and span-size setters. Every setter returns CourseCardItemModelBuilder, and listener
 * types pair CourseCardItemModel_ with its nested CourseCardViewHolder.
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
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface CourseCardItemModelBuilder {
  CourseCardItemModelBuilder id(long id);

  CourseCardItemModelBuilder id(long id1, long id2);

  CourseCardItemModelBuilder id(@Nullable CharSequence key);

  CourseCardItemModelBuilder id(@Nullable CharSequence key1, long id2);

  CourseCardItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CourseCardItemModelBuilder id(@Nullable Number... ids);

  CourseCardItemModelBuilder layout(@LayoutRes int layoutRes);

  CourseCardItemModelBuilder onBind(
      OnModelBoundListener<CourseCardItemModel_, CourseCardItemModel.CourseCardViewHolder> listener);

  CourseCardItemModelBuilder onUnbind(
      OnModelUnboundListener<CourseCardItemModel_, CourseCardItemModel.CourseCardViewHolder> listener);

  CourseCardItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CourseCardItemModel_, CourseCardItemModel.CourseCardViewHolder> listener);

  CourseCardItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CourseCardItemModel_, CourseCardItemModel.CourseCardViewHolder> listener);

  CourseCardItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  CourseCardItemModelBuilder courseCardData(Datum courseCardData);

  /**
   * courseType is a plain String with no nullability annotation, so a null argument compiles.
   */
  CourseCardItemModelBuilder courseType(String courseType);

  /**
   * ColorUtils and ImageLoader are supplied through the builder, so the caller chooses which
   * instances each card uses.
   */
  CourseCardItemModelBuilder colorUtils(ColorUtils colorUtils);

  CourseCardItemModelBuilder imageLoader(ImageLoader imageLoader);

  /**
   * The callback receives a String plus the card's Datum, and the contravariant wildcards accept a
   * function over broader parameter types.
   */
  CourseCardItemModelBuilder gotoPlusCourseLandingScreen(Function2<? super String, ? super Datum, Unit> gotoPlusCourseLandingScreen);

  /**
   * Receives only a String, unlike gotoPlusCourseLandingScreen, which also gets the Datum.
   */
  CourseCardItemModelBuilder onEducatorNameClick(Function1<? super String, Unit> onEducatorNameClick);
}
