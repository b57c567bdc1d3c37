/*
 * Pairs a base and an overlay image identifier with accompanying text.
 */
package com.quadator.aimentor.ui

data class Content(
    val imgIdBase: String,
    val imgIdOverlay: String,
    val text: String,
)
