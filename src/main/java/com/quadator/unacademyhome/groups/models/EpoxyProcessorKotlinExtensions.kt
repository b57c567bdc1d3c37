/*
 * Epoxy DSL helpers for group screens, one for each generated model class. Each helper creates a
 * fresh model and runs the caller's builder lambda on it through apply, so the id and attributes
 * are set before the configured model is added to the collector.
 */
package com.quadator.unacademyhome.groups.models

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.groupHeader(modelInitializer: GroupHeaderModelBuilder.() -> Unit) {
    add(
        GroupHeaderModel_().apply {
            modelInitializer()
        }
    )
}

fun ModelCollector.groupMember(modelInitializer: GroupMemberModelBuilder.() -> Unit) {
    add(
        GroupMemberModel_().apply {
            modelInitializer()
        }
    )
}

fun ModelCollector.groupScoreboard(modelInitializer: GroupScoreboardModelBuilder.() -> Unit) {
    add(
        GroupScoreboardModel_().apply {
            modelInitializer()
        }
    )
}

fun ModelCollector.introCard(modelInitializer: IntroCardModelBuilder.() -> Unit) {
    add(
        IntroCardModel_().apply {
            modelInitializer()
        }
    )
}
