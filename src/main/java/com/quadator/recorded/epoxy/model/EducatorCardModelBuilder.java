/*
 * Chainable setter contract for the educator card model, setting its id and see-all click
 * callback.
 */
package com.quadator.recorded.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface EducatorCardModelBuilder {

  /**
   * @param id a model id
   */
  EducatorCardModelBuilder id(CharSequence id);

  EducatorCardModelBuilder onSeeAllEducatorsClick(Function0<Unit> onSeeAllEducatorsClick);
}
