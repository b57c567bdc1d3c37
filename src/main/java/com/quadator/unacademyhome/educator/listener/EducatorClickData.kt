/*
 * Carries the tapped educator's username, optional uid and whether the button was tapped.
 */
package com.quadator.unacademyhome.educator.listener

class EducatorClickData(val username: String, val educatorUid: String?, val isBtnClick: Boolean = false)
