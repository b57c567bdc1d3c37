/*
 * Holds four lesson base URLs (player, player plus, video plus, image) as mutable strings that
 * callers can read and replace at run time. It also builds lesson web links from the shared web
 * base URL. A setter changes only this instance's field and does no validation.
 */
package com.quadator.course

import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.course.api.CourseURLInterface

class CourseURLImpl(private val urlConstantsInterface: URLConstantsInterface) :
    CourseURLInterface {
    private var LESSON_BASE_URL = "https://player.cdn.example/lesson-raw/"

    /**
     * Starts equal to LESSON_BASE_URL, but each of the two changes only through its own setter.
     */
    private var LESSON_PLUS_BASE_URL = "https://player.cdn.example/lesson-raw/"

    private var LESSON_VIDEO_PLUS_BASE_URL = "https://media.cdn.example/lesson-raw/"

    private var LESSON_IMAGE_BASE_URL = "https://edge.cdn.example/"

    /**
     * Joins the parts with no added separator, so getBaseWebUrl() must end in "/"; e.g. base "B/",
     * slug "intro", uid "42" gives "B/lesson/intro/42".
     */
    override fun getLessonWebUrl(slug: String, uid: String): String =
        urlConstantsInterface.getBaseWebUrl() + "lesson/" + slug + "/" + uid

    override fun getLessonPlayerBaseUrl(): String = LESSON_BASE_URL

    override fun getLessonPlayerPlusBaseUrl(): String = LESSON_PLUS_BASE_URL

    override fun getLessonVideoPlusBaseUrl(): String = LESSON_VIDEO_PLUS_BASE_URL

    override fun setLessonPlayerBaseUrl(url: String) {
        LESSON_BASE_URL = url
    }

    override fun setLessonPlayerPlusBaseUrl(url: String) {
        LESSON_PLUS_BASE_URL = url
    }

    override fun setLessonVideoPlusBaseUrl(url: String) {
        LESSON_VIDEO_PLUS_BASE_URL = url
    }

    override fun getLessonImageBaseUrl(): String = LESSON_IMAGE_BASE_URL

    override fun setLessonImageBaseUrl(url: String) {
        LESSON_IMAGE_BASE_URL = url
    }
}
