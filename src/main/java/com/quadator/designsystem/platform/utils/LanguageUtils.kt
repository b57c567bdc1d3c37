/*
 * Maps integer language codes to drawable resource ids for small and big language badges. Codes 1
 * to 14 and 51 to 59 are mapped; every other code, including null and the gap from 15 to 50,
 * yields null, which the ImageView language setters treat as a signal to hide the view. The two
 * lookup functions and the two nested objects list the same languages in the same order, so adding
 * or removing a language means changing all four places to keep small and big badges consistent.
 */
package com.quadator.designsystem.platform.utils

import com.quadator.designsystem.platform.R

object LanguageUtils {
    /**
     * Each matched branch returns at once; a null or unmatched code falls out of the when block to
     * the final return.
     */
    fun getLanguageDrawable(language: Int?): Int? {
        when (language) {
            // normal languages
            1 -> return LanguageShortLabel.ENGLISH
            2 -> return LanguageShortLabel.HINDI
            3 -> return LanguageShortLabel.PUNJABI
            4 -> return LanguageShortLabel.KANNADA
            5 -> return LanguageShortLabel.SPANISH
            6 -> return LanguageShortLabel.FRENCH
            7 -> return LanguageShortLabel.TAMIL
            8 -> return LanguageShortLabel.TELUGU
            9 -> return LanguageShortLabel.MALAYALAM
            10 -> return LanguageShortLabel.MARATHI
            11 -> return LanguageShortLabel.BENGALI
            12 -> return LanguageShortLabel.GUJRATI
            13 -> return LanguageShortLabel.MAITHILI
            14 -> return LanguageShortLabel.ORIYA

            // others languages
            51 -> return LanguageShortLabel.GERMAN
            52 -> return LanguageShortLabel.PORTUGUESE
            53 -> return LanguageShortLabel.INDONESIAN
            54 -> return LanguageShortLabel.BHOJPURI
            55 -> return LanguageShortLabel.ASSAMESE
            56 -> return LanguageShortLabel.URDU
            57 -> return LanguageShortLabel.MEWARI
            58 -> return LanguageShortLabel.SANSKRIT
            59 -> return LanguageShortLabel.HINGLISH
        }
        // Reached for null and for every code without a branch, so callers must handle a null id.
        return null
    }

    /**
     * Same codes as getLanguageDrawable, written as an expression; the inferred return type is
     * Int? because of the else branch.
     */
    fun getLanguageBigDrawable(language: Int?) =
        when (language) {
            // normal languages
            1 -> LanguageBigLabel.ENGLISH
            2 -> LanguageBigLabel.HINDI
            3 -> LanguageBigLabel.PUNJABI
            4 -> LanguageBigLabel.KANNADA
            5 -> LanguageBigLabel.SPANISH
            6 -> LanguageBigLabel.FRENCH
            7 -> LanguageBigLabel.TAMIL
            8 -> LanguageBigLabel.TELUGU
            9 -> LanguageBigLabel.MALAYALAM
            10 -> LanguageBigLabel.MARATHI
            11 -> LanguageBigLabel.BENGALI
            12 -> LanguageBigLabel.GUJRATI
            13 -> LanguageBigLabel.MAITHILI
            14 -> LanguageBigLabel.ORIYA

            // others languages
            51 -> LanguageBigLabel.GERMAN
            52 -> LanguageBigLabel.PORTUGUESE
            53 -> LanguageBigLabel.INDONESIAN
            54 -> LanguageBigLabel.BHOJPURI
            55 -> LanguageBigLabel.ASSAMESE
            56 -> LanguageBigLabel.URDU
            57 -> LanguageBigLabel.MEWARI
            58 -> LanguageBigLabel.SANSKRIT
            59 -> LanguageBigLabel.HINGLISH

            else -> null
        }

    /**
     * Ids of the small badge drawables, returned by getLanguageDrawable and shown by
     * setLanguageTagIcon with a tint applied.
     */
    object LanguageShortLabel {
        val ENGLISH = R.drawable.ic_en
        val HINDI = R.drawable.ic_hindi
        val PUNJABI = R.drawable.ic_punjabi
        val KANNADA = R.drawable.ic_kannada
        val SPANISH = R.drawable.ic_spanish
        val FRENCH = R.drawable.ic_french
        val TAMIL = R.drawable.ic_tamil
        val TELUGU = R.drawable.ic_telgu
        val MALAYALAM = R.drawable.ic_malyalam
        val MARATHI = R.drawable.ic_marathi
        val BENGALI = R.drawable.ic_bengali
        val GUJRATI = R.drawable.ic_gujrati
        val MAITHILI = R.drawable.ic_maithili
        val ORIYA = R.drawable.ic_oriya

        // Others
        val GERMAN = R.drawable.ic_german
        val PORTUGUESE = R.drawable.ic_potugese
        val INDONESIAN = R.drawable.ic_indonesian
        val BHOJPURI = R.drawable.ic_bhojpuri
        val ASSAMESE = R.drawable.ic_assames
        val URDU = R.drawable.ic_urdu
        val MEWARI = R.drawable.ic_mewari
        val SANSKRIT = R.drawable.ic_sankrit
        val HINGLISH = R.drawable.ic_hinglish
    }

    /**
     * Ids of the big badge drawables, returned by getLanguageBigDrawable and shown by
     * setLanguageTagIconBig without a tint.
     */
    object LanguageBigLabel {
        val ENGLISH = R.drawable.ic_english_big
        val HINDI = R.drawable.ic_hindi_big
        val PUNJABI = R.drawable.ic_punjabi_big
        val KANNADA = R.drawable.ic_kannada_big
        val SPANISH = R.drawable.ic_spanish_big
        val FRENCH = R.drawable.ic_french_big
        val TAMIL = R.drawable.ic_tamil_big
        val TELUGU = R.drawable.ic_telugu_big
        val MALAYALAM = R.drawable.ic_malayalam_big
        val MARATHI = R.drawable.ic_marathi_big
        val BENGALI = R.drawable.ic_bengali_big
        val GUJRATI = R.drawable.ic_gujrati_big
        val MAITHILI = R.drawable.ic_maithili_big
        val ORIYA = R.drawable.ic_oriya_big

        // Others
        val GERMAN = R.drawable.ic_german_big
        val PORTUGUESE = R.drawable.ic_portuguese_big
        val INDONESIAN = R.drawable.ic_indonesian_big
        val BHOJPURI = R.drawable.ic_bhojpuri_big
        val ASSAMESE = R.drawable.ic_assamese
        val URDU = R.drawable.ic_urdu_big
        val MEWARI = R.drawable.ic_mewari_big
        val SANSKRIT = R.drawable.ic_sanskrit_big
        val HINGLISH = R.drawable.ic_hinglish_big
    }
}
