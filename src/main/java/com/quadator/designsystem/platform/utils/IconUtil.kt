/*
 * Picks a letter drawable for text: getIconForText asks getCharacterKey for a one-letter key and
 * looks it up in iconMap, falling back to the circle placeholder when no entry matches.
 */
package com.quadator.designsystem.platform.utils

import com.quadator.designsystem.platform.R

/**
 * Key returned for blank input; iconMap has no such key, so blank text gets the placeholder.
 */
private const val UNSUPPORTED_CHAR = "-1"
private val iconMap = mapOf(
    "a" to R.drawable.ic_letter_a_40,
    "b" to R.drawable.ic_letter_b_40,
    "c" to R.drawable.ic_letter_c_40,
    "d" to R.drawable.ic_letter_d_40,
    "e" to R.drawable.ic_letter_e_40,
    "f" to R.drawable.ic_letter_f_40,
    "g" to R.drawable.ic_letter_g_40,
    "h" to R.drawable.ic_letter_h_40,
    "i" to R.drawable.ic_letter_i_40,
    "j" to R.drawable.ic_letter_j_40,
    "k" to R.drawable.ic_letter_k_40,
    "l" to R.drawable.ic_letter_l_40,
    "m" to R.drawable.ic_letter_m_40,
    "n" to R.drawable.ic_letter_n_40,
    "o" to R.drawable.ic_letter_o_40,
    "p" to R.drawable.ic_letter_p_40,
    "q" to R.drawable.ic_letter_q_40,
    "r" to R.drawable.ic_letter_r_40,
    "s" to R.drawable.ic_letter_s_40,
    "t" to R.drawable.ic_letter_t_40,
    "u" to R.drawable.ic_letter_u_40,
    "v" to R.drawable.ic_letter_v_40,
    "w" to R.drawable.ic_letter_w_40,
    "x" to R.drawable.ic_letter_x_40,
    "y" to R.drawable.ic_letter_y_40,
    "z" to R.drawable.ic_letter_z_40
)

fun getIconForText(
    value: String
): Int {
    return iconMap[getCharacterKey(value)] ?: R.drawable.bg_list_item_circle_placeholder
}

fun getCharacterKey(value: String): String? = if (value.isBlank()) {
    UNSUPPORTED_CHAR
} else {
    // Trimming skips leading spaces and lowercasing folds case, so "  Bob" gives "b"; a digit or
    // other non-letter first character gives a key with no map entry.
    value.trim()
        .firstOrNull()?.lowercaseChar()?.toString()
}
