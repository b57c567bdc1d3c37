// Stand-in for com.dranenia.rnsketchcanvas.HttpSvgStreamDecoder of the (renamed) React Native
// sketch-canvas module, absent from the copy: the Glide options an SVG load carries (the colour to
// paint it with, -1 for none, and the offline file's reference id).
package com.dranenia.rnsketchcanvas;

import com.bumptech.glide.load.Option;

public final class HttpSvgStreamDecoder {
    public static final Option<Integer> COLOR =
            Option.memory("com.dranenia.rnsketchcanvas.HttpSvgStreamDecoder.Color", -1);

    public static final Option<String> OFFLINE_REF_UUID =
            Option.memory("com.dranenia.rnsketchcanvas.HttpSvgStreamDecoder.OfflineRefUuid", "");

    private HttpSvgStreamDecoder() {
    }
}
