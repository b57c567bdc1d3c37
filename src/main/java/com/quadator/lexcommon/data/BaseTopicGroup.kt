package com.quadator.lexcommon.data

/**
 * Only uid and title are readable. BaseCourse shows title as the subject.
 */
open class BaseTopicGroup {
    var uid: String? = null
        private set
    var title: String? = null
        private set
    private var name: String? = null
}
