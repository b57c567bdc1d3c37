/*
 * Contract for fetching a goal's generic cards and storing them locally.
 */
package com.quadator.unacademyhome.workers

interface GenericCardProviderInterface {
    suspend fun fetchAndSaveGenericCard(goalId: String)
}
