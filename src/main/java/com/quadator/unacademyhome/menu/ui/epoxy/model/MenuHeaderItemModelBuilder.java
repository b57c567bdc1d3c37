/*
 * Declares the chainable setters for the menu header model: its title plus the id, layout,
 * listener and span size options common to Epoxy models. Listener types are bound to
 * MenuHeaderItemModel_ and its Holder, so callbacks receive the concrete model.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to ease constructing a model.
 */
public interface MenuHeaderItemModelBuilder {
  MenuHeaderItemModelBuilder title(String title);

  /**
   * Each id form is reduced by Epoxy to one id, used to recognise the same header across builds.
   */
  MenuHeaderItemModelBuilder id(long id);

  MenuHeaderItemModelBuilder id(long id1, long id2);

  MenuHeaderItemModelBuilder id(CharSequence key);

  MenuHeaderItemModelBuilder id(CharSequence key1, CharSequence... key2);

  MenuHeaderItemModelBuilder id(CharSequence key, long id);

  MenuHeaderItemModelBuilder id(Number... ids);

  MenuHeaderItemModelBuilder layout(int value);

  MenuHeaderItemModelBuilder onBind(
      OnModelBoundListener<MenuHeaderItemModel_, MenuHeaderItemModel.Holder> listener);

  MenuHeaderItemModelBuilder onUnbind(
      OnModelUnboundListener<MenuHeaderItemModel_, MenuHeaderItemModel.Holder> listener);

  MenuHeaderItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuHeaderItemModel_, MenuHeaderItemModel.Holder> listener
  );

  MenuHeaderItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuHeaderItemModel_, MenuHeaderItemModel.Holder> listener);

  /**
   * Lets the header occupy a span other than the default when shown in a grid.
   */
  MenuHeaderItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
