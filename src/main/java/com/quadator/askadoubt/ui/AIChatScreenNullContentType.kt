package com.quadator.askadoubt.ui

// Chat items carry no content type.
private object AIChatScreenNullContentType : (Any?) -> Any? {
    /**
     * Every item maps to null, so all rows share one content type.
     */
    override fun invoke(item: Any?): Any? = null
}
