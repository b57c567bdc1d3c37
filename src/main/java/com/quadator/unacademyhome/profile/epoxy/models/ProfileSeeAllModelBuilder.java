package com.quadator.unacademyhome.profile.epoxy.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link ProfileSeeAllModel} instances.
 */
public interface ProfileSeeAllModelBuilder {

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param id The unique id for this model.
   * @see com.airbnb.epoxy.EpoxyModel#id(long)
   */
  ProfileSeeAllModelBuilder id(long id);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param id1 The first id in 64 bit long form to set on the model. See
   * {@link com.airbnb.epoxy.EpoxyModel#id(Number...)}.
   * @param id2 The second id in 64 bit long form to set on the model. See
   * {@link com.airbnb.epoxy.EpoxyModel#id(Number...)}.
   */
  ProfileSeeAllModelBuilder id(long id1, long id2);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param key The key used to mark the modes position in the adapter for diffing and other
   * tracking functionality.
   * @see com.airbnb.epoxy.EpoxyModel#id(CharSequence)
   */
  ProfileSeeAllModelBuilder id(CharSequence key);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param key The key used to mark the modes position in the adapter for diffing and other
   * tracking functionality.
   */
  ProfileSeeAllModelBuilder id(CharSequence key, long id);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param key The first key to add to the id hash.
   * @param keys Additional keys to add to the id hash. See {@link com.airbnb.epoxy.EpoxyModel#id(CharSequence)}.
   */
  ProfileSeeAllModelBuilder id(CharSequence key, CharSequence... keys);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param ids The ids to set on the model. See {@link com.airbnb.epoxy.EpoxyModel#id(long)}.
   */
  ProfileSeeAllModelBuilder id(Number... ids);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param layoutRes Layout resource for the model.
   * @see com.airbnb.epoxy.EpoxyModel#layout(int)
   */
  ProfileSeeAllModelBuilder layout(int layoutRes);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileSeeAllModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileSeeAllModelBuilder textId(int textId);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileSeeAllModelBuilder listener(
      Function1<? super Context, Unit> listener);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileSeeAllModelBuilder onBind(
      OnModelBoundListener<ProfileSeeAllModel_, ProfileSeeAllModel.Holder> listener);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileSeeAllModelBuilder onUnbind(
      OnModelUnboundListener<ProfileSeeAllModel_, ProfileSeeAllModel.Holder> listener);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileSeeAllModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileSeeAllModel_, ProfileSeeAllModel.Holder> listener);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileSeeAllModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileSeeAllModel_, ProfileSeeAllModel.Holder> listener);
}
