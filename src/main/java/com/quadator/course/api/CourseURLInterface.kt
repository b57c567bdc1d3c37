/*
 * Describes lesson URL access: a lesson web link builder and a getter/setter pair for each of four
 * replaceable base URLs.
 */
package com.quadator.course.api

interface CourseURLInterface {
    fun getLessonWebUrl(slug: String, uid: String): String
    fun getLessonPlayerBaseUrl(): String
    fun setLessonPlayerBaseUrl(url: String)
    fun getLessonPlayerPlusBaseUrl(): String
    fun setLessonPlayerPlusBaseUrl(url: String)
    fun getLessonVideoPlusBaseUrl(): String
    fun setLessonVideoPlusBaseUrl(url: String)
    fun getLessonImageBaseUrl(): String
    fun setLessonImageBaseUrl(url: String)
}
