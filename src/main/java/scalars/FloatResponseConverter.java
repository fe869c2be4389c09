/*
 * Parses the whole response body text with Float.valueOf, which ignores surrounding whitespace but
 * throws NumberFormatException on other stray text.
 */
package scalars;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

final class FloatResponseConverter implements Converter<ResponseBody, Float> {
  static final FloatResponseConverter INSTANCE = new FloatResponseConverter();

  @Override
  public Float convert(ResponseBody value) throws IOException {
    return Float.valueOf(value.string());
  }
}
