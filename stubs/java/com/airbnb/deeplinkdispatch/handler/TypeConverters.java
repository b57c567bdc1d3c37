// Stand-in for com.airbnb.deeplinkdispatch.handler.TypeConverters of DeepLinkDispatch 6 (not served; see
// BaseRegistry): the project's delegate only passes a factory of it through, so it holds no converter.
package com.airbnb.deeplinkdispatch.handler;

public class TypeConverters {
}
