/*
 * Chainable setters for the see-all model: a CharSequence id, a no-argument callback and an int
 * text id.
 */
package com.quadator.compete.api.ui.epoxy.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CompeteSeeAllEpoxyModelBuilder {
  CompeteSeeAllEpoxyModelBuilder id_3(CharSequence charSequence);

  CompeteSeeAllEpoxyModelBuilder listener(Function0<Unit> listener_);

  CompeteSeeAllEpoxyModelBuilder textId(int textId);
}
