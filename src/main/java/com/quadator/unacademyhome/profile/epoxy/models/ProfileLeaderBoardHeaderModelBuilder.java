package com.quadator.unacademyhome.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link ProfileLeaderBoardHeaderModel} instances.
 */
public interface ProfileLeaderBoardHeaderModelBuilder {

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param id The unique id for this model.
   * @see EpoxyModel#id(long)
   */
  ProfileLeaderBoardHeaderModelBuilder id(long id);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param id1 The first id in 64 bit long form to set on the model. See
   * {@link EpoxyModel#id(Number...)}.
   * @param id2 The second id in 64 bit long form to set on the model. See
   * {@link EpoxyModel#id(Number...)}.
   */
  ProfileLeaderBoardHeaderModelBuilder id(long id1, long id2);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param key The key used to mark the modes position in the adapter for diffing and other
   * tracking functionality.
   * @see EpoxyModel#id(CharSequence)
   */
  ProfileLeaderBoardHeaderModelBuilder id(CharSequence key);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param key The key used to mark the modes position in the adapter for diffing and other
   * tracking functionality.
   */
  ProfileLeaderBoardHeaderModelBuilder id(CharSequence key, long id);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param key The first key to add to the id hash.
   * @param keys Additional keys to add to the id hash. See {@link EpoxyModel#id(CharSequence)}.
   */
  ProfileLeaderBoardHeaderModelBuilder id(CharSequence key,
      CharSequence... keys);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param ids The ids to set on the model. See {@link EpoxyModel#id(long)}.
   */
  ProfileLeaderBoardHeaderModelBuilder id(Number... ids);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   *
   * @param layoutRes Layout resource for the model.
   * @see EpoxyModel#layout(int)
   */
  ProfileLeaderBoardHeaderModelBuilder layout(int layoutRes);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileLeaderBoardHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileLeaderBoardHeaderModelBuilder title(String title);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileLeaderBoardHeaderModelBuilder onBind(
      OnModelBoundListener<ProfileLeaderBoardHeaderModel_, ProfileLeaderBoardHeaderModel.Holder> listener);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileLeaderBoardHeaderModelBuilder onUnbind(
      OnModelUnboundListener<ProfileLeaderBoardHeaderModel_, ProfileLeaderBoardHeaderModel.Holder> listener);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileLeaderBoardHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileLeaderBoardHeaderModel_, ProfileLeaderBoardHeaderModel.Holder> listener);

  /**
   * Add a model to the builder to be bound to {@link EpoxyController#buildModels()}.
   */
  ProfileLeaderBoardHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileLeaderBoardHeaderModel_, ProfileLeaderBoardHeaderModel.Holder> listener);
}
