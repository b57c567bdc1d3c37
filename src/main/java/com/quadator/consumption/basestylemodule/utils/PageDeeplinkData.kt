/*
 * Holds a deeplink string and its source; either may be null.
 */
package com.quadator.consumption.basestylemodule.utils

class PageDeeplinkData(val link: String?, val source: PageDeeplinkDataSource?)
