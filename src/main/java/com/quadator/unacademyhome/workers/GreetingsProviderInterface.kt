/*
 * Contract for saving and deleting a goal's greetings banner card.
 */
package com.quadator.unacademyhome.workers

interface GreetingsProviderInterface {
    suspend fun saveGreetingsBanner(goalId: String): Long
    suspend fun deleteGreetingsBanner(goalId: String)
}
