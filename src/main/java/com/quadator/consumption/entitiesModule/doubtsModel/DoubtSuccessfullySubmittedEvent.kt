/*
 * An empty class with no state or behaviour, so its instances carry no data.
 */
package com.quadator.consumption.entitiesModule.doubtsModel

class DoubtSuccessfullySubmittedEvent
