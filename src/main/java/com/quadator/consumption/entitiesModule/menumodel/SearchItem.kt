package com.quadator.consumption.entitiesModule.menumodel

/*
* Marker item for the Search entry
* */
object SearchItem
