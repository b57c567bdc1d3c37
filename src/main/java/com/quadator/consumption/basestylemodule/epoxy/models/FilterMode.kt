/*
 * Either a chosen filter with a nullable id and value, or no selection.
 */
package com.quadator.consumption.basestylemodule.epoxy.models

sealed class FilterMode{
    data class SELECTED(val id:String?, val value:String?) :FilterMode()
    object UNSELECTED:FilterMode()
}
