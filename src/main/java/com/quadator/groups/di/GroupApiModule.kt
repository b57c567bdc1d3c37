package com.quadator.groups.di

import com.quadator.groups.api.GroupNavigation
import com.quadator.groups.api.GroupsApi
import com.quadator.groups.data.GroupRepository
import com.quadator.groups.event.GroupEvents
import com.quadator.groups.repository.GroupsApiImpl
import com.quadator.groups.utils.GroupNavigationImpl

class GroupApiModule {

    /**
     * Takes no dependencies, and each call returns a new instance.
     */
    fun provideGroupsNavigation(): GroupNavigation {
        return GroupNavigationImpl()
    }

    /**
     * Reuses the injected repository and events rather than building its own.
     */
    fun provideGroupsApi(repository: GroupRepository, events: GroupEvents): GroupsApi {
        return GroupsApiImpl(repository, events)
    }
}
