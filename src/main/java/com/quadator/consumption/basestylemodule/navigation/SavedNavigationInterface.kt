package com.quadator.consumption.basestylemodule.navigation

import android.content.Context

/** Opens the saved items screen. */
interface SavedNavigationInterface {
    fun goToSavedScreen(context: Context)
}
