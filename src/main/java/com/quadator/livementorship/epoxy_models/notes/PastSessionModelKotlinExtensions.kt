package com.quadator.livementorship.epoxy_models.notes

import com.airbnb.epoxy.ModelCollector

// Builder for PastSessionModel, whose generated class the sources carry (so Epoxy's processor
// writes no builder function for it).
fun ModelCollector.pastSessionModel(modelInitializer: PastSessionModelBuilder.() -> Unit) {
    add(PastSessionModel_().apply(modelInitializer))
}
