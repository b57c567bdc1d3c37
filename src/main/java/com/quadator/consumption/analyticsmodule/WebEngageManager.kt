/*
 * Contract for setting one string-valued user attribute by key.
 */
package com.quadator.consumption.analyticsmodule

interface WebEngageManager {
    fun setUserAttribute(key: String, value: String)
}
