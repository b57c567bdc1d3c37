package com.quadator.lexcommon.data

/**
 * Every field is private with no accessor, so this class exposes nothing.
 */
open class BaseGoal {
    private var uid: String? = null
    private var title: String? = null
    private var name: String? = null
    private var description: String? = null
    private var iconUrl: String? = null
}
