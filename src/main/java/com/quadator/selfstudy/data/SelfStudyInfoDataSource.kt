/*
 * Holds the latest self-study items, null until a value is stored.
 */
package com.quadator.selfstudy.data

import com.quadator.selfstudy.api.model.SelfStudyItemsData
import kotlinx.coroutines.flow.MutableStateFlow

class SelfStudyInfoDataSource {
    internal val menuInfoFlow = MutableStateFlow<SelfStudyItemsData?>(null)
}
