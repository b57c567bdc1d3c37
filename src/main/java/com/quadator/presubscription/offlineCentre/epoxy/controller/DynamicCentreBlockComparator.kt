/*
 * Orders Data blocks by rank: a block named "images" uses its value's tempAppRank when present,
 * else its appRank; any other block uses appRank, passed through orZero. For example, an images
 * block with tempAppRank 1 and appRank 5 sorts before a block with appRank 3.
 */
package com.quadator.presubscription.offlineCentre.epoxy.controller

import com.quadator.core.util.orZero
import com.quadator.presubscription.offlineCentre.model.Data
import java.util.Comparator
import kotlin.comparisons.compareValues

// Image blocks are ordered by their temporary app rank when one is set
internal class DynamicCentreBlockComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Any non-null element that is not a Data makes this cast throw ClassCastException.
        val data1 = o1 as Data?
        val rank1 = if (data1?.name == "images")
        {
            data1.value?.tempAppRank ?: data1.appRank.orZero()
        } else {
           data1?.appRank.orZero()
        }
        val data2 = o2 as Data?
        val rank2 = if (data2?.name == "images")
        {
            data2.value?.tempAppRank ?: data2.appRank.orZero()
        } else {
            data2?.appRank.orZero()
        }
        return compareValues(rank1, rank2)
    }
}
