/*
 * Selected tab exposed as a nullable Flow, with invoke accepting a nullable TabItemType.
 */
package com.quadator.home.api

import com.quadator.home.api.data.TabItemType
import kotlinx.coroutines.flow.Flow

interface SelectedTabUseCase {
    fun get(): Flow<TabItemType?>
    fun invoke(tabItemType: TabItemType?)
}
