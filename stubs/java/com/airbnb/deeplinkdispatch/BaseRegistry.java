// Stand-in for com.airbnb.deeplinkdispatch.BaseRegistry of DeepLinkDispatch 6, whose runtime no registry serves
// (Maven Central has deeplinkdispatch-base 5.1.0, whose BaseRegistry takes an entry list). The project's generated
// registries call this form: a match index and the keys of their configurable path segments. The index is read with
// base 5.1.0's MatchIndex; an index that holds no routes matches nothing.
package com.airbnb.deeplinkdispatch;

import com.airbnb.deeplinkdispatch.base.MatchIndex;

public abstract class BaseRegistry {
    private final MatchIndex matchIndex;

    public BaseRegistry(byte[] matchIndex, String[] pathSegmentReplacementKeys) {
        this.matchIndex = new MatchIndex(matchIndex);
    }

    /** The route that the uri matches, or null. */
    public DeepLinkEntry idxMatch(DeepLinkUri uri) {
        if (uri == null || matchIndex.length() == 0) return null;
        throw new UnsupportedOperationException("this stand-in reads only match indexes without routes");
    }
}
