/*
 * Declares the chainable setters used to configure an educator small-card list model: its id,
 * educator data, level data and three click callbacks.
 */
package com.quadator.openhouse.epoxy.model;

import com.quadator.consumption.entitiesModule.educatorModel.LevelData;
import com.quadator.openhouse.models.EducatorV3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each method returns the builder, so calls can be chained in any order.
 */
public interface EducatorSmallCardModelBuilder {
  EducatorSmallCardModelBuilder id(CharSequence id);

  EducatorSmallCardModelBuilder data(EducatorV3 data);

  EducatorSmallCardModelBuilder levelData(LevelData levelData);

  /**
   * Callbacks are Kotlin no-argument functions that return Unit.
   */
  EducatorSmallCardModelBuilder onClick(Function0<Unit> onClick);

  EducatorSmallCardModelBuilder onFollowClick(Function0<Unit> onFollowClick);

  EducatorSmallCardModelBuilder onUnFollowClick(Function0<Unit> onUnFollowClick);
}
