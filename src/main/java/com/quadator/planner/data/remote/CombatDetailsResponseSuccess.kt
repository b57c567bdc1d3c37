/*
 * Success case of CombatDetailsResponse, holding one CombatItemDetails value.
 */
package com.quadator.planner.data.remote

import com.quadator.planner.combatbottomsheet.data.remote.CombatItemDetails

data class CombatDetailsResponseSuccess(val combatItemDetails: CombatItemDetails): CombatDetailsResponse()
