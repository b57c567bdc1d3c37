package com.quadator.livementorship.epoxy_models.home

import com.airbnb.epoxy.ModelCollector

// Builders for the home models whose generated classes the sources carry (so Epoxy's processor
// writes no builder function for them), in the form of the package's other model builders.
fun ModelCollector.personalMentorModel(modelInitializer: PersonalMentorModelBuilder.() -> Unit) {
    add(PersonalMentorModel_().apply(modelInitializer))
}

fun ModelCollector.pauseMentorCallPreferencesModel(modelInitializer: PauseMentorCallPreferencesModelBuilder.() -> Unit) {
    add(PauseMentorCallPreferencesModel_().apply(modelInitializer))
}

fun ModelCollector.seeAllModel(modelInitializer: SeeAllModelBuilder.() -> Unit) {
    add(SeeAllModel_().apply(modelInitializer))
}
