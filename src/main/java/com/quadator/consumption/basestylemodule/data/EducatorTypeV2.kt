package com.quadator.consumption.basestylemodule.data

/**
 * An author's educatorTypeV2 value: 2 marks a partner educator (see BatchCommonUtils.getEducatorType),
 * any other value a plus educator.
 */
enum class EducatorTypeV2(val type: Int) {
    PLUS_EDUCATOR(1),
    PARTNER_EDUCATOR(2)
}
