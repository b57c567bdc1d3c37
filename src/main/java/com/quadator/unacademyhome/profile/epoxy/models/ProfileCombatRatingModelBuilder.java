/*
 * Declares chained setters for a combat rating row in an Epoxy list, with listeners typed on
 * ProfileCombatRatingModel_ and its Holder. All of the row's own data arrives through combatData
 * as one Kotlin Triple. Its first part is a list of chart LineDataSet series, its second a list of
 * ContestLevel, and its third a ContestRatingResponse. The wildcards also accept lists whose
 * element type is a LineDataSet subtype, and any List subtype.
 */
package com.quadator.unacademyhome.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.github.mikephil.charting.data.LineDataSet;
import com.quadator.consumption.entitiesModule.contestModel.ContestLevel;
import com.quadator.consumption.entitiesModule.contestModel.ContestRatingResponse;

import java.util.List;

import kotlin.Triple;

public interface ProfileCombatRatingModelBuilder {
  // Epoxy required methods

  ProfileCombatRatingModelBuilder id(long id);

  ProfileCombatRatingModelBuilder id(CharSequence key);

  ProfileCombatRatingModelBuilder id(CharSequence key, long id);

  /**
   * Epoxy turns key-based ids into a long id, so the same keys in the same order keep a row's
   * identity across rebuilds.
   */
  ProfileCombatRatingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ProfileCombatRatingModelBuilder id(Number... ids);

  ProfileCombatRatingModelBuilder id(long id1, long id2);

  ProfileCombatRatingModelBuilder layout(int layoutRes);

  ProfileCombatRatingModelBuilder onBind(
      OnModelBoundListener<ProfileCombatRatingModel_, ProfileCombatRatingModel.Holder> listener);

  ProfileCombatRatingModelBuilder onUnbind(
      OnModelUnboundListener<ProfileCombatRatingModel_, ProfileCombatRatingModel.Holder> listener);

  ProfileCombatRatingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileCombatRatingModel_, ProfileCombatRatingModel.Holder> listener
  );

  ProfileCombatRatingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileCombatRatingModel_, ProfileCombatRatingModel.Holder> listener
  );

  // Model field methods

  ProfileCombatRatingModelBuilder combatData(
      Triple<? extends List<? extends LineDataSet>, ? extends List<ContestLevel>, ContestRatingResponse> combatData);

  /**
   * In Epoxy, this callback decides how many grid columns the row takes for a given total span
   * count and position.
   */
  ProfileCombatRatingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
