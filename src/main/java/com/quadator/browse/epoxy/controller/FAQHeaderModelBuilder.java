/*
 * Declares chained setters for an FAQ header: the question text, an expanded flag, a click
 * callback and an id computed from numbers.
 */
package com.quadator.browse.epoxy.controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface FAQHeaderModelBuilder {

    FAQHeaderModelBuilder question(String question);

    FAQHeaderModelBuilder expanded(boolean expanded);

    FAQHeaderModelBuilder onClick(Function0<Unit> onClick);

    FAQHeaderModelBuilder id_3(Number... numberArray);
}
