/*
 * Holds the menu info, current goal, Plus-user flag and a user object as one value-compared data
 * class; the user is private.
 */
package com.quadator.unacademyhome.menu.viewmodel

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.menumodel.MenuInfo
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

data class MenuViewModelData(
    val menuInfo: MenuInfo?,
    val currentGoal: CurrentGoal,
    val isPlusUser: Boolean,
    private val privateUser: PrivateUser?
)
