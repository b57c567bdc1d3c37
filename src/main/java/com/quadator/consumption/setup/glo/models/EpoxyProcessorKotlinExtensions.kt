package com.quadator.consumption.setup.glo.models

import com.airbnb.epoxy.ModelCollector

/**This file is generated for kotlin extensions by epoxy processor to assist in
 * kotlin dsl syntax for model building. it is not meant to be modified directly! */
inline fun ModelCollector.gLOOption(modelInitializer: GLOOptionModelBuilder.() -> Unit) {
  // The builder block runs on a fresh model before it is added, so the collector receives the
  // model with every setting already applied.
  add(GLOOptionModel_().apply { modelInitializer() })
}



/**This file is generated for kotlin extensions by epoxy processor to assist in
 * kotlin dsl syntax for model building. it is not meant to be modified directly! */
inline fun ModelCollector.gLORecap(modelInitializer: GLORecapModelBuilder.() -> Unit) {
  // Each call creates and adds exactly one new model, in call order, so the calling sequence fixes
  // the list order.
  add(GLORecapModel_().apply { modelInitializer() })
}



/**This file is generated for kotlin extensions by epoxy processor to assist in
 * kotlin dsl syntax for model building. it is not meant to be modified directly! */
inline fun ModelCollector.goal(modelInitializer: GoalModel_.() -> Unit) {
  // Because the function is inline, the builder lambda is inlined here and no closure object is
  // allocated per model.
  add(GoalModel_().apply { modelInitializer() })
}



/**This file is generated for kotlin extensions by epoxy processor to assist in
 * kotlin dsl syntax for model building. it is not meant to be modified directly! */
inline fun ModelCollector.goalDivider(modelInitializer: GoalDividerModelBuilder.() -> Unit) {
  add(GoalDividerModel_().apply { modelInitializer() })
}



/**This file is generated for kotlin extensions by epoxy processor to assist in
 * kotlin dsl syntax for model building. it is not meant to be modified directly! */
inline fun ModelCollector.goalEmpty(modelInitializer: GoalEmptyModelBuilder.() -> Unit) {
  // The builder is the model's builder interface, so only its setters are reachable inside the
  // block.
  add(GoalEmptyModel_().apply { modelInitializer() })
}



/**This file is generated for kotlin extensions by epoxy processor to assist in
 * kotlin dsl syntax for model building. it is not meant to be modified directly! */
inline fun ModelCollector.goalHeader(modelInitializer: GoalHeaderModelBuilder.() -> Unit) {
  add(GoalHeaderModel_().apply { modelInitializer() })
}



/**This file is generated for kotlin extensions by epoxy processor to assist in
 * kotlin dsl syntax for model building. it is not meant to be modified directly! */
inline fun ModelCollector.goalListFooter(modelInitializer: GoalListFooterModelBuilder.() -> Unit) {
  add(GoalListFooterModel_().apply { modelInitializer() })
}



/**This file is generated for kotlin extensions by epoxy processor to assist in
 * kotlin dsl syntax for model building. it is not meant to be modified directly! */
inline fun ModelCollector.goalListHeader(modelInitializer: GoalListHeaderModelBuilder.() -> Unit) {
  add(GoalListHeaderModel_().apply { modelInitializer() })
}



/**This file is generated for kotlin extensions by epoxy processor to assist in
 * kotlin dsl syntax for model building. it is not meant to be modified directly! */
inline fun ModelCollector.goalSubscription(modelInitializer: GoalSubscriptionModel_.() -> Unit
) {
  // Nothing is added if the block throws, since add runs only after the block returns.
  add(GoalSubscriptionModel_().apply { modelInitializer() })
}
