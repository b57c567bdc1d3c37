package com.quadator.consumption.entitiesModule.commonEventsModel

/**
 * Event without payload.
 */
class CreditsRedeemedEvent
