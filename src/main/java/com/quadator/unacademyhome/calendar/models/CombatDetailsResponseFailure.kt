/*
 * Combat details outcome that carries only an error message text.
 */
package com.quadator.unacademyhome.calendar.models

data class CombatDetailsResponseFailure(val error: String) : CombatDetailsResponse()
