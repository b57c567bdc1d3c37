/*
 * Kind of row shown in a batch's About section list.
 */
package com.quadator.batch.dataMappers

enum class AboutSectionItemType {
    GENERIC,
    LANGUAGE,
    PARTNER_EDUCATOR_TAG,
}
