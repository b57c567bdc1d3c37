package com.quadator.lexcommon.data

/**
 * The goal fields that the parts' goal models override.
 */
open class BaseGoal {
    open val uid: String? = null
    open val title: String? = null
    open val name: String? = null
    open val description: String? = null
    open val iconUrl: String? = null
}
