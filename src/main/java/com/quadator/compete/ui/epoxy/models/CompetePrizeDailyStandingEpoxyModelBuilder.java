/*
 * Declares the chainable setters that callers use to give a daily-standing model an id and its
 * standing data.
 */
package com.quadator.compete.ui.epoxy.models;

import com.quadator.compete.ui.models.CompetePrizeDailyStandingUIModel;

public interface CompetePrizeDailyStandingEpoxyModelBuilder {

  CompetePrizeDailyStandingEpoxyModelBuilder id_3(CharSequence id);

  CompetePrizeDailyStandingEpoxyModelBuilder dailyStandingData(
      CompetePrizeDailyStandingUIModel dailyStandingData);
}
