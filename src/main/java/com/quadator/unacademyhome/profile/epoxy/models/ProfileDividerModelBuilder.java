/*
 * Declares chained setters for a divider row in an Epoxy list, with listeners typed on
 * ProfileDividerModel_ and its Holder. It has no data fields of its own, so only identity, layout,
 * listeners and span size can be set.
 */
package com.quadator.unacademyhome.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ProfileDividerModelBuilder {
  // Epoxy required methods

  ProfileDividerModelBuilder id(long id);

  ProfileDividerModelBuilder id(CharSequence key);

  ProfileDividerModelBuilder id(CharSequence key, long id);

  /**
   * In Epoxy, repeated dividers still need distinct ids, for example one key per section, or
   * diffing will confuse them.
   */
  ProfileDividerModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ProfileDividerModelBuilder id(Number... ids);

  ProfileDividerModelBuilder id(long id1, long id2);

  ProfileDividerModelBuilder layout(int layoutRes);

  ProfileDividerModelBuilder onBind(
      OnModelBoundListener<ProfileDividerModel_, ProfileDividerModel.Holder> listener);

  ProfileDividerModelBuilder onUnbind(
      OnModelUnboundListener<ProfileDividerModel_, ProfileDividerModel.Holder> listener);

  ProfileDividerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileDividerModel_, ProfileDividerModel.Holder> listener
  );

  ProfileDividerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileDividerModel_, ProfileDividerModel.Holder> listener
  );

  /**
   * In Epoxy, this callback lets the divider choose how many grid columns it spans.
   */
  ProfileDividerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
