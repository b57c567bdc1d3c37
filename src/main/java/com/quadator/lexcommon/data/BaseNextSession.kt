package com.quadator.lexcommon.data

/**
 * Only rank and properties are readable outside. BaseCourse uses them for session text and status.
 */
open class BaseNextSession {
    private var type: String? = null
    var rank: Int? = null
        private set
    private var contentTypeItemRank: Int? = null
    var properties: BaseProperties? = null
        private set
    private var createdAt: String? = null
}
