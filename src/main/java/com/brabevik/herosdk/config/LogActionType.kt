package com.brabevik.herosdk.config

/**
 * The logged steps; value is the text sent as the log's action.
 */
enum class LogActionType(val value: String) {
    FETCH("fetch"),
    INSTALL("install"),
    DELETE("delete")
}
