package com.quadator.unacademyhome.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.entitiesModule.profileModel.ProfileLeaderBoard;

/**
 * A builder interface to generate {@link ProfileLeaderBoardModel} instances.
 */
public interface ProfileLeaderBoardModelBuilder {

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param id The unique id for this model.
   * @see EpoxyModel#id(long)
   */
  ProfileLeaderBoardModelBuilder id(long id);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param id1 The first id in 64 bit long form to set on the model. See
   * {@link EpoxyModel#id(Number...)}.
   * @param id2 The second id in 64 bit long form to set on the model. See
   * {@link EpoxyModel#id(Number...)}.
   */
  ProfileLeaderBoardModelBuilder id(long id1, long id2);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param key The key used to mark the modes position in the adapter for diffing and other
   * tracking functionality.
   * @see EpoxyModel#id(CharSequence)
   */
  ProfileLeaderBoardModelBuilder id(CharSequence key);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param key The key used to mark the modes position in the adapter for diffing and other
   * tracking functionality.
   */
  ProfileLeaderBoardModelBuilder id(CharSequence key, long id);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param key The first key to add to the id hash.
   * @param keys Additional keys to add to the id hash. See {@link EpoxyModel#id(CharSequence)}.
   */
  ProfileLeaderBoardModelBuilder id(CharSequence key,
      CharSequence... keys);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param ids The ids to set on the model. See {@link EpoxyModel#id(long)}.
   */
  ProfileLeaderBoardModelBuilder id(Number... ids);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param layoutRes Layout resource for the model.
   * @see EpoxyModel#layout(int)
   */
  ProfileLeaderBoardModelBuilder layout(int layoutRes);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileLeaderBoardModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileLeaderBoardModelBuilder showDivider(boolean showDivider);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileLeaderBoardModelBuilder imageLoader(ImageLoader imageLoader);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileLeaderBoardModelBuilder profileLeaderBoard(ProfileLeaderBoard profileLeaderBoard);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileLeaderBoardModelBuilder onBind(
      OnModelBoundListener<ProfileLeaderBoardModel_, ProfileLeaderBoardModel.Holder> listener);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileLeaderBoardModelBuilder onUnbind(
      OnModelUnboundListener<ProfileLeaderBoardModel_, ProfileLeaderBoardModel.Holder> listener);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileLeaderBoardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileLeaderBoardModel_, ProfileLeaderBoardModel.Holder> listener);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileLeaderBoardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileLeaderBoardModel_, ProfileLeaderBoardModel.Holder> listener);
}
