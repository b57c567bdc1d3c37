/*
 * Declares the chaining setter interface for MenuListItemModel_: Epoxy's standard id, layout, span
 * and lifecycle-listener setters plus the item's own values, a MenuListItem, a subscribed flag, a
 * divider flag and a click handler. Every method returns MenuListItemModelBuilder, so calls can be
 * strung together.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.menumodel.MenuListItem;

public interface MenuListItemModelBuilder {
  /**
   * The six id overloads accept a number, two numbers, a key, a key with a number, several keys or
   * several numbers; Epoxy turns each into the model's id.
   */
  MenuListItemModelBuilder id(long id);

  MenuListItemModelBuilder id(long id1, long id2);

  MenuListItemModelBuilder id(CharSequence key);

  MenuListItemModelBuilder id(CharSequence key1, long id1);

  MenuListItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MenuListItemModelBuilder id(Number... itemIds);

  MenuListItemModelBuilder layout(int layoutRes);

  MenuListItemModelBuilder showDivider(boolean showDivider);

  /**
   * Listener types are fixed to MenuListItemModel_ and its ViewHolder, so callbacks receive the
   * concrete model.
   */
  MenuListItemModelBuilder onBind(
      OnModelBoundListener<MenuListItemModel_, MenuListItemModel.ViewHolder> onModelBoundListener);

  MenuListItemModelBuilder onUnbind(
      OnModelUnboundListener<MenuListItemModel_, MenuListItemModel.ViewHolder> onModelUnboundListener);

  MenuListItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuListItemModel_, MenuListItemModel.ViewHolder> onModelVisibilityChangedListener);

  MenuListItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuListItemModel_, MenuListItemModel.ViewHolder> onModelVisibilityStateChangedListener);

  MenuListItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  MenuListItemModelBuilder menuItem(MenuListItem menuItem);

  MenuListItemModelBuilder subscribed(boolean subscribed);

  /**
   * Two click overloads: one receives the model and its holder through Epoxy's
   * OnModelClickListener, the other takes a plain View.OnClickListener.
   */
  MenuListItemModelBuilder clickListener(OnModelClickListener<MenuListItemModel_, MenuListItemModel.ViewHolder> listener);

  MenuListItemModelBuilder clickListener(View.OnClickListener clickListener);
}
