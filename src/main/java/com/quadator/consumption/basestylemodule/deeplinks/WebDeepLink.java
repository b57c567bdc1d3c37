package com.quadator.consumption.basestylemodule.deeplinks;

import com.airbnb.deeplinkdispatch.DeepLinkSpec;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a screen that the app's web links open: each value is a path under the web host. A screen
 * marked without values is opened by its module's own handling of the link.
 */
@DeepLinkSpec(prefix = { "https://quadator.com/" })
@Target({ ElementType.TYPE, ElementType.METHOD })
@Retention(RetentionPolicy.CLASS)
public @interface WebDeepLink {
  String[] value() default {};
}
