/*
 * Holds the values for one UpiControllerType entry; every field after heading is optional.
 */
package com.quadator.payment.data.local

/**
 * isSelected is private but still counts in equals, hashCode and copy.
 */
data class UpiControllerData(val type: UpiControllerType, val id: Int, val heading: String, private val isSelected: Boolean = false,
                                      val shouldHideToggleButton: Boolean = false,val error: String? = null,val titleColor: Int? = null,val errorColor: Int? = null,
                                      val searchStartIdx: Int? = null, val searchEndIdx: Int? = null, val state: Int? = null)
