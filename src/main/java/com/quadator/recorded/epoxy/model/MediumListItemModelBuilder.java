/*
 * Chainable setter contract for the medium list item model, covering its id, its ListItem.Medium
 * content and a click callback.
 */
package com.quadator.recorded.epoxy.model;

import com.quadator.designsystem.platform.widget.list.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MediumListItemModelBuilder {

  /**
   * @param id a model id
   */
  MediumListItemModelBuilder id(CharSequence id);

  MediumListItemModelBuilder data(ListItem.Medium data);

  MediumListItemModelBuilder onClick(Function0<Unit> onClick);
}
