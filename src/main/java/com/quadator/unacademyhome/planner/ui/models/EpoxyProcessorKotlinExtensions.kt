/*
 * Kotlin DSL helpers for an Epoxy ModelCollector. Each function creates a fresh generated model,
 * runs the caller's lambda with that model as its builder receiver, and then adds the model to the
 * collector. Because add runs only after the lambda returns, every id and attribute set inside the
 * lambda is already on the model when the collector receives it. Each call yields exactly one new
 * model, so calling the same helper twice adds two separate models.
 */
package com.quadator.unacademyhome.planner.ui.models

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda sees the model only through its builder interface, so only builder setters are
 * reachable. The model is still added if the lambda sets nothing.
 */
fun ModelCollector.combatPlanner(modelInitializer: CombatPlannerModelBuilder.() -> Unit) {
  val model = CombatPlannerModel_()
  // Configuration must come before add so that the collector receives the finished model rather
  // than a blank one.
  modelInitializer(model)
  add(model)
}

fun ModelCollector.datePlanner(modelInitializer: DatePlannerModelBuilder.() -> Unit) {
  val model = DatePlannerModel_()
  modelInitializer(model)
  add(model)
}

fun ModelCollector.dayPlanner(modelInitializer: DayPlannerModelBuilder.() -> Unit) {
  val model = DayPlannerModel_()
  modelInitializer(model)
  add(model)
}

fun ModelCollector.feedBackCard(modelInitializer: FeedBackCardModelBuilder.() -> Unit) {
  val model = FeedBackCardModel_()
  modelInitializer(model)
  add(model)
}

fun ModelCollector.greetingsPlanner(modelInitializer: GreetingsPlannerModelBuilder.() -> Unit) {
  val model = GreetingsPlannerModel_()
  modelInitializer(model)
  add(model)
}

fun ModelCollector.liveMentoringCancelledPlanner(modelInitializer: LiveMentoringCancelledPlannerModelBuilder.() -> Unit) {
  val model = LiveMentoringCancelledPlannerModel_()
  modelInitializer(model)
  add(model)
}

fun ModelCollector.liveMentoringCompletedPlanner(modelInitializer: LiveMentoringCompletedPlannerModelBuilder.() -> Unit) {
  val model = LiveMentoringCompletedPlannerModel_()
  modelInitializer(model)
  add(model)
}

fun ModelCollector.liveMentoringOngoingPlanner(modelInitializer: LiveMentoringOngoingPlannerModelBuilder.() -> Unit) {
  val model = LiveMentoringOngoingPlannerModel_()
  modelInitializer(model)
  add(model)
}

fun ModelCollector.plannerPlaceholder(modelInitializer: PlannerPlaceholderBuilder.() -> Unit) {
  val model = PlannerPlaceholder_()
  modelInitializer(model)
  add(model)
}

fun ModelCollector.playStoreFeedback(modelInitializer: PlayStoreFeedbackModelBuilder.() -> Unit) {
  val model = PlayStoreFeedbackModel_()
  modelInitializer(model)
  add(model)
}

fun ModelCollector.quizPlanner(modelInitializer: QuizPlannerModelBuilder.() -> Unit) {
  val model = QuizPlannerModel_()
  modelInitializer(model)
  add(model)
}

fun ModelCollector.renewalCard(modelInitializer: RenewalCardModelBuilder.() -> Unit) {
  val model = RenewalCardModel_()
  modelInitializer(model)
  add(model)
}

fun ModelCollector.sessionPlanner(modelInitializer: SessionPlannerModelBuilder.() -> Unit) {
  val model = SessionPlannerModel_()
  modelInitializer(model)
  add(model)
}

fun ModelCollector.singleDatePlanner(modelInitializer: SingleDatePlannerBuilder.() -> Unit) {
  val model = SingleDatePlanner_()
  modelInitializer(model)
  add(model)
}

fun ModelCollector.testPlanner(modelInitializer: TestPlannerModelBuilder.() -> Unit) {
  val model = TestPlannerModel_()
  modelInitializer(model)
  add(model)
}
