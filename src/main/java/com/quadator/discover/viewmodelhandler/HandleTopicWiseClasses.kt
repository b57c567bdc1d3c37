package com.quadator.discover.viewmodelhandler

import com.quadator.discover.DiscoveryHomeTabViewModel

import kotlinx.coroutines.flow.update

/**
 * The index is stored without any range check against the topic list.
 */
fun DiscoveryHomeTabViewModel.updateClassesForSelectedTopic(index: Int) {
    _uiPersistingData.update{
        it.copy(selectedTopicClassData = index)
    }
}
