/*
 * Declares the chained setters for the goal educators filter row, each returning the builder so
 * calls can follow one another; GoalEducatorsFilterModel_ implements it and narrows each return
 * type to itself.
 */
package com.quadator.browse.epoxy.model;

import com.quadator.browse.epoxy.controller.FilterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GoalEducatorsFilterModelBuilder {

  /**
   * Only the CharSequence form of id is offered here; the numeric id and show are reachable only
   * through the model class.
   */
  GoalEducatorsFilterModelBuilder id(CharSequence charSequence);

  GoalEducatorsFilterModelBuilder language(@Nullable FilterItem language);

  GoalEducatorsFilterModelBuilder topicGroup(@Nullable FilterItem topicGroup);

  GoalEducatorsFilterModelBuilder languageFilterVisible(boolean languageFilterVisible);

  GoalEducatorsFilterModelBuilder topicGroupFilterVisible(boolean topicGroupFilterVisible);

  GoalEducatorsFilterModelBuilder shouldShowTopicGroupFilterFirst(boolean shouldShowTopicGroupFilterFirst);

  /**
   * The callback takes an Integer and a Boolean and returns Unit.
   */
  GoalEducatorsFilterModelBuilder onChipClick(@NotNull Function2<? super Integer, ? super Boolean, Unit> onChipClick);
}
