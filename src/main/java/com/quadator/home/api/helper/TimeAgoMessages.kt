/*
 * Looks up message strings from the timeagomessages resource bundle and fills their placeholders
 * with MessageFormat. Instances come only from Builder, which must call defaultLocale() before
 * build(); otherwise bundle stays null and every lookup throws.
 */
package com.quadator.home.api.helper

import java.text.MessageFormat
import java.util.ResourceBundle

class TimeAgoMessages private constructor() {

    private var bundle: ResourceBundle? = null

    fun getPropertyValue(property: String): String {
        return bundle!!.getString(property)
    }

    fun getPropertyValue(property: String, vararg values: Any?): String {
        // Arguments fill the pattern by index, so a pattern "{0} ago" with 5 gives "5 ago".
        return MessageFormat.format(getPropertyValue(property), *values)
    }

    class Builder {
        private var innerBundle: ResourceBundle? = null

        fun build(): TimeAgoMessages {
            val messages = TimeAgoMessages()
            messages.bundle = innerBundle
            return messages
        }

        fun defaultLocale(): Builder {
            innerBundle = ResourceBundle.getBundle(MESSAGES)
            return this
        }


    }

    companion object {
        private const val MESSAGES = "timeagomessages"
    }
}
