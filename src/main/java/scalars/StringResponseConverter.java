/*
 * Returns the whole response body decoded as text with no parsing; ResponseBody.string reads the
 * body fully and closes it.
 */
package scalars;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

final class StringResponseConverter implements Converter<ResponseBody, String> {
  static final StringResponseConverter INSTANCE = new StringResponseConverter();

  @Override
  public String convert(ResponseBody value) throws IOException {
    return value.string();
  }
}
