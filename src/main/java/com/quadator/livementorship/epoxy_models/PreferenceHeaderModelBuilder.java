package com.quadator.livementorship.epoxy_models;

/**
 * A builder interface for {@link com.quadator.livementorship.epoxy_models.PreferenceHeaderModel_} instances.
 */
public interface PreferenceHeaderModelBuilder {
  /**
   * Set a unique string value for the model.
   */
  PreferenceHeaderModelBuilder id_3(CharSequence key);

  /**
   * @param title Attribute property
   */
  PreferenceHeaderModelBuilder title(String title);

  /**
   * @param hasError Attribute property
   */
  PreferenceHeaderModelBuilder hasError(boolean hasError);

  /**
   * @param hasEmptySpace Attribute property
   */
  PreferenceHeaderModelBuilder hasEmptySpace(boolean hasEmptySpace);
}
