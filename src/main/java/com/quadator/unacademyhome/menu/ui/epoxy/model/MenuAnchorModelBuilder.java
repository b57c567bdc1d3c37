/*
 * Declares the fluent setters used to configure a MenuAnchorModel before it is added to an Epoxy
 * controller, and each returns the builder so calls can be chained. The id overloads set the
 * model's stable identity and layout picks its layout resource. Four listener setters attach bind,
 * unbind and visibility callbacks typed to MenuAnchorModel_ and its ViewHolder, and
 * spanSizeOverride controls how many grid columns the item spans.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface MenuAnchorModelBuilder {
  MenuAnchorModelBuilder id(long id);

  MenuAnchorModelBuilder id(long id1, long id2);

  MenuAnchorModelBuilder id(CharSequence key);

  MenuAnchorModelBuilder id(CharSequence key, long id);

  MenuAnchorModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MenuAnchorModelBuilder id(Number... ids);

  MenuAnchorModelBuilder layout(int layoutRes);

  MenuAnchorModelBuilder onBind(
      OnModelBoundListener<MenuAnchorModel_, MenuAnchorModel.ViewHolder> onModelBoundListener);

  MenuAnchorModelBuilder onUnbind(
      OnModelUnboundListener<MenuAnchorModel_, MenuAnchorModel.ViewHolder> onModelUnboundListener);

  MenuAnchorModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuAnchorModel_, MenuAnchorModel.ViewHolder> onModelVisibilityStateChangedListener);

  MenuAnchorModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuAnchorModel_, MenuAnchorModel.ViewHolder> onModelVisibilityChangedListener);

  MenuAnchorModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
