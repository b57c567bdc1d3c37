/*
 * Declares the fluent setters for a MenuBannerItemModel, and each returns the builder so calls can
 * be chained. Besides the id, layout, bind, unbind, visibility and span size setters shared with
 * other menu models, it adds bannerItems, which supplies the list of BannerPngItem entries for the
 * model.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.bannermodel.BannerPngItem;

import java.util.List;

public interface MenuBannerItemModelBuilder {
  MenuBannerItemModelBuilder id(long id);

  MenuBannerItemModelBuilder id(long id1, long id2);

  MenuBannerItemModelBuilder id(CharSequence key);

  MenuBannerItemModelBuilder id(CharSequence key, long id);

  MenuBannerItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MenuBannerItemModelBuilder id(Number... ids);

  MenuBannerItemModelBuilder layout(int layoutRes);

  /**
   * The listener types are tied to MenuBannerItemModel_ and its ViewHolder, so callbacks receive
   * the concrete model and holder without casting.
   */
  MenuBannerItemModelBuilder onBind(
      OnModelBoundListener<MenuBannerItemModel_, MenuBannerItemModel.ViewHolder> onModelBoundListener);

  MenuBannerItemModelBuilder onUnbind(
      OnModelUnboundListener<MenuBannerItemModel_, MenuBannerItemModel.ViewHolder> onModelUnboundListener);

  MenuBannerItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuBannerItemModel_, MenuBannerItemModel.ViewHolder> onModelVisibilityStateChangedListener);

  MenuBannerItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuBannerItemModel_, MenuBannerItemModel.ViewHolder> onModelVisibilityChangedListener);

  MenuBannerItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Takes the whole list of BannerPngItem entries in one call rather than one item per call.
   */
  MenuBannerItemModelBuilder bannerItems(List<BannerPngItem> bannerItems);
}
