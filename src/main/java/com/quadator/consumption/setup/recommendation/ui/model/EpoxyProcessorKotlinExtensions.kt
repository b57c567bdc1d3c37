package com.quadator.consumption.setup.recommendation.ui.model

import com.airbnb.epoxy.ModelCollector

/**This file is generated for kotlin extensions by epoxy processor to assist in
 * kotlin dsl syntax for model building. it is not meant to be modified directly! */
inline fun ModelCollector.batchCourse(modelInitializer: BatchCourseModelBuilder.() -> Unit) {
  // The builder block configures a new model before add, so each call appends exactly one model in
  // call order.
  add(BatchCourseModel_().apply { modelInitializer() })
}



/**This file is generated for kotlin extensions by epoxy processor to assist in
 * kotlin dsl syntax for model building. it is not meant to be modified directly! */
inline fun ModelCollector.header(modelInitializer: HeaderModelBuilder.() -> Unit) {
  // Because the function is inline, no lambda object is allocated, and the builder receiver
  // exposes only the model's setters.
  add(HeaderModel_().apply { modelInitializer() })
}



/**This file is generated for kotlin extensions by epoxy processor to assist in
 * kotlin dsl syntax for model building. it is not meant to be modified directly! */
inline fun ModelCollector.learning(modelInitializer: LearningModelBuilder.() -> Unit) {
  add(LearningModel_().apply { modelInitializer() })
}
