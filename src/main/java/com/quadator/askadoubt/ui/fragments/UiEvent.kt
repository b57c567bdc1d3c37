/*
 * Defines a closed set of UI events; its one case carries an error message and its description.
 */
package com.quadator.askadoubt.ui.fragments

sealed class UiEvent {
    data class ShowErrorBottomSheet(val errorMessage: String, val errorMessageDesc: String) : UiEvent()
}
