/*
 * Lower-cases text in the English locale and turns null into an empty string; normalize also trims
 * unless keepWhitespace is true.
 */
package net.io;

import java.util.Locale;

public final class StringUtils {
  public static String normalize(String str, boolean keepWhitespace) {
    return keepWhitespace ? toLower(str) : toLowerTrimmed(str);
  }

  public static String toLower(String str) {
    return str != null ? str.toLowerCase(Locale.ENGLISH) : "";
  }

  public static String toLowerTrimmed(String str) {
    return toLower(str).trim();
  }
}
