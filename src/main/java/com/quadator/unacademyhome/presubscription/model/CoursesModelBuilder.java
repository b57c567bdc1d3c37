/*
 * Declares chainable setters for a courses block model. It takes a list of Datum cards, the
 * ColorUtils and ImageLoader helpers, and three callbacks. The helper and the two card-level
 * callback types are identical to those in CourseCardItemModelBuilder, so the block's values can
 * be passed on to per-card builders unchanged. Every setter returns CoursesModelBuilder, and
 * listener types pair CoursesModel_ with CoursesBlockViewholder.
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface CoursesModelBuilder {
  CoursesModelBuilder id(long id);

  CoursesModelBuilder id(long id1, long id2);

  CoursesModelBuilder id(@Nullable CharSequence key);

  CoursesModelBuilder id(@Nullable CharSequence key1, long id2);

  CoursesModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CoursesModelBuilder id(@Nullable Number... ids);

  CoursesModelBuilder layout(@LayoutRes int layoutRes);

  CoursesModelBuilder onBind(
      OnModelBoundListener<CoursesModel_, CoursesModel.CoursesBlockViewholder> listener);

  CoursesModelBuilder onUnbind(
      OnModelUnboundListener<CoursesModel_, CoursesModel.CoursesBlockViewholder> listener);

  CoursesModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CoursesModel_, CoursesModel.CoursesBlockViewholder> listener);

  CoursesModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CoursesModel_, CoursesModel.CoursesBlockViewholder> listener);

  CoursesModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes List<Datum> with no wildcard, so a list typed with a Datum subtype will not compile
   * here.
   */
  CoursesModelBuilder coursesCardData(List<Datum> coursesCardData);

  CoursesModelBuilder colorUtils(ColorUtils colorUtils);

  CoursesModelBuilder imageLoader(ImageLoader imageLoader);

  CoursesModelBuilder gotoPlusCourseLandingScreen(Function2<? super String, ? super Datum, Unit> gotoPlusCourseLandingScreen);

  CoursesModelBuilder onEducatorNameClick(Function1<? super String, Unit> onEducatorNameClick);

  /**
   * Takes a String argument, whereas the see-all callbacks in BatchesModelBuilder and
   * EducatorCardModelBuilder take none.
   */
  CoursesModelBuilder onSeeAllCoursesClicked(Function1<? super String, Unit> onSeeAllCoursesClicked);
}
