/*
 * Lambda creating a new, empty MutableLiveData for a rejoin ApiState result.
 */
package com.quadator.groups.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quadator.consumption.networkingModule.ApiState

private val GroupReJoinLiveDataFactory = { MutableLiveData<ApiState<Any?>>() }
