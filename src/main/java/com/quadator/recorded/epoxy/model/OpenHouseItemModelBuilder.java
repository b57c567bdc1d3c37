/*
 * Declares the chained setters callers use to configure an open-house row without depending on the
 * concrete model. Each setter returns the builder so the calls can be chained.
 */
package com.quadator.recorded.epoxy.model;

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.openHouseModel.Educator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate {@link OpenHouseItemModel_} objects.
 */
public interface OpenHouseItemModelBuilder {

  /**
   * The implementing model forwards this string key to id(CharSequence).
   */
  OpenHouseItemModelBuilder id_3(CharSequence key);

  OpenHouseItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OpenHouseItemModel_, OpenHouseItemModel.OpenHouseViewHolder> listener);

  OpenHouseItemModelBuilder state(int state);

  OpenHouseItemModelBuilder title(String title);

  OpenHouseItemModelBuilder educators(List<Educator> educators);

  OpenHouseItemModelBuilder attendance(int attendance);

  OpenHouseItemModelBuilder onSeeAllClick(Function0<Unit> onSeeAllClick);
}
