// Stand-in for Readium's toolkit (r2-shared 2.x, not served by any registry): a DRM scheme that the
// streamer can unlock. The app registers none.
package org.readium.r2.shared.publication

interface ContentProtection
