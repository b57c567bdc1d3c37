package com.quadator.consumption.basestylemodule.htmlviews

import android.text.Spanned

/**
 * Strips every trailing '\n' while keeping the spans on the remaining text. For example, "ab\n\n"
 * becomes "ab". Empty text is returned as is.
 */
fun Spanned.removeHtmlBottomPadding(): Spanned {
    // var to traverse through the sub sequence of this spanned char by char.
    var text: Spanned = this

    if (text.isEmpty())
        return text
    /*
     * Remove all trailing \n characters and return the
     * final sub sequence of type Spanned
     */
    while (text.isNotEmpty() && text[text.length - 1] == '\n') {
        text = text.subSequence(0, text.length - 1) as Spanned
    }
    return text
}
