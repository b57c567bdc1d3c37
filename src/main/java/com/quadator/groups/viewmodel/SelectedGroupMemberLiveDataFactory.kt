/*
 * Lambda creating a new, empty MutableLiveData for an optional GroupMember.
 */
package com.quadator.groups.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quadator.groups.model.GroupMember

private val SelectedGroupMemberLiveDataFactory = { MutableLiveData<GroupMember?>() }
