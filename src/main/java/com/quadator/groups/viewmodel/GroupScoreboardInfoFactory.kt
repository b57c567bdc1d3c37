/*
 * Lambda creating a new, empty MutableLiveData for optional scoreboard GroupInfo.
 */
package com.quadator.groups.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quadator.groups.model.GroupInfo

private val GroupScoreboardInfoFactory = { MutableLiveData<GroupInfo?>() }
