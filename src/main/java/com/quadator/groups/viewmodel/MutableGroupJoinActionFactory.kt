/*
 * Lambda creating a new, empty MutableLiveData for an optional GroupJoinAction.
 */
package com.quadator.groups.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quadator.groups.model.GroupJoinAction

private val MutableGroupJoinActionFactory = { MutableLiveData<GroupJoinAction?>() }
