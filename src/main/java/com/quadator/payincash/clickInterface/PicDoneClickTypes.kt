/*
 * Click actions for the done flow, each naming the view or sheet to open.
 */
package com.quadator.payincash.clickInterface

enum class PicDoneClickTypes {
    OPEN_SUMMARY_BS, OPEN_WEB_VIEW, OPEN_PDF_VIEWER, OPEN_CANCEL_BS
}
