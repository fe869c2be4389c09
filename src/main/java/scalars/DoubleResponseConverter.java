/*
 * Parses the whole response body text with Double.valueOf, which ignores surrounding whitespace
 * but throws NumberFormatException on other stray text.
 */
package scalars;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

final class DoubleResponseConverter implements Converter<ResponseBody, Double> {
  static final DoubleResponseConverter INSTANCE = new DoubleResponseConverter();

  @Override
  public Double convert(ResponseBody value) throws IOException {
    return Double.valueOf(value.string());
  }
}
