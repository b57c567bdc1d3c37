/*
 * Declares chained setters for a practice card that shows an educator. Each call returns the
 * builder, so the question count, educator name and avatar, texts, margin flag, id and start
 * action can be set in one expression.
 */
package com.quadator.askadoubt.epoxy.models.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PracticeCardWithEducatorTestBuilder {

  PracticeCardWithEducatorTestBuilder totalQuestions(Integer totalQuestions);

  PracticeCardWithEducatorTestBuilder educatorName(String educatorName);

  PracticeCardWithEducatorTestBuilder educatorAvatar(String educatorAvatar);

  PracticeCardWithEducatorTestBuilder descriptionText(String descriptionText);

  PracticeCardWithEducatorTestBuilder titleText(String titleText);

  PracticeCardWithEducatorTestBuilder showMargin(boolean showMargin);

  PracticeCardWithEducatorTestBuilder id_3(CharSequence id);

  /**
   * The action is a Kotlin no-argument function returning Unit, so a Kotlin lambda can be passed
   * directly.
   */
  PracticeCardWithEducatorTestBuilder startPracticeClick(Function0<Unit> startPracticeClick);
}
