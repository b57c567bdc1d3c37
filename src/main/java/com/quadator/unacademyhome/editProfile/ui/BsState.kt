/*
 * States for ConfirmBs.setState: LOADING marks the submit button as loading; SUCCESS dismisses the
 * sheet.
 */
package com.quadator.unacademyhome.editProfile.ui

sealed class BsState {
    object LOADING : BsState()
    object SUCCESS : BsState()
}
