/*
 * Holds a topic group's uid, title and color, all nullable, and gives the class value equality
 * over those three fields.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonClass
import com.quadator.lexcommon.data.BaseTopicGroup

/**
 * uid and title override the BaseTopicGroup properties.
 */
@JsonClass(generateAdapter = true)
class TopicGroup(
    override val uid: String?,
    override val title: String?,
    val color: String?
) : BaseTopicGroup() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An object of any other class, including another BaseTopicGroup subtype, is never equal.
        if (other !is TopicGroup) return false

        if (uid != other.uid) return false
        if (title != other.title) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value returns 0 for null, so a group with all three
        // fields null hashes to 0. Equal groups hash alike because both methods use the same
        // fields.
        var result = uid.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

    override fun toString(): String {
        return "TopicGroup(uid=$uid, title=$title, color=$color)"
    }
}
