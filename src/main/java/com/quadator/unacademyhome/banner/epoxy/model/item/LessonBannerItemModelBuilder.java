/*
 * Chained configuration methods for a LessonBannerItemModel_ placed in an Epoxy list, and every
 * setter returns the same builder type so they can follow one another before the model is added.
 */
package com.quadator.unacademyhome.banner.epoxy.model.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.unacademyhome.banner.BannerItemClickListener;

public interface LessonBannerItemModelBuilder {
  /**
   * The six id overloads accept longs, string keys or a mix; Epoxy relies on that id staying
   * stable for a lesson banner across rebuilds.
   */
  LessonBannerItemModelBuilder id(long id);

  LessonBannerItemModelBuilder id(long id1, long id2);

  LessonBannerItemModelBuilder id(CharSequence key);

  LessonBannerItemModelBuilder id(CharSequence key, long id1);

  LessonBannerItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LessonBannerItemModelBuilder id(Number... ids);

  /**
   * layout picks the layout resource for the banner view.
   */
  LessonBannerItemModelBuilder layout(int layoutRes);

  LessonBannerItemModelBuilder imageLoader(ImageLoader loader);

  LessonBannerItemModelBuilder clickListener(BannerItemClickListener clickListener);

  /**
   * Bind and unbind callbacks get the concrete model and its ViewHolder, which avoids casting.
   */
  LessonBannerItemModelBuilder onBind(
      OnModelBoundListener<LessonBannerItemModel_, LessonBannerItemModel.ViewHolder> listener);

  LessonBannerItemModelBuilder onUnbind(
      OnModelUnboundListener<LessonBannerItemModel_, LessonBannerItemModel.ViewHolder> listener);

  LessonBannerItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LessonBannerItemModel_, LessonBannerItemModel.ViewHolder> listener);

  LessonBannerItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LessonBannerItemModel_, LessonBannerItemModel.ViewHolder> listener);

  /**
   * Returns the span count the banner should take when shown in a grid.
   */
  LessonBannerItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);
}
