/*
 * The two states a caller passes to RemoveBottomSheet.setState.
 */
package com.quadator.consumption.basestylemodule

sealed class RemoveState {
    object LOADING : RemoveState()
    object SUCCESS : RemoveState()
}
