/*
 * Holds a slug, a goal id and a private course id, all nullable, as constructor values.
 */
package com.quadator.specialclass.viewmodel

class BookPlusClassParams(
    val slug: String?,
    val goalId: String?,
    private val courseId: String?
) {

}
