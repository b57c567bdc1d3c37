package com.quadator.consumption.entitiesModule.menumodel

/*
* Marker item for the Get Subscription entry
* */
object GetSubscriptionItem
