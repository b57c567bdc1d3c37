/*
 * Declares chained setters for a daily-activity row in an Epoxy list, with listeners typed on
 * ProfileDailyActivityModel_ and its Holder. Its single data field is a whole
 * ProfileDailyActivityResponse, so the row receives the response object as given rather than
 * fields taken from it.
 */
package com.quadator.unacademyhome.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.profileModel.ProfileDailyActivityResponse;

public interface ProfileDailyActivityModelBuilder {
  // Epoxy required methods

  ProfileDailyActivityModelBuilder id(long id);

  ProfileDailyActivityModelBuilder id(CharSequence key);

  ProfileDailyActivityModelBuilder id(CharSequence key, long id);

  /**
   * In Epoxy, ids must stay stable and unique among a controller's models, since diffing matches
   * rows by id.
   */
  ProfileDailyActivityModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ProfileDailyActivityModelBuilder id(Number... ids);

  ProfileDailyActivityModelBuilder id(long id1, long id2);

  ProfileDailyActivityModelBuilder layout(int layoutRes);

  ProfileDailyActivityModelBuilder onBind(
      OnModelBoundListener<ProfileDailyActivityModel_, ProfileDailyActivityModel.Holder> listener);

  ProfileDailyActivityModelBuilder onUnbind(
      OnModelUnboundListener<ProfileDailyActivityModel_, ProfileDailyActivityModel.Holder> listener);

  ProfileDailyActivityModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileDailyActivityModel_, ProfileDailyActivityModel.Holder> listener
  );

  ProfileDailyActivityModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileDailyActivityModel_, ProfileDailyActivityModel.Holder> listener
  );

  // Model field methods

  ProfileDailyActivityModelBuilder profileDailyActivity(
      ProfileDailyActivityResponse profileDailyActivity);

  /**
   * In Epoxy, this callback decides how many grid columns the row occupies.
   */
  ProfileDailyActivityModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
