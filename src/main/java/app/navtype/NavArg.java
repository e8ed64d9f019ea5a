package app.navtype;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained annotation holding a single string value.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NavArg {
  /**
   * RUNTIME retention keeps this value readable through reflection.
   */
  String value();
}
