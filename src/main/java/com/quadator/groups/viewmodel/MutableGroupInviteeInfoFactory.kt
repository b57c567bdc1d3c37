/*
 * Lambda creating a new, empty MutableLiveData for optional GroupInviteeInfo.
 */
package com.quadator.groups.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quadator.groups.model.GroupInviteeInfo

private val MutableGroupInviteeInfoFactory = { MutableLiveData<GroupInviteeInfo?>() }
