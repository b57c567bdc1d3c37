/*
 * Click kinds that BatchClickListener.onClicked takes as its first argument.
 */
package com.quadator.home.api.batches

enum class ClickTypes {
    OPEN_SESSION_BS,
    OPEN_PDF_VIEWER
}
