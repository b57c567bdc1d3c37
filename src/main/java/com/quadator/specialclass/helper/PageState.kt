/*
 * Names four page states; only the constants are declared here, with no transitions between them.
 */
package com.quadator.specialclass.helper

enum class PageState {
    UNDEFINED,
    LOADING,
    SUCCESS,
    ERROR
}
