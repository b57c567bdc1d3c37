package com.quadator.livementorship.util

/**
 * Where the images attached to a session note came from; analytics sends the name.
 */
enum class UPLOAD_TYPE {
    CAMERA,
    GALLERY
}
