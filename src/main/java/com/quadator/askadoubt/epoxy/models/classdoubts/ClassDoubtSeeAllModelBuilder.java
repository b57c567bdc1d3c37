/*
 * Declares chained setters for an item's text key, a count and a click callback, each returning
 * the builder.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ClassDoubtSeeAllModelBuilder {

  ClassDoubtSeeAllModelBuilder id_3(CharSequence key);

  ClassDoubtSeeAllModelBuilder count(Integer count);

  ClassDoubtSeeAllModelBuilder seeAllClick(Function0<Unit> seeAllClick);
}
