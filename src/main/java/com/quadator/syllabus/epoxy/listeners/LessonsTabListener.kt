/*
 * Callback that passes the topic of a tapped lessons-tab row.
 */
package com.quadator.syllabus.epoxy.listeners

import com.quadator.syllabus.data.remote.SyllabusSubject

interface LessonsTabListener {
    fun onListItemClick(item: SyllabusSubject.Topic)
}
