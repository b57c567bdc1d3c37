/*
 * UI model for one test language, mapped from the network LanguageItem.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.entitiesModule.testseriesmodel.LanguageItem

data class LanguageUiModel(
    val code: Int,
    val name: String,
    var isDefault: Boolean,
) : TestSeriesBaseUiModel() {
    companion object {
        /**
         * Missing fields fall back to code 0, an empty name and not default. isDefault is a var,
         * so it can still change after mapping.
         */
        fun from(language: LanguageItem): LanguageUiModel {
            return LanguageUiModel(
                code = language.language_code ?: 0,
                name = language.name ?: "",
                isDefault = language.is_default ?: false,
            )
        }
    }
}
