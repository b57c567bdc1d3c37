/*
 * Tags an about-section data row as generic or language kind.
 */
package com.quadator.unacademyhome.batch.dataMappers

enum class AboutSectionItemType {
    GENERIC,
    LANGUAGE,
}
