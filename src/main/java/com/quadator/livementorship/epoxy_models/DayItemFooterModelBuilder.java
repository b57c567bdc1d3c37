/*
 * Defines the chainable setup calls for a day item footer row in an Epoxy list. It has no display
 * properties of its own, only id overloads, layout, span sizing and listeners for bind, unbind and
 * visibility changes. Each call returns the builder so the calls chain.
 */
package com.quadator.livementorship.epoxy_models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DayItemFooterModelBuilder {

  DayItemFooterModelBuilder id(long id);

  DayItemFooterModelBuilder id(long id1, long id2);

  DayItemFooterModelBuilder id(CharSequence key);

  DayItemFooterModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DayItemFooterModelBuilder id(CharSequence key, long id);

  DayItemFooterModelBuilder id(Number... ids);

  DayItemFooterModelBuilder layout(int layoutRes);

  DayItemFooterModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listener types name DayItemFooterModel_ and DayItemFooterHolder, so callbacks receive the
   * concrete model and holder.
   */
  DayItemFooterModelBuilder onBind(
      OnModelBoundListener<DayItemFooterModel_, DayItemFooterModel.DayItemFooterHolder> listener);

  DayItemFooterModelBuilder onUnbind(
      OnModelUnboundListener<DayItemFooterModel_, DayItemFooterModel.DayItemFooterHolder> listener);

  DayItemFooterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DayItemFooterModel_, DayItemFooterModel.DayItemFooterHolder>
          listener);

  /**
   * Its listener receives the visible fractions and pixel sizes, while the state-changed variant
   * above receives a visibility state code.
   */
  DayItemFooterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DayItemFooterModel_, DayItemFooterModel.DayItemFooterHolder>
          listener);
}
