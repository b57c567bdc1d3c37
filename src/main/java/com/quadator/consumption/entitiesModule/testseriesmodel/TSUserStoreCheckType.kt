/*
 * Lists the access-check actions, each value matching an ActionAllowed JSON key.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

enum class TSUserStoreCheckType(val value: String) {
    PROGRAMME_VIEW("Programme:TestSeriesView"),
    QUIZ_JOIN("Quiz:Join"),
    DPP_JOIN("DPP:Join")
}
