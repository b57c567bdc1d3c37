/*
 * Next-session fields; BaseCourse reads rank and properties for its card date and status.
 */
package com.quadator.lexcommon.data

open class BaseNextSession {
    open val type: String? = null
    open val rank: Int? = null
    open val contentTypeItemRank: Int? = null
    open val properties: BaseProperties? = null
    open val createdAt: String? = null
}
