/*
 * Two click kinds for compete entries: the compete-now action and a secondary call to action.
 */
package com.quadator.selfstudy.ui

enum class CompeteClickType {
    COMPETE_NOW, SECONDARY_CTA
}
