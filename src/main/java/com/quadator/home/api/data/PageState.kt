/*
 * Four page states: UNDEFINED, LOADING, SUCCESS and ERROR.
 */
package com.quadator.home.api.data

enum class PageState {
    UNDEFINED,
    LOADING,
    SUCCESS,
    ERROR
}
