/*
 * Picks a thumbnail image URL for a text by its first character. getCharacterKey trims the text
 * and lowercases its first character to get a one-character key, or returns the -1 marker when the
 * text is blank. getBackgroundForText looks that key up in a fixed table of twenty-six letter
 * images and falls back to the "a" image when no entry matches. The object holds no mutable state,
 * so the calls need no particular order.
 */
package com.quadator.consumption.basestylemodule.utils

object PlayListUtils {

    /**
     * Keys are only the single lowercase letters a to z, so digits, symbols and non-Latin letters
     * have no entry here.
     */
    private val bgMap = mapOf(
        "a" to "https://static.cdn.example/web-cms/playlist_thumbnail_a_75a4cfbe49.png",
        "b" to "https://static.cdn.example/web-cms/playlist_thumbnail_b_05e57264a4.png",
        "c" to "https://static.cdn.example/web-cms/playlist_thumbnail_c_60c024069a.png",
        "d" to "https://static.cdn.example/web-cms/playlist_thumbnail_d_c1094414c3.png",
        "e" to "https://static.cdn.example/web-cms/playlist_thumbnail_e_6c3408da07.png",
        "f" to "https://static.cdn.example/web-cms/playlist_thumbnail_f_20185317a6.png",
        "g" to "https://static.cdn.example/web-cms/playlist_thumbnail_g_19bca17fc6.png",
        "h" to "https://static.cdn.example/web-cms/playlist_thumbnail_h_809dd7605b.png",
        "i" to "https://static.cdn.example/web-cms/playlist_thumbnail_i_2eb163b667.png",
        "j" to "https://static.cdn.example/web-cms/playlist_thumbnail_j_deae67554c.png",
        "k" to "https://static.cdn.example/web-cms/playlist_thumbnail_k_f5e0165eff.png",
        "l" to "https://static.cdn.example/web-cms/playlist_thumbnail_l_d24fc4cb82.png",
        "m" to "https://static.cdn.example/web-cms/playlist_thumbnail_m_1be5f3ed04.png",
        "n" to "https://static.cdn.example/web-cms/playlist_thumbnail_n_c60662b6ac.png",
        "o" to "https://static.cdn.example/web-cms/playlist_thumbnail_o_ff19947540.png",
        "p" to "https://static.cdn.example/web-cms/playlist_thumbnail_p_1622263294.png",
        "q" to "https://static.cdn.example/web-cms/playlist_thumbnail_q_649936d684.png",
        "r" to "https://static.cdn.example/web-cms/playlist_thumbnail_r_da2c28b700.png",
        "s" to "https://static.cdn.example/web-cms/playlist_thumbnail_s_f2fb5c1e7a.png",
        "t" to "https://static.cdn.example/web-cms/playlist_thumbnail_t_490f296423.png",
        "u" to "https://static.cdn.example/web-cms/playlist_thumbnail_u_fc0aeeae16.png",
        "v" to "https://static.cdn.example/web-cms/playlist_thumbnail_v_12c6b3d8e1.png",
        "w" to "https://static.cdn.example/web-cms/playlist_thumbnail_w_326a590583.png",
        "x" to "https://static.cdn.example/web-cms/playlist_thumbnail_x_e620266528.png",
        "y" to "https://static.cdn.example/web-cms/playlist_thumbnail_y_e307a0f292.png",
        "z" to "https://static.cdn.example/web-cms/playlist_thumbnail_z_212bc69fc4.png"
    )

    /**
     * This marker is not a letter, so it never matches a key in bgMap and always leads to the
     * fallback image.
     */
    private const val UNSUPPORTED_CHAR = "-1"

    fun getBackgroundForText(value: String): String {
        // For example, "  Physics" gives key "p" and the "p" image, while "42 Maths" gives key
        // "4", finds no entry and returns the "a" image; the !! holds because "a" is a fixed key
        // in the map.
        return bgMap[getCharacterKey(value)] ?: bgMap["a"]!!
    }

    /**
     * Returns the lowercased first character of the trimmed value, used as key into #bgMap.
     * Returns "-1" for blank input.
     *
     * @param value: input for which key needs to be created.
     */
    fun getCharacterKey(value: String): String {
        // isBlank is true for an empty string and for one made only of whitespace.
        return if (value.isBlank()) {
            UNSUPPORTED_CHAR
        } else {
            // Trimming first means leading spaces never become the key, and lowercaseChar makes
            // upper- and lower-case letters share one image.
            value.trim().firstOrNull()?.lowercaseChar().toString()
        }
    }
}
