package com.quadator.consumption.basestylemodule.utils

/**
 * These constants carry no payload; only name and ordinal tell them apart.
 */
enum class TraceType{
    PLANNER_VISIBLE,
    PLANNER_SYNC,
    PRE_SUB_VISIBLE
}
