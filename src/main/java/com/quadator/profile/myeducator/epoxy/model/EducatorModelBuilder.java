/*
 * Chainable setters that an Epoxy controller uses to configure an educator model: the click
 * callback, the Educator data, the level data and a CharSequence id. Each setter returns the
 * builder so that calls can continue.
 */
package com.quadator.profile.myeducator.epoxy.model;

import com.quadator.consumption.entitiesModule.educatorModel.LevelData;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Educator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface EducatorModelBuilder {
  EducatorModelBuilder onClick(Function0<Unit> onClick);

  EducatorModelBuilder data(Educator data);

  EducatorModelBuilder levelData(LevelData levelData);

  EducatorModelBuilder id_3(CharSequence id);
}
