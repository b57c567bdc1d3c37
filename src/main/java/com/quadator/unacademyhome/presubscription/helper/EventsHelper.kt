/*
 * Maps a numeric plan code to a display name through PlanType, returning "NA" for null or any
 * other code.
 */
package com.quadator.unacademyhome.presubscription.helper

object EventsHelper {

    fun getPlanType(type: Int?): String {
        return when {
            type == 1 -> PlanType.PLUS.type
            type == 5 -> PlanType.ICONIC.type
            type == 6 -> PlanType.COMBO.type
            else -> "NA"
        }
    }

    enum class PlanType(val type: String) {
        PLUS("Plus"),
        ICONIC("Iconic"),
        COMBO("Combo")
    }
}
