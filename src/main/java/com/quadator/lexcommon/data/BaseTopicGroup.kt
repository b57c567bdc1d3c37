/*
 * Topic group fields; BaseCourse reads only title for its subject line.
 */
package com.quadator.lexcommon.data

open class BaseTopicGroup {
    open val uid: String? = null
    open val title: String? = null
    open val name: String? = null
}
