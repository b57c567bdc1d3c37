/*
 * Configures a LegendsBannerItemModel_ for an Epoxy controller through setters that each return
 * the builder, so the id, layout, image loader, click handling and callbacks can be set in one
 * chained expression.
 */
package com.quadator.unacademyhome.banner.epoxy.model.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.unacademyhome.banner.BannerItemClickListener;

public interface LegendsBannerItemModelBuilder {
  /**
   * Numeric, string and mixed key overloads all set the one id that Epoxy diffs on, so two models
   * in a list need different keys.
   */
  LegendsBannerItemModelBuilder id(long id);

  LegendsBannerItemModelBuilder id(long id1, long id2);

  LegendsBannerItemModelBuilder id(CharSequence key);

  LegendsBannerItemModelBuilder id(CharSequence key, long id1);

  LegendsBannerItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LegendsBannerItemModelBuilder id(Number... ids);

  LegendsBannerItemModelBuilder layout(int layoutRes);

  /**
   * imageLoader and clickListener set what the banner uses to draw its image and answer taps.
   */
  LegendsBannerItemModelBuilder imageLoader(ImageLoader loader);

  LegendsBannerItemModelBuilder clickListener(BannerItemClickListener clickListener);

  /**
   * The bind and unbind listeners are typed to this model and its ViewHolder, so they can read its
   * fields directly.
   */
  LegendsBannerItemModelBuilder onBind(
      OnModelBoundListener<LegendsBannerItemModel_, LegendsBannerItemModel.ViewHolder> listener);

  LegendsBannerItemModelBuilder onUnbind(
      OnModelUnboundListener<LegendsBannerItemModel_, LegendsBannerItemModel.ViewHolder> listener);

  LegendsBannerItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LegendsBannerItemModel_, LegendsBannerItemModel.ViewHolder> listener);

  LegendsBannerItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LegendsBannerItemModel_, LegendsBannerItemModel.ViewHolder> listener);

  /**
   * Used only when the list is laid out in a grid, to choose how many spans the banner covers.
   */
  LegendsBannerItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);
}
