package com.quadator.consumption.entitiesModule.userModel

/**
 * This is a Double, so expressions that use it are computed in floating point.
 */
const val FEEDBACK_TIME_CONTROLLER = 86_400_000.0
