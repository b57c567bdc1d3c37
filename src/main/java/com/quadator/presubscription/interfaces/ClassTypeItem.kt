/*
 * Holds uid, lessonUid, lpss and a nullable index, with slug kept private.
 */
package com.quadator.presubscription.interfaces

data class ClassTypeItem(private val slug: String, val uid: String, val lessonUid: String, val lpss: String, val index: Int?)
