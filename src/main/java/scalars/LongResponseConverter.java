/*
 * Parses the whole response body text as a decimal Long; whitespace or an out-of-range value
 * throws NumberFormatException.
 */
package scalars;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

final class LongResponseConverter implements Converter<ResponseBody, Long> {
  static final LongResponseConverter INSTANCE = new LongResponseConverter();

  @Override
  public Long convert(ResponseBody value) throws IOException {
    return Long.valueOf(value.string());
  }
}
