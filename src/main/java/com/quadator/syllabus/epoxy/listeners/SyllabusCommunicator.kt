/*
 * Lets a screen move to the start-learning tab for a goal and call show or hide; contentUid is
 * optional.
 */
package com.quadator.syllabus.epoxy.listeners

interface SyllabusCommunicator {
    fun goToStartLearningTab(goalUid : String, contentUid : String = "")
    fun show()
    fun hide()
}
