/*
 * Lambda creating a new, empty MutableLiveData holding the ApiState of a GroupInfo request.
 */
package com.quadator.groups.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quadator.consumption.networkingModule.ApiState
import com.quadator.groups.model.GroupInfo

private val ScoreBoardLiveDataFactory = { MutableLiveData<ApiState<GroupInfo>>() }
