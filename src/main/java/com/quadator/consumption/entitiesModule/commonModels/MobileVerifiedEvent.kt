/*
 * Declares a class with no properties or methods of its own.
 */
package com.quadator.consumption.entitiesModule.commonModels

class MobileVerifiedEvent
