/*
 * Contract for opening the D7 test practice screen for an entity id.
 */
package com.quadator.home.api

import android.content.Context

interface D7TestPracticeNavigation {
    fun openD7TestPracticeScreen(context: Context, entityId: String, isLegendsNavigation: Boolean = false)
}
