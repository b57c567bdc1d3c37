/*
 * The failure case of CombatDetailsResponse, carrying the error message as text.
 */
package com.quadator.planner.data.remote

data class CombatDetailsResponseFailure(val error: String) : CombatDetailsResponse()
