/*
 * Declares the chainable setters for configuring a GroupLearningWelcomeBlock_ in an Epoxy
 * controller. Each method returns the builder so that calls can be chained. The listener
 * parameters are typed to GroupLearningWelcomeBlock_ and its GroupLearningHolder, so callbacks get
 * the concrete model and holder.
 */
package com.quadator.unacademyhome.presubscription.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.welcomeModel.ExtraBlockInfo;

public interface GroupLearningWelcomeBlockBuilder {

  /**
   * The id overloads form the model's Epoxy id from strings, from numbers, or from a string
   * combined with a number.
   */
  GroupLearningWelcomeBlockBuilder id(@org.jetbrains.annotations.NotNull CharSequence key);

  GroupLearningWelcomeBlockBuilder id(@org.jetbrains.annotations.NotNull CharSequence key,
      long id);

  GroupLearningWelcomeBlockBuilder id(@org.jetbrains.annotations.NotNull CharSequence key1,
      @org.jetbrains.annotations.NotNull CharSequence... key2);

  GroupLearningWelcomeBlockBuilder id(@org.jetbrains.annotations.NotNull Number... itemIds);

  GroupLearningWelcomeBlockBuilder id(long id);

  GroupLearningWelcomeBlockBuilder id(long id1, long id2);

  GroupLearningWelcomeBlockBuilder layout(int layoutRes);

  GroupLearningWelcomeBlockBuilder onBind(
      OnModelBoundListener<GroupLearningWelcomeBlock_, GroupLearningWelcomeBlock.GroupLearningHolder> listener);

  GroupLearningWelcomeBlockBuilder onUnbind(
      OnModelUnboundListener<GroupLearningWelcomeBlock_, GroupLearningWelcomeBlock.GroupLearningHolder> listener);

  GroupLearningWelcomeBlockBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupLearningWelcomeBlock_, GroupLearningWelcomeBlock.GroupLearningHolder> listener);

  GroupLearningWelcomeBlockBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupLearningWelcomeBlock_, GroupLearningWelcomeBlock.GroupLearningHolder> listener);

  GroupLearningWelcomeBlockBuilder spanSizeOverride(@org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * groupLearningData is the only data setter in this builder, and it accepts null.
   */
  GroupLearningWelcomeBlockBuilder groupLearningData(@org.jetbrains.annotations.Nullable ExtraBlockInfo groupLearningData);
}
