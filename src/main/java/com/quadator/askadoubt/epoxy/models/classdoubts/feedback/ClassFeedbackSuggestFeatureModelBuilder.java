package com.quadator.askadoubt.epoxy.models.classdoubts.feedback;

import com.quadator.designsystem.platform.utils.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Builder interface for creating {@link ClassFeedbackSuggestFeatureModel} models.
 */
public interface ClassFeedbackSuggestFeatureModelBuilder {
  /**
   * @param id The id for the model, given as a char sequence key.
   */
  ClassFeedbackSuggestFeatureModelBuilder id_3(CharSequence id);

  /**
   * Every setter returns this builder so calls chain before the model is added.
   */
  ClassFeedbackSuggestFeatureModelBuilder title(String title);

  ClassFeedbackSuggestFeatureModelBuilder description(String description);

  ClassFeedbackSuggestFeatureModelBuilder imageEndSmall(ImageSource imageEndSmall);

  ClassFeedbackSuggestFeatureModelBuilder imageEndLarge(ImageSource imageEndLarge);

  ClassFeedbackSuggestFeatureModelBuilder primaryCtaText(String primaryCtaText);

  ClassFeedbackSuggestFeatureModelBuilder showSmallButtonVariant(boolean showSmallButtonVariant);

  /**
   * A no-argument function that returns Unit. Passing it replaces any earlier click handler on the
   * builder.
   */
  ClassFeedbackSuggestFeatureModelBuilder onPrimaryCtaClick(
      Function0<Unit> onPrimaryCtaClick);
}
