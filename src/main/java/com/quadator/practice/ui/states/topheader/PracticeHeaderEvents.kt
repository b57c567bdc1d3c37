/*
 * Two header events that carry no data; each is one shared object instance.
 */
package com.quadator.practice.ui.states.topheader

sealed class PracticeHeaderEvents {

    object PracticeHeaderOnCrossButtonClick : PracticeHeaderEvents()

    object AppreciationMessageShown : PracticeHeaderEvents()
}
