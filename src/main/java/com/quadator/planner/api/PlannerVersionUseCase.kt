/*
 * A no-argument callable that returns a Boolean; getPlannerFragment receives an instance of it.
 */
package com.quadator.planner.api

interface PlannerVersionUseCase {
    operator fun invoke(): Boolean
}
