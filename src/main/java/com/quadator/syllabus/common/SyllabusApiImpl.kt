/*
 * Implements SyllabusApi by building a new LessonsTabFragment each time lessonsTabFragment is
 * read.
 */
package com.quadator.syllabus.common

import androidx.fragment.app.Fragment
import com.quadator.syllabus.api.SyllabusApi
import com.quadator.syllabus.ui.fragments.LessonsTabFragment

class SyllabusApiImpl : SyllabusApi {
    override val lessonsTabFragment: Fragment get() = LessonsTabFragment.newInstance()
}
