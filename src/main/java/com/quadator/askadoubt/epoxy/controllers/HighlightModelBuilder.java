/*
 * Chaining setters for a highlight model: a numeric id and its Highlight.
 */
package com.quadator.askadoubt.epoxy.controllers;

import com.quadator.askadoubt.data_models.Highlight;

public interface HighlightModelBuilder {
  HighlightModelBuilder id_3(Number... numbers);

  HighlightModelBuilder highlight(Highlight highlight);
}
