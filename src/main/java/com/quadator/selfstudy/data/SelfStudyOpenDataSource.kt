/*
 * Holds whether the self-study menu is open, starting false.
 */
package com.quadator.selfstudy.data

import kotlinx.coroutines.flow.MutableStateFlow

class SelfStudyOpenDataSource {
    internal val flowMenuOpen = MutableStateFlow(false)
}
