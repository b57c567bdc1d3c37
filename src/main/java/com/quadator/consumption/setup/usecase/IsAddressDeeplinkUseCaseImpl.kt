/*
 * Keeps one in-memory Boolean: set stores it, invoke returns it, and it starts false.
 */
package com.quadator.consumption.setup.usecase

import com.quadator.setup.api.IsAddressDeeplinkUseCase

class IsAddressDeeplinkUseCaseImpl : IsAddressDeeplinkUseCase {

    private var data = false

    override fun invoke(): Boolean = data

    override fun set(data: Boolean) {
        this.data = data
    }

}
