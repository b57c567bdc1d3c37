/*
 * Declares chained setters for a credit header row in an Epoxy list, with listeners typed on
 * ProfileCreditHeaderModel_ and its Holder. Its only data field is an int credits count, which as
 * a primitive cannot be null.
 */
package com.quadator.unacademyhome.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ProfileCreditHeaderModelBuilder {
  // Epoxy required methods

  ProfileCreditHeaderModelBuilder id(long id);

  ProfileCreditHeaderModelBuilder id(CharSequence key);

  /**
   * Mixes a string key with a number, letting rows of one kind share a prefix and differ by a
   * numeric part.
   */
  ProfileCreditHeaderModelBuilder id(CharSequence key, long id);

  ProfileCreditHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ProfileCreditHeaderModelBuilder id(Number... ids);

  ProfileCreditHeaderModelBuilder id(long id1, long id2);

  ProfileCreditHeaderModelBuilder layout(int layoutRes);

  ProfileCreditHeaderModelBuilder onBind(
      OnModelBoundListener<ProfileCreditHeaderModel_, ProfileCreditHeaderModel.Holder> listener);

  ProfileCreditHeaderModelBuilder onUnbind(
      OnModelUnboundListener<ProfileCreditHeaderModel_, ProfileCreditHeaderModel.Holder> listener);

  ProfileCreditHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileCreditHeaderModel_, ProfileCreditHeaderModel.Holder> listener
  );

  ProfileCreditHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileCreditHeaderModel_, ProfileCreditHeaderModel.Holder> listener
  );

  // Model field methods

  ProfileCreditHeaderModelBuilder credits(int credits);

  /**
   * In Epoxy, a span size callback sets how many grid columns this row covers.
   */
  ProfileCreditHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
