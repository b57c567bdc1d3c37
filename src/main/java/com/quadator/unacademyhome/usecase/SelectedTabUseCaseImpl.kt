/*
 * Keeps the selected tab in a StateFlow that starts at null, which invoke replaces and get exposes
 * to collectors.
 */
package com.quadator.unacademyhome.usecase

import com.quadator.home.api.SelectedTabUseCase
import com.quadator.home.api.data.TabItemType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class SelectedTabUseCaseImpl : SelectedTabUseCase {

    private val data = MutableStateFlow<TabItemType?>(null)
    /**
     * StateFlow ignores a value equal to the current one, so picking the same tab twice notifies
     * collectors once.
     */
    override fun invoke(item: TabItemType?) {
        data.value = item
    }

    override fun get(): Flow<TabItemType?> = data

}
