/*
 * Defines the chainable setup calls for a block header row in an Epoxy list. It covers four
 * display properties (top margin flag, bold flag, title, subtitle), the id overloads, the layout,
 * span sizing and the bind, unbind and visibility listeners. Every call returns the builder, so
 * one expression can configure a whole model. BlockHeaderModel_ implements it with its own type as
 * the return value.
 */
package com.quadator.livementorship.epoxy_models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BlockHeaderModelBuilder {

  /**
   * In BlockHeaderModel_, reset returns both flags to false and both strings to null.
   */
  BlockHeaderModelBuilder topMarginVisible(boolean topMarginVisible);

  BlockHeaderModelBuilder boldTitle(boolean boldTitle);

  BlockHeaderModelBuilder title(String title);

  BlockHeaderModelBuilder subTitle(String subTitle);

  BlockHeaderModelBuilder id(long id);

  BlockHeaderModelBuilder id(long id1, long id2);

  BlockHeaderModelBuilder id(CharSequence key);

  BlockHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BlockHeaderModelBuilder id(CharSequence key, long id);

  BlockHeaderModelBuilder id(Number... ids);

  BlockHeaderModelBuilder layout(int layoutRes);

  BlockHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listener types name BlockHeaderModel_ and BlockHeaderHolder, so callbacks receive the concrete
   * model and holder without a cast.
   */
  BlockHeaderModelBuilder onBind(
      OnModelBoundListener<BlockHeaderModel_, BlockHeaderModel.BlockHeaderHolder> listener);

  BlockHeaderModelBuilder onUnbind(
      OnModelUnboundListener<BlockHeaderModel_, BlockHeaderModel.BlockHeaderHolder> listener);

  BlockHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockHeaderModel_, BlockHeaderModel.BlockHeaderHolder>
          listener);

  BlockHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockHeaderModel_, BlockHeaderModel.BlockHeaderHolder>
          listener);
}
