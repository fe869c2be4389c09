/*
 * Parses the whole response body text as a decimal Short; non-numeric text or a value outside
 * -32768 to 32767 throws NumberFormatException.
 */
package scalars;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

final class ShortResponseConverter implements Converter<ResponseBody, Short> {
  static final ShortResponseConverter INSTANCE = new ShortResponseConverter();

  @Override
  public Short convert(ResponseBody value) throws IOException {
    return Short.valueOf(value.string());
  }
}
