/*
 * Exposes the menu-open state as a Flow of Boolean values.
 */
package com.quadator.selfstudy.api

import kotlinx.coroutines.flow.Flow

interface SelfStudyOpenGetUseCase {
    val menuOpen: Flow<Boolean>
}
