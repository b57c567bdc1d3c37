package com.quadator.browse.epoxy.model;

import com.quadator.browse.epoxy.controller.FilterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Chainable setters for the filter model. In GoalEducatorsFilterModel_ each call returns that same
 * instance.
 */
public interface GoalEducatorsFilterModelBuilder {

  GoalEducatorsFilterModelBuilder id_3(CharSequence charSequence);

  GoalEducatorsFilterModelBuilder language(@NotNull FilterItem language);

  GoalEducatorsFilterModelBuilder topicGroup(@NotNull FilterItem topicGroup);

  GoalEducatorsFilterModelBuilder languageFilterVisible(boolean languageFilterVisible);

  GoalEducatorsFilterModelBuilder topicGroupFilterVisible(boolean topicGroupFilterVisible);

  GoalEducatorsFilterModelBuilder shouldShowTopicGroupFilterFirst(boolean shouldShowTopicGroupFilterFirst);

  /**
   * Only whether this callback is set, not which callback it is, affects model equality.
   */
  GoalEducatorsFilterModelBuilder onChipClick(@NotNull Function2<? super Integer, ? super Boolean, Unit> onChipClick);
}
