/*
 * Exposes the fragment for the lessons tab to other modules through one read-only property.
 */
package com.quadator.syllabus.api

import androidx.fragment.app.Fragment

interface SyllabusApi {
    val lessonsTabFragment: Fragment
}
