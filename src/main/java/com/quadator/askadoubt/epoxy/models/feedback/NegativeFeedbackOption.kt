/*
 * Declares an Epoxy model that inherits all its behavior from ClassDoubtFeedbackOption and adds
 * nothing.
 */
package com.quadator.askadoubt.epoxy.models.feedback

import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.askadoubt.epoxy.models.classdoubts.feedback.ClassDoubtFeedbackOption

@EpoxyModelClass
abstract class NegativeFeedbackOption : ClassDoubtFeedbackOption()
