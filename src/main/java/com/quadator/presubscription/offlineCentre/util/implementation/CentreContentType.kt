/*
 * A closed set of centre content types, each with a fixed numeric typeId.
 */
package com.quadator.presubscription.offlineCentre.util.implementation

/**
 * label is only a constructor parameter and not a property, so callers can read typeId alone.
 */
sealed class CentreContentType(
    val typeId : Int,
    label: String
) {
    object AllCentresAddOnAccess : CentreContentType(504,"All Centres")
    object PlusAddOnAccess : CentreContentType(116,"Plus Add-on")
    object StandaloneCentre : CentreContentType(503,"Standalone Centre")
}
