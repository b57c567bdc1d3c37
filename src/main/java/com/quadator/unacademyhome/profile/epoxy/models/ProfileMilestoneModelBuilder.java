package com.quadator.unacademyhome.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link ProfileMilestoneModel} instances.
 */
public interface ProfileMilestoneModelBuilder {

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param id The unique id for this model.
   * @see com.airbnb.epoxy.EpoxyModel#id(long)
   */
  ProfileMilestoneModelBuilder id(long id);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param id1 The first id in 64 bit long form to set on the model. See
   * {@link com.airbnb.epoxy.EpoxyModel#id(Number...)}.
   * @param id2 The second id in 64 bit long form to set on the model. See
   * {@link com.airbnb.epoxy.EpoxyModel#id(Number...)}.
   */
  ProfileMilestoneModelBuilder id(long id1, long id2);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param key The key used to mark the modes position in the adapter for diffing and other
   * tracking functionality.
   * @see com.airbnb.epoxy.EpoxyModel#id(CharSequence)
   */
  ProfileMilestoneModelBuilder id(CharSequence key);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param key The key used to mark the modes position in the adapter for diffing and other
   * tracking functionality.
   */
  ProfileMilestoneModelBuilder id(CharSequence key, long id);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param key The first key to add to the id hash.
   * @param keys Additional keys to add to the id hash. See {@link com.airbnb.epoxy.EpoxyModel#id(CharSequence)}.
   */
  ProfileMilestoneModelBuilder id(CharSequence key,
      CharSequence... keys);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param ids The ids to set on the model. See {@link com.airbnb.epoxy.EpoxyModel#id(long)}.
   */
  ProfileMilestoneModelBuilder id(Number... ids);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   *
   * @param layoutRes Layout resource for the model.
   * @see com.airbnb.epoxy.EpoxyModel#layout(int)
   */
  ProfileMilestoneModelBuilder layout(int layoutRes);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileMilestoneModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileMilestoneModelBuilder imageLoader(ImageLoader imageLoader);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileMilestoneModelBuilder subTitle(String subTitle);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileMilestoneModelBuilder title(String title);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileMilestoneModelBuilder unlocked(Boolean unlocked);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileMilestoneModelBuilder iconUrl(String iconUrl);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileMilestoneModelBuilder listener(Function0<Unit> listener);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileMilestoneModelBuilder onBind(
      OnModelBoundListener<ProfileMilestoneModel_, ProfileMilestoneModel.Holder> listener);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileMilestoneModelBuilder onUnbind(
      OnModelUnboundListener<ProfileMilestoneModel_, ProfileMilestoneModel.Holder> listener);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileMilestoneModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileMilestoneModel_, ProfileMilestoneModel.Holder> listener);

  /**
   * Add a model to the builder to be bound to {@link com.airbnb.epoxy.EpoxyController#buildModels()}.
   */
  ProfileMilestoneModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileMilestoneModel_, ProfileMilestoneModel.Holder> listener);
}
