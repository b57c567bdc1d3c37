/*
 * Immutable pair of an id and an optional see-all type.
 */
package com.quadator.educatorprofile.event

data class SeeAllType(val id: String, val seeAllType: String?)
