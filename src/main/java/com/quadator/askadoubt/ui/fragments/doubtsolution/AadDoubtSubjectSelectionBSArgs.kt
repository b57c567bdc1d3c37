/*
 * Rebuilds the typed navigation arguments for the subject selection sheet from a Bundle, reading
 * each key on its own and mapping it into the data class constructor. Only "title" and "doubt_uid"
 * must be present; any other absent key falls back to the same default the constructor declares,
 * such as null or false. A missing required key, or a null "doubt_uid", stops the build with an
 * IllegalArgumentException.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution

import android.os.Bundle

import androidx.navigation.NavArgs

data class AadDoubtSubjectSelectionBSArgs(
    val title: String?,
    val subTitle: String? = null,
    val isThreeDotsClick: Boolean = false,
    val existingSubjectUid: String? = null,
    val existingSubjectName: String? = null,
    val isNonAsdFlow: Boolean = false,
    val doubtUid: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AadDoubtSubjectSelectionBSArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = AadDoubtSubjectSelectionBSArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __sub_title : String?
            if (bundle.containsKey("sub_title")) {
                __sub_title = bundle.getString("sub_title")
            } else {
                __sub_title = null
            }
            val __is_three_dots_click : Boolean
            // getBoolean is only called when the key exists, so an absent flag becomes false and
            // matches the constructor default.
            if (bundle.containsKey("is_three_dots_click")) {
                __is_three_dots_click = bundle.getBoolean("is_three_dots_click")
            } else {
                __is_three_dots_click = false
            }
            val __existing_subject_uid : String?
            if (bundle.containsKey("existing_subject_uid")) {
                __existing_subject_uid = bundle.getString("existing_subject_uid")
            } else {
                __existing_subject_uid = null
            }
            val __existing_subject_name : String?
            if (bundle.containsKey("existing_subject_name")) {
                __existing_subject_name = bundle.getString("existing_subject_name")
            } else {
                __existing_subject_name = null
            }
            val __is_non_asd_flow : Boolean
            if (bundle.containsKey("is_non_asd_flow")) {
                __is_non_asd_flow = bundle.getBoolean("is_non_asd_flow")
            } else {
                __is_non_asd_flow = false
            }
            val __doubt_uid : String?
            if (bundle.containsKey("doubt_uid")) {
                __doubt_uid = bundle.getString("doubt_uid")
                // Unlike title, doubt_uid feeds a non-null String parameter, so a present key
                // holding null is rejected as well.
                if (__doubt_uid == null) {
                    throw IllegalArgumentException("Argument \"doubt_uid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"doubt_uid\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed by position and must stay in the constructor's parameter order.
            return AadDoubtSubjectSelectionBSArgs(__title, __sub_title, __is_three_dots_click, __existing_subject_uid,
                    __existing_subject_name, __is_non_asd_flow, __doubt_uid)
        }
    }
}
