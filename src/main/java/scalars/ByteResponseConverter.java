/*
 * Parses the whole response body text as a decimal Byte; non-numeric text or a value outside -128
 * to 127 throws NumberFormatException.
 */
package scalars;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

final class ByteResponseConverter implements Converter<ResponseBody, Byte> {
  static final ByteResponseConverter INSTANCE = new ByteResponseConverter();

  @Override
  public Byte convert(ResponseBody value) throws IOException {
    return Byte.valueOf(value.string());
  }
}
