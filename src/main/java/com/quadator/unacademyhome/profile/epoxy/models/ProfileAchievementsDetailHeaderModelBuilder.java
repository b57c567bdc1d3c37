/*
 * Declares chained setters for an achievements-detail header row in an Epoxy list, each returning
 * the same builder type. The bind, unbind and visibility listeners are typed on
 * ProfileAchievementsDetailHeaderModel_ and its Holder, so callbacks receive that model and
 * holder. Besides Epoxy's identity, layout and span hooks, the row carries exactly two strings,
 * header and unlocked.
 */
package com.quadator.unacademyhome.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ProfileAchievementsDetailHeaderModelBuilder {
  // Epoxy required methods

  ProfileAchievementsDetailHeaderModelBuilder id(long id);

  ProfileAchievementsDetailHeaderModelBuilder id(CharSequence key);

  ProfileAchievementsDetailHeaderModelBuilder id(CharSequence key, long id);

  /**
   * In Epoxy, ids must stay stable across rebuilds and unique within one controller, since diffing
   * matches rows by id.
   */
  ProfileAchievementsDetailHeaderModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  ProfileAchievementsDetailHeaderModelBuilder id(Number... ids);

  ProfileAchievementsDetailHeaderModelBuilder id(long id1, long id2);

  ProfileAchievementsDetailHeaderModelBuilder layout(int layoutRes);

  ProfileAchievementsDetailHeaderModelBuilder onBind(
      OnModelBoundListener<ProfileAchievementsDetailHeaderModel_, ProfileAchievementsDetailHeaderModel.Holder> listener);

  ProfileAchievementsDetailHeaderModelBuilder onUnbind(
      OnModelUnboundListener<ProfileAchievementsDetailHeaderModel_, ProfileAchievementsDetailHeaderModel.Holder> listener);

  ProfileAchievementsDetailHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileAchievementsDetailHeaderModel_, ProfileAchievementsDetailHeaderModel.Holder> listener
  );

  ProfileAchievementsDetailHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileAchievementsDetailHeaderModel_, ProfileAchievementsDetailHeaderModel.Holder> listener
  );

  // Model field methods

  ProfileAchievementsDetailHeaderModelBuilder header(String header);

  ProfileAchievementsDetailHeaderModelBuilder unlocked(String unlocked);

  /**
   * In Epoxy, a span size callback lets a row choose how many grid columns it spans, given the
   * total span count, position and item count.
   */
  ProfileAchievementsDetailHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
