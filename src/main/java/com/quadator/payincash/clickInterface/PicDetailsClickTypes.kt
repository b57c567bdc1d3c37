/*
 * Click actions for the details flow, each naming what the handler should open.
 */
package com.quadator.payincash.clickInterface

enum class PicDetailsClickTypes {
    OPEN_SUMMARY_BS,
    GOTO_PAYMENT_DONE_FRAGMENT
}
