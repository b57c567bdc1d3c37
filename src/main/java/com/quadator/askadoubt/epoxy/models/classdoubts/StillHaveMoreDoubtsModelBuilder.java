/*
 * Lets callers set the ask-a-doubt click and a text id, each call returning the builder for
 * chaining.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface StillHaveMoreDoubtsModelBuilder {
  StillHaveMoreDoubtsModelBuilder askADoubtClick(Function0<Unit> askADoubtClick);

  StillHaveMoreDoubtsModelBuilder id_3(CharSequence key);
}
