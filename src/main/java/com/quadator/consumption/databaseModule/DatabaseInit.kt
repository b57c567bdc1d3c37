/*
 * Singleton holding a BehaviorSubject that starts empty and replays its latest Boolean to each new
 * subscriber.
 */
package com.quadator.consumption.databaseModule

import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DatabaseInit @Inject constructor() {
  val realmInitSubject : BehaviorSubject<Boolean> = BehaviorSubject.create()

}
