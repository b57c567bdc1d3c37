/*
 * Three constants, each holding its own lowercase name as the string in type.
 */
package com.quadator.consumption.basestylemodule.utils

enum class PageDeeplinkDataSource(val type: String) {
    APPSFLYER("appsflyer"), GOOGLE("google"), BRANCH("branch")
}
