/*
 * Wraps one banner Item as a title and image pair with value-based equality, so lists of these
 * compare element by element.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.entitiesModule.testseriesmodel.Item

class TestBannerItems(
    val title: String?,
    val image: String?,
) {
    companion object {
        /**
         * title is taken from the item's content field.
         */
        fun from(item: Item): TestBannerItems{
            return TestBannerItems(
                item.content,
                item.image
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TestBannerItems) return false

        if (title != other.title) return false
        if (image != other.image) return false

        return true
    }

    /**
     * Both fields null give 0. A null title with image "x" gives 31 * 0 + 120 = 120.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TestBannerItems(title=$title, image=$image)"
    }
}
