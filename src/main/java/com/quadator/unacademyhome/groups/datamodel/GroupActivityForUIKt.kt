package com.quadator.unacademyhome.groups.datamodel

import com.quadator.consumption.entitiesModule.groupModel.GroupActivity

// Maps the activity type code to its UI style; unknown types fall back to QUIZ
fun GroupActivity.getGroupActivityForUI(): GroupActivityForUi = when (type) {
    1 -> GroupActivityForUi.CLASS
    // Code 3 and any unmatched code produce the same QUIZ style.
    3 -> GroupActivityForUi.QUIZ
    4 -> GroupActivityForUi.TEST
    2 -> GroupActivityForUi.COMBAT
    6 -> GroupActivityForUi.NOTES
    5 -> GroupActivityForUi.PRACTISE_QUIZ
    else -> GroupActivityForUi.QUIZ
}
