/*
 * Wraps the combat item details returned by a successful details request.
 */
package com.quadator.unacademyhome.calendar.models

import com.quadator.consumption.entitiesModule.combatModel.CombatItemDetails

data class CombatDetailsResponseSuccess(
    val combatItemDetails: CombatItemDetails
) : CombatDetailsResponse()
