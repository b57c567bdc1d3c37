/*
 * Declares chained setters for a credit transaction row in an Epoxy list, with listeners typed on
 * ProfileCreditTxnModel_ and its Holder. The row takes one CreditTxn and a divider flag.
 */
package com.quadator.unacademyhome.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.profileModel.CreditTxn;

public interface ProfileCreditTxnModelBuilder {
  // Epoxy required methods

  ProfileCreditTxnModelBuilder id(long id);

  ProfileCreditTxnModelBuilder id(CharSequence key);

  ProfileCreditTxnModelBuilder id(CharSequence key, long id);

  ProfileCreditTxnModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * The varargs form builds one id from several numbers, so each row in a repeated list needs a
   * distinct combination.
   */
  ProfileCreditTxnModelBuilder id(Number... ids);

  ProfileCreditTxnModelBuilder id(long id1, long id2);

  ProfileCreditTxnModelBuilder layout(int layoutRes);

  ProfileCreditTxnModelBuilder onBind(
      OnModelBoundListener<ProfileCreditTxnModel_, ProfileCreditTxnModel.Holder> listener);

  ProfileCreditTxnModelBuilder onUnbind(
      OnModelUnboundListener<ProfileCreditTxnModel_, ProfileCreditTxnModel.Holder> listener);

  ProfileCreditTxnModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileCreditTxnModel_, ProfileCreditTxnModel.Holder> listener
  );

  ProfileCreditTxnModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileCreditTxnModel_, ProfileCreditTxnModel.Holder> listener
  );

  // Model field methods

  ProfileCreditTxnModelBuilder creditTxn(CreditTxn creditTxn);

  /**
   * A primitive boolean, so it cannot be null and defaults to false when unset.
   */
  ProfileCreditTxnModelBuilder showDivider(boolean showDivider);

  /**
   * In Epoxy, this callback lets the row choose how many grid columns it spans.
   */
  ProfileCreditTxnModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
