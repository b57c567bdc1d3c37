/*
 * Declares chained setters for a practice info card model: the start action, the card's
 * UnInfoCard.Data, a margin flag and a CharSequence id. Each setter returns the builder for
 * one-expression setup.
 */
package com.quadator.askadoubt.epoxy.models.practice;

import com.quadator.designsystem.platform.infocard.UnInfoCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for the {@link PracticeWhatYouLearntModel} class.
 */
public interface PracticeWhatYouLearntModelBuilder {

  PracticeWhatYouLearntModelBuilder startPracticeClick(Function0<Unit> startPracticeClick);

  PracticeWhatYouLearntModelBuilder data(UnInfoCard.Data data);

  PracticeWhatYouLearntModelBuilder showMargin(boolean showMargin);

  PracticeWhatYouLearntModelBuilder id_3(CharSequence id);
}
