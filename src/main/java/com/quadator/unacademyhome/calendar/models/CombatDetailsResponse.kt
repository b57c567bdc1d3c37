/*
 * Sealed root for combat details outcomes, such as the failure case.
 */
package com.quadator.unacademyhome.calendar.models

sealed class CombatDetailsResponse
