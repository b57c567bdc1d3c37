/*
 * Chaining setter interface for MenuLoaderModel_, with Epoxy's standard id, layout, span and
 * lifecycle-listener setters and one value of its own, showLoader. Each method returns
 * MenuLoaderModelBuilder so calls can be chained.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MenuLoaderModelBuilder {
  /**
   * The id overloads take numbers, keys or a mix; Epoxy reduces each form to the model's id.
   */
  MenuLoaderModelBuilder id(long id);

  MenuLoaderModelBuilder id(long id1, long id2);

  MenuLoaderModelBuilder id(CharSequence key);

  MenuLoaderModelBuilder id(CharSequence key1, long id1);

  MenuLoaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MenuLoaderModelBuilder id(Number... itemIds);

  MenuLoaderModelBuilder layout(int layoutRes);

  MenuLoaderModelBuilder onBind(
      OnModelBoundListener<MenuLoaderModel_, MenuLoaderModel.ViewHolder> onModelBoundListener);

  MenuLoaderModelBuilder onUnbind(
      OnModelUnboundListener<MenuLoaderModel_, MenuLoaderModel.ViewHolder> onModelUnboundListener);

  MenuLoaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuLoaderModel_, MenuLoaderModel.ViewHolder> onModelVisibilityChangedListener);

  MenuLoaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuLoaderModel_, MenuLoaderModel.ViewHolder> onModelVisibilityStateChangedListener);

  MenuLoaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Only setter here that is not one of Epoxy's standard ones.
   */
  MenuLoaderModelBuilder showLoader(boolean showLoader);
}
