package com.quadator.browse.ui.fragments

import com.quadator.browse.data.TopicGroupFilter
import com.quadator.consumption.networkingModule.ApiState

/**
 * Acts as a topic-group filter ApiState handler whose body is empty, so each emitted state is
 * ignored.
 */
internal object CoursesStartObservingListHandler :
    Function1<ApiState<List<TopicGroupFilter>>, Unit> {
    override fun invoke(apiState: ApiState<List<TopicGroupFilter>>) {
    }
}
