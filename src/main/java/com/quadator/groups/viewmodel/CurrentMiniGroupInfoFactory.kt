/*
 * Lambda creating a new, empty MutableLiveData for an optional MiniGroupInfo.
 */
package com.quadator.groups.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quadator.groups.model.MiniGroupInfo

private val CurrentMiniGroupInfoFactory = { MutableLiveData<MiniGroupInfo?>() }
