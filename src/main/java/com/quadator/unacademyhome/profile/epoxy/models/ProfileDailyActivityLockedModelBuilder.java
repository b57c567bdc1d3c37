/*
 * Declares chained setters for a locked daily-activity row in an Epoxy list, with listeners typed
 * on ProfileDailyActivityLockedModel_ and its Holder. Its only model field is an ImageLoader
 * handed in by the caller rather than data. This means the row's content comes from its layout and
 * whatever the loader fetches, not from a response object.
 */
package com.quadator.unacademyhome.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;

public interface ProfileDailyActivityLockedModelBuilder {
  // Epoxy required methods

  ProfileDailyActivityLockedModelBuilder id(long id);

  ProfileDailyActivityLockedModelBuilder id(CharSequence key);

  ProfileDailyActivityLockedModelBuilder id(CharSequence key, long id);

  /**
   * In Epoxy, ids made from keys must be unique among a controller's models and stable across
   * rebuilds for diffing to match rows.
   */
  ProfileDailyActivityLockedModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  ProfileDailyActivityLockedModelBuilder id(Number... ids);

  ProfileDailyActivityLockedModelBuilder id(long id1, long id2);

  ProfileDailyActivityLockedModelBuilder layout(int layoutRes);

  ProfileDailyActivityLockedModelBuilder onBind(
      OnModelBoundListener<ProfileDailyActivityLockedModel_, ProfileDailyActivityLockedModel.Holder> listener);

  ProfileDailyActivityLockedModelBuilder onUnbind(
      OnModelUnboundListener<ProfileDailyActivityLockedModel_, ProfileDailyActivityLockedModel.Holder> listener);

  ProfileDailyActivityLockedModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileDailyActivityLockedModel_, ProfileDailyActivityLockedModel.Holder> listener
  );

  ProfileDailyActivityLockedModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileDailyActivityLockedModel_, ProfileDailyActivityLockedModel.Holder> listener
  );

  // Model field methods

  ProfileDailyActivityLockedModelBuilder imageLoader(ImageLoader imageLoader);

  /**
   * In Epoxy, a span size callback receives total span count, position and item count and returns
   * the columns this row covers.
   */
  ProfileDailyActivityLockedModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
