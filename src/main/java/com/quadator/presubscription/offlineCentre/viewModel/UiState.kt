/*
 * Three UI states: initializing, or Play Services unavailable or available.
 */
package com.quadator.presubscription.offlineCentre.viewModel

enum class UiState {
    Initializing,
    PlayServicesUnavailable,
    PlayServicesAvailable
}
