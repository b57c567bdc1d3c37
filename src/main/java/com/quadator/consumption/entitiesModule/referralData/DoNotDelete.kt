/*
 * Declares an empty class with no fields or behavior.
 */
package com.quadator.consumption.entitiesModule.referralData

class DoNotDelete
