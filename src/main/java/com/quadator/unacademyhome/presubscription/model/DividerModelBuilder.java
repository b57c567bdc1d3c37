/*
 * Declares only the shared chainable setters for a divider model: ids, layout, bind, unbind, two
 * visibility listeners and span size. It has no data setters, so the caller configures a divider
 * through its id, layout and listeners alone. Listener types pair DividerModel_ with its nested
 * DividerHolder.
 */
package com.quadator.unacademyhome.presubscription.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DividerModelBuilder {
  DividerModelBuilder id(long id);

  DividerModelBuilder id(long id1, long id2);

  DividerModelBuilder id(@Nullable CharSequence key);

  DividerModelBuilder id(@Nullable CharSequence key1, long id2);

  DividerModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Variadic Number ids accept mixed Integer and Long values in one call, for example id(1, 2L).
   */
  DividerModelBuilder id(@Nullable Number... ids);

  DividerModelBuilder layout(@LayoutRes int layoutRes);

  DividerModelBuilder onBind(
      OnModelBoundListener<DividerModel_, DividerModel.DividerHolder> listener);

  DividerModelBuilder onUnbind(
      OnModelUnboundListener<DividerModel_, DividerModel.DividerHolder> listener);

  DividerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DividerModel_, DividerModel.DividerHolder> listener);

  DividerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DividerModel_, DividerModel.DividerHolder> listener);

  DividerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
