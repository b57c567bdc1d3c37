/*
 * Declares chained setters for a section header row in an Epoxy list, with listeners typed on
 * ProfileHeaderModel_ and its Holder. The row takes an int title id, an optional Integer subtitle
 * and a flag that controls a subheader view.
 */
package com.quadator.unacademyhome.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ProfileHeaderModelBuilder {
  // Epoxy required methods

  ProfileHeaderModelBuilder id(long id);

  ProfileHeaderModelBuilder id(CharSequence key);

  ProfileHeaderModelBuilder id(CharSequence key, long id);

  ProfileHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ProfileHeaderModelBuilder id(Number... ids);

  ProfileHeaderModelBuilder id(long id1, long id2);

  ProfileHeaderModelBuilder layout(int layoutRes);

  ProfileHeaderModelBuilder onBind(
      OnModelBoundListener<ProfileHeaderModel_, ProfileHeaderModel.Holder> listener);

  ProfileHeaderModelBuilder onUnbind(
      OnModelUnboundListener<ProfileHeaderModel_, ProfileHeaderModel.Holder> listener);

  ProfileHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileHeaderModel_, ProfileHeaderModel.Holder> listener
  );

  ProfileHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileHeaderModel_, ProfileHeaderModel.Holder> listener
  );

  // Model field methods

  ProfileHeaderModelBuilder titleId(int titleId);

  /**
   * This is a boxed Integer, unlike titleId's int, so it can be null when no subtitle is given.
   */
  ProfileHeaderModelBuilder subTitle(Integer subTitle);

  ProfileHeaderModelBuilder showSubheaderView(boolean showSubheaderView);

  /**
   * In Epoxy, a span size callback sets how many grid columns the header covers.
   */
  ProfileHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
