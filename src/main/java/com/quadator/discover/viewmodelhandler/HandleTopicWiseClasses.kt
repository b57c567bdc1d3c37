package com.quadator.discover.viewmodelhandler

import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.discover.DiscoveryHomeTabViewModel
import com.quadator.discover.data.local.DiscoveryHomeUINonPersistingData
import com.quadator.discover.data.local.UiUpdateState
import com.quadator.discover.helper.doOnValidContent
import com.quadator.discover.helper.mapToActiveTopologyPayload

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The index is stored without any range check against the topic list.
 */
fun DiscoveryHomeTabViewModel.updateClassesForSelectedTopic(index: Int) {
    _uiPersistingData.update{
        it.copy(selectedTopicClassData = index)
    }
}

/**
 * The subject-wise educators block is fetched again for the chosen topic group; an empty choice
 * changes nothing.
 */
fun DiscoveryHomeTabViewModel.onSubjectWiseEducatorTopicChange(selectedItems: List<SelectionItem>) {
    selectedItems.firstOrNull()?.id.doOnValidContent { topicGroupUid ->
        refreshUiData(
            UiUpdateState.RefreshBlock(
                "subject_wise_educators", mapOf(Pair("topic_group_uid", topicGroupUid))))
    }
}

/**
 * The course recommendation block is fetched again for the chosen topic group; an empty choice
 * changes nothing.
 */
fun DiscoveryHomeTabViewModel.onTopicWiseCourseTopicChange(selectedItems: List<SelectionItem>) {
    selectedItems.firstOrNull()?.id.doOnValidContent { topicGroupUid ->
        refreshUiData(
            UiUpdateState.RefreshBlock(
                "course_recommendation_card", mapOf(Pair("topic_group_uid", topicGroupUid))))
    }
}

/**
 * The topic groups chosen in the join-batch sheet are submitted for the current goal; on success
 * the fragment reloads the home.
 */
fun DiscoveryHomeTabViewModel.onActiveTopicChange(selectedItems: List<SelectionItem>) {
    viewModelIOScope.launch {
        _uiNonPersistingData.emit(DiscoveryHomeUINonPersistingData(submitActiveTopology = ApiState.Loading))
        val result = when (val response = discoveryRepository.submitActiveTopology(
            selectedItems.mapToActiveTopologyPayload(currentGoalFlow.value?.uid)
        )) {
            is NetworkResponse.Success -> ApiState.Success(response.body)
            else -> ApiState.Error(response.errorData)
        }
        _uiNonPersistingData.emit(DiscoveryHomeUINonPersistingData(submitActiveTopology = result))
    }
}
