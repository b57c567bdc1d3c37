package com.quadator.unacademyhome.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.combatModel.CombatUpcomingDetails;

import kotlin.Pair;

/**
 * A builder interface to generate {@link ProfileRecentCombatModel} instances.
 */
public interface ProfileRecentCombatModelBuilder {

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param id The unique id for this model.
   * @see com.airbnb.epoxy.EpoxyModel#id(long)
   */
  ProfileRecentCombatModelBuilder id(long id);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param id1 The first id in 64 bit long form to set on the model. See
   * {@link com.airbnb.epoxy.EpoxyModel#id(Number...)}.
   * @param id2 The second id in 64 bit long form to set on the model. See
   * {@link com.airbnb.epoxy.EpoxyModel#id(Number...)}.
   */
  ProfileRecentCombatModelBuilder id(long id1, long id2);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param key The key used to mark the modes position in the adapter for diffing and other
   * tracking functionality.
   * @see com.airbnb.epoxy.EpoxyModel#id(CharSequence)
   */
  ProfileRecentCombatModelBuilder id(CharSequence key);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param key The key used to mark the modes position in the adapter for diffing and other
   * tracking functionality.
   */
  ProfileRecentCombatModelBuilder id(CharSequence key, long id);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param key The first key to add to the id hash.
   * @param keys Additional keys to add to the id hash. See {@link com.airbnb.epoxy.EpoxyModel#id(CharSequence)}.
   */
  ProfileRecentCombatModelBuilder id(CharSequence key,
      CharSequence... keys);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param ids The ids to set on the model. See {@link com.airbnb.epoxy.EpoxyModel#id(long)}.
   */
  ProfileRecentCombatModelBuilder id(Number... ids);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param layoutRes Layout resource for the model.
   * @see com.airbnb.epoxy.EpoxyModel#layout(int)
   */
  ProfileRecentCombatModelBuilder layout(int layoutRes);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileRecentCombatModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileRecentCombatModelBuilder recentCombatData(
      Pair<CombatUpcomingDetails, String> recentCombatData);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileRecentCombatModelBuilder onBind(
      OnModelBoundListener<ProfileRecentCombatModel_, ProfileRecentCombatModel.Holder> listener);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileRecentCombatModelBuilder onUnbind(
      OnModelUnboundListener<ProfileRecentCombatModel_, ProfileRecentCombatModel.Holder> listener);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileRecentCombatModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileRecentCombatModel_, ProfileRecentCombatModel.Holder> listener);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileRecentCombatModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileRecentCombatModel_, ProfileRecentCombatModel.Holder> listener);
}
