/*
 * Empty interface; DatabaseModule binds the SharedPreferenceSingleton instance to it as a
 * singleton.
 */
package com.quadator.consumption.databaseModule

interface AccessTokenDao
