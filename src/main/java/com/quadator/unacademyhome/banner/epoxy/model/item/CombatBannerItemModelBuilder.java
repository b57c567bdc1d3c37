/*
 * Declares the chained setters that configure a CombatBannerItemModel_ in an Epoxy controller, and
 * every method returns the builder so the calls can be strung together before the model is added.
 */
package com.quadator.unacademyhome.banner.epoxy.model.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.unacademyhome.banner.BannerItemClickListener;

public interface CombatBannerItemModelBuilder {
  /**
   * The id overloads take one or two longs, a string key with an optional long or extra strings,
   * or any count of numbers, and Epoxy uses the resulting id to match this model across list
   * updates.
   */
  CombatBannerItemModelBuilder id(long id);

  CombatBannerItemModelBuilder id(long id1, long id2);

  CombatBannerItemModelBuilder id(CharSequence key);

  CombatBannerItemModelBuilder id(CharSequence key, long id1);

  CombatBannerItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CombatBannerItemModelBuilder id(Number... ids);

  CombatBannerItemModelBuilder layout(int layoutRes);

  CombatBannerItemModelBuilder imageLoader(ImageLoader loader);

  CombatBannerItemModelBuilder clickListener(BannerItemClickListener clickListener);

  /**
   * Bound and unbound callbacks receive the concrete model and its ViewHolder, so no cast is
   * needed.
   */
  CombatBannerItemModelBuilder onBind(
      OnModelBoundListener<CombatBannerItemModel_, CombatBannerItemModel.ViewHolder> listener);

  CombatBannerItemModelBuilder onUnbind(
      OnModelUnboundListener<CombatBannerItemModel_, CombatBannerItemModel.ViewHolder> listener);

  CombatBannerItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CombatBannerItemModel_, CombatBannerItemModel.ViewHolder> listener);

  CombatBannerItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CombatBannerItemModel_, CombatBannerItemModel.ViewHolder> listener);

  /**
   * Lets a grid layout ask this model how many spans it takes.
   */
  CombatBannerItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);
}
