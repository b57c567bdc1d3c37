/*
 * Receives the tapped see-all result. Because it is a fun interface, a lambda can implement it.
 */
package com.quadator.syllabus.helpers

import com.quadator.syllabus.data.remote.SeeAllResponse

fun interface SyllabusSeeAllListener {
    fun onItemClick(result: SeeAllResponse.Result)
}
