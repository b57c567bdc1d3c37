/*
 * Describes the builder used to set up a TestSeriesBannerItemModel_ in an Epoxy controller: id,
 * layout, image loader, click listener, bind and visibility callbacks, and span size, all
 * returning the builder so the calls chain into one statement.
 */
package com.quadator.unacademyhome.banner.epoxy.model.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.unacademyhome.banner.BannerItemClickListener;

public interface TestSeriesBannerItemModelBuilder {
  /**
   * Every id overload feeds the same model id, which Epoxy compares between list versions, so the
   * key must stay stable for the same test series banner.
   */
  TestSeriesBannerItemModelBuilder id(long id);

  TestSeriesBannerItemModelBuilder id(long id1, long id2);

  TestSeriesBannerItemModelBuilder id(CharSequence key);

  TestSeriesBannerItemModelBuilder id(CharSequence key, long id1);

  TestSeriesBannerItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TestSeriesBannerItemModelBuilder id(Number... ids);

  TestSeriesBannerItemModelBuilder layout(int layoutRes);

  TestSeriesBannerItemModelBuilder imageLoader(ImageLoader loader);

  TestSeriesBannerItemModelBuilder clickListener(BannerItemClickListener clickListener);

  /**
   * The listener generics fix the model as TestSeriesBannerItemModel_ with its ViewHolder, so
   * callbacks reach its properties without a cast.
   */
  TestSeriesBannerItemModelBuilder onBind(
      OnModelBoundListener<TestSeriesBannerItemModel_, TestSeriesBannerItemModel.ViewHolder> listener);

  TestSeriesBannerItemModelBuilder onUnbind(
      OnModelUnboundListener<TestSeriesBannerItemModel_, TestSeriesBannerItemModel.ViewHolder> listener);

  /**
   * The visibility state and visibility change callbacks only report when the hosting list tracks
   * item visibility.
   */
  TestSeriesBannerItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TestSeriesBannerItemModel_, TestSeriesBannerItemModel.ViewHolder> listener);

  TestSeriesBannerItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TestSeriesBannerItemModel_, TestSeriesBannerItemModel.ViewHolder> listener);

  /**
   * In a grid, this callback sets how many spans the banner takes.
   */
  TestSeriesBannerItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);
}
