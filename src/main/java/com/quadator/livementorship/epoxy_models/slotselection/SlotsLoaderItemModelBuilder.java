/*
 * Declares the setters a slots loader row is built with: float side margins, whether the row is
 * shown, and several id and span setters. Every method returns the builder, so a caller can chain
 * them. Nothing here holds state.
 */
package com.quadator.livementorship.epoxy_models.slotselection;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Stands for the builder interface that Epoxy's processor generates for SlotsLoaderItemModel: the chaining
 * setters of SlotsLoaderItemModel_.
 */
public interface SlotsLoaderItemModelBuilder {
  SlotsLoaderItemModelBuilder marginLeft(float marginLeft);

  SlotsLoaderItemModelBuilder marginRight(float marginRight);

  SlotsLoaderItemModelBuilder id(long id);

  /**
   * The id overloads take either a number or a text key; id_3 also takes a text key.
   */
  SlotsLoaderItemModelBuilder id(CharSequence key);

  SlotsLoaderItemModelBuilder id_3(CharSequence key);

  SlotsLoaderItemModelBuilder spanSizeOverride_3(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SlotsLoaderItemModelBuilder spanSizeOverride_2(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  SlotsLoaderItemModelBuilder show(boolean show);
}
