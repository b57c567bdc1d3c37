package com.quadator.unacademyhome.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.unacademyhome.profile.DailyStreakUI;

/**
 * A builder interface to generate {@link ProfileStreakModel} instances.
 */
public interface ProfileStreakModelBuilder {

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param id The unique id for this model.
   * @see EpoxyModel#id(long)
   */
  ProfileStreakModelBuilder id(long id);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param id1 The first id in 64 bit long form to set on the model. See
   * {@link EpoxyModel#id(Number...)}.
   * @param id2 The second id in 64 bit long form to set on the model. See
   * {@link EpoxyModel#id(Number...)}.
   */
  ProfileStreakModelBuilder id(long id1, long id2);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param key The key used to mark the modes position in the adapter for diffing and other
   * tracking functionality.
   * @see EpoxyModel#id(CharSequence)
   */
  ProfileStreakModelBuilder id(CharSequence key);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param key The key used to mark the modes position in the adapter for diffing and other
   * tracking functionality.
   */
  ProfileStreakModelBuilder id(CharSequence key, long id);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param key The first key to add to the id hash.
   * @param keys Additional keys to add to the id hash. See {@link EpoxyModel#id(CharSequence)}.
   */
  ProfileStreakModelBuilder id(CharSequence key, CharSequence... keys);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param ids The ids to set on the model. See {@link EpoxyModel#id(long)}.
   */
  ProfileStreakModelBuilder id(Number... ids);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param layoutRes Layout resource for the model.
   * @see EpoxyModel#layout(int)
   */
  ProfileStreakModelBuilder layout(int layoutRes);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileStreakModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileStreakModelBuilder dailyStreak(DailyStreakUI dailyStreak);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileStreakModelBuilder onBind(
      OnModelBoundListener<ProfileStreakModel_, ProfileStreakModel.Holder> listener);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileStreakModelBuilder onUnbind(
      OnModelUnboundListener<ProfileStreakModel_, ProfileStreakModel.Holder> listener);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileStreakModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileStreakModel_, ProfileStreakModel.Holder> listener);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileStreakModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileStreakModel_, ProfileStreakModel.Holder> listener);
}
