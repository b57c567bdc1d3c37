package com.quadator.consumption.entitiesModule.menumodel

/*
* Marker item for the Referral entry
* */
object ReferralItem
