/*
 * Lists the fluent setters for a GenericBannerItemModel_ used in an Epoxy list, covering id,
 * layout, image loader, click listener, lifecycle and visibility callbacks, and span size, with
 * each call returning the builder for chaining.
 */
package com.quadator.unacademyhome.banner.epoxy.model.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.unacademyhome.banner.BannerItemClickListener;

public interface GenericBannerItemModelBuilder {
  /**
   * Whichever id overload is used, the id should stay the same for the same banner so Epoxy can
   * tell an update from a new item.
   */
  GenericBannerItemModelBuilder id(long id);

  GenericBannerItemModelBuilder id(long id1, long id2);

  GenericBannerItemModelBuilder id(CharSequence key);

  GenericBannerItemModelBuilder id(CharSequence key, long id1);

  GenericBannerItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GenericBannerItemModelBuilder id(Number... ids);

  GenericBannerItemModelBuilder layout(int layoutRes);

  GenericBannerItemModelBuilder imageLoader(ImageLoader loader);

  GenericBannerItemModelBuilder clickListener(BannerItemClickListener clickListener);

  /**
   * Listener types name GenericBannerItemModel_ and its ViewHolder, so callbacks see this exact
   * model type.
   */
  GenericBannerItemModelBuilder onBind(
      OnModelBoundListener<GenericBannerItemModel_, GenericBannerItemModel.ViewHolder> listener);

  GenericBannerItemModelBuilder onUnbind(
      OnModelUnboundListener<GenericBannerItemModel_, GenericBannerItemModel.ViewHolder> listener);

  /**
   * Visibility callbacks fire as the item scrolls in and out of view, and only if the hosting list
   * tracks visibility.
   */
  GenericBannerItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericBannerItemModel_, GenericBannerItemModel.ViewHolder> listener);

  GenericBannerItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericBannerItemModel_, GenericBannerItemModel.ViewHolder> listener);

  /**
   * The callback decides the model's span count inside a grid.
   */
  GenericBannerItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);
}
