/*
 * Chainable setters for a section header model: the showSeeAll flag, the title, the click callback
 * and a CharSequence id. Each setter returns the builder.
 */
package com.quadator.profile.myeducator.epoxy.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SectionSeeAllModelBuilder {
  SectionSeeAllModelBuilder showSeeAll(boolean showSeeAll);

  SectionSeeAllModelBuilder title(String title);

  SectionSeeAllModelBuilder onClick(Function0<Unit> onClick);

  SectionSeeAllModelBuilder id_3(CharSequence id);
}
