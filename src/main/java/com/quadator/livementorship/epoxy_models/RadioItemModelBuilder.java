package com.quadator.livementorship.epoxy_models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for radio item models.
 */
public interface RadioItemModelBuilder {
  /**
   * Set a unique string value for the model.
   */
  RadioItemModelBuilder id(CharSequence key);

  /**
   * @param option Attribute property
   */
  RadioItemModelBuilder option(RadioItem option);

  /**
   * @param selected Attribute property
   */
  RadioItemModelBuilder selected(boolean selected);

  /**
   * @param onClick Attribute property
   */
  RadioItemModelBuilder onClick(Function0<Unit> onClick);

  /**
   * @param dividerVisible Attribute property
   */
  RadioItemModelBuilder dividerVisible(boolean dividerVisible);
}
