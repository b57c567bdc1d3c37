/*
 * Dagger module that binds NoteBroadcastApi to a new NoteBroadcastImpl on each injection, because
 * the provider has no scope.
 */
package com.quadator.saved.dagger

import com.quadator.saved.api.NoteBroadcastApi
import com.quadator.saved.notebook.receivers.NoteBroadcastImpl
import dagger.Module
import dagger.Provides

@Module
class NoteBroadcastModule {

    @Provides
    fun provideNoteBroadcastApi(): NoteBroadcastApi {
        return NoteBroadcastImpl()
    }
}
