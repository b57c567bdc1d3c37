/*
 * Picks a textbook icon drawable for a subject name. A non-empty name is turned into a key by
 * getCharacterKey and looked up in a map keyed by the single letters a to z. A null or empty name,
 * a null key, or any key outside those letters yields the generic icon, because withDefault makes
 * getValue return it instead of throwing.
 */
package com.quadator.askadoubt.utils

import com.quadator.askadoubt.R
import com.quadator.designsystem.platform.utils.getCharacterKey

private val textBookIconsMap = mapOf(
    "a" to R.drawable.ic_textbook_a,
    "b" to R.drawable.ic_textbook_b,
    "c" to R.drawable.ic_textbook_c,
    "d" to R.drawable.ic_textbook_d,
    "e" to R.drawable.ic_textbook_e,
    "f" to R.drawable.ic_textbook_f,
    "g" to R.drawable.ic_textbook_g,
    "h" to R.drawable.ic_textbook_h,
    "i" to R.drawable.ic_textbook_i,
    "j" to R.drawable.ic_textbook_j,
    "k" to R.drawable.ic_textbook_k,
    "l" to R.drawable.ic_textbook_l,
    "m" to R.drawable.ic_textbook_m,
    "n" to R.drawable.ic_textbook_n,
    "o" to R.drawable.ic_textbook_o,
    "p" to R.drawable.ic_textbook_p,
    "q" to R.drawable.ic_textbook_q,
    "r" to R.drawable.ic_textbook_r,
    "s" to R.drawable.ic_textbook_s,
    "t" to R.drawable.ic_textbook_t,
    "u" to R.drawable.ic_textbook_u,
    "v" to R.drawable.ic_textbook_v,
    "w" to R.drawable.ic_textbook_w,
    "x" to R.drawable.ic_textbook_x,
    "y" to R.drawable.ic_textbook_y,
    "z" to R.drawable.ic_textbook_z,
).withDefault { R.drawable.ic_textbook_generic }

fun getTextBookIconForSubject(subjectName: String?): Int {
    return if (subjectName.isNullOrEmpty()) {
        R.drawable.ic_textbook_generic
    } else {
        textBookIconsMap.getValue(getCharacterKey(subjectName) ?: "")
    }
}
