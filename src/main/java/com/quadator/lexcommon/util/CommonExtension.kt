/*
 * Picks the batch coverage title: the given text when it is non-empty; otherwise a full-syllabus
 * string when completeSyllabus is null or true, or a partial-syllabus string when it is false.
 */
package com.quadator.lexcommon.util

import android.content.Context
import com.quadator.lexcommon.R

fun Context.getBatchCoverageTitle(coverageText : String?, completeSyllabus : Boolean?) : String? {
    return if ( (coverageText.isNullOrEmpty() && (completeSyllabus == null || completeSyllabus == true))) {
        this.getString(R.string.batch_full_syllabus_completion)
    } else if( (coverageText.isNullOrEmpty() && completeSyllabus == false)) {
        this.getString(R.string.batch_partial_syllabus)
    } else coverageText

}
