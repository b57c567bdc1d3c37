package com.mibezo.doubts

/**
 * A feedback choice in the negative-feedback sheet: the text shown beside a checkbox and whether
 * it is ticked. The rank orders the choices as the server sent them.
 */
open class Option(
    open val name: String,
    rank: Int,
    open var isSelected: Boolean
)
