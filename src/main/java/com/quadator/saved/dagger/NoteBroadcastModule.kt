package com.quadator.saved.dagger

import com.quadator.saved.api.NoteBroadcastApi
import com.quadator.saved.notebook.receivers.NoteBroadcastImpl

class NoteBroadcastModule {

    fun provideNoteBroadcastApi(): NoteBroadcastApi {
        return NoteBroadcastImpl()
    }
}
