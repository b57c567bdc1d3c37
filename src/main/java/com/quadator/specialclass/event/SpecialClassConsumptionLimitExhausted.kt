/*
 * Marker event with no fields; only its type carries meaning.
 */
package com.quadator.specialclass.event

class SpecialClassConsumptionLimitExhausted
