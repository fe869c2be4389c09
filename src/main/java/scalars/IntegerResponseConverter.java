/*
 * Parses the whole response body text as a decimal Integer; a trailing newline or a value past the
 * int range throws NumberFormatException.
 */
package scalars;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

final class IntegerResponseConverter implements Converter<ResponseBody, Integer> {
  static final IntegerResponseConverter INSTANCE = new IntegerResponseConverter();

  @Override
  public Integer convert(ResponseBody value) throws IOException {
    return Integer.valueOf(value.string());
  }
}
