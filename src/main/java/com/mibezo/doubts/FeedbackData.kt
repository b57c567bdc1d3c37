/*
 * Empty open base type that feedback payloads such as DoubtBrowseFeedbackData extend.
 */
package com.mibezo.doubts

open  class FeedbackData {}
