/*
 * Declares chained setters for an FAQ answer row: the answer text, bullet visibility and an id
 * taken from text.
 */
package com.quadator.browse.epoxy.controller;

public interface FAQAnswerItemModelBuilder {

    FAQAnswerItemModelBuilder answer(String answer);


    FAQAnswerItemModelBuilder bulletVisible(boolean bulletVisible);


    FAQAnswerItemModelBuilder id_3(CharSequence charSequence);
}
