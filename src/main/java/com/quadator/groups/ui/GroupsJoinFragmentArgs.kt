/*
 * Holds the groupJoinTime navigation argument and rebuilds it from a Bundle.
 */
package com.quadator.groups.ui

import android.os.Bundle
import androidx.navigation.NavArgs

@kotlin.Suppress("NAME_SHADOWING")
data class GroupsJoinFragmentArgs(
  val groupJoinTime: Long = 0L
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GroupsJoinFragmentArgs {
      bundle.setClassLoader(GroupsJoinFragmentArgs::class.java.classLoader)
      return GroupsJoinFragmentArgs(
        if (bundle.containsKey("groupJoinTime")) {
        bundle.getLong("groupJoinTime")
        } else {
          0L}
      )
    }
  }
}
