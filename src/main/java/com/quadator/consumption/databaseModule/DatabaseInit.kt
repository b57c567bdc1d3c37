package com.quadator.consumption.databaseModule

import io.reactivex.subjects.BehaviorSubject

class DatabaseInit {
  /**
   * BehaviorSubject replays its latest value to each new subscriber.
   */
  val realmInitSubject : BehaviorSubject<Boolean> = BehaviorSubject.create()

}
