/*
 * Wraps a raw InputStream in a distinct type so Glide can route it to the SVG decoder and encoder.
 */
package com.dranenia.rnsketchcanvas;

import java.io.InputStream;

class SvgInputStream {
    public InputStream stream;

    public SvgInputStream(InputStream stream) {
        this.stream = stream;
    }
}
