/*
 * Converts a response body to Boolean by reading it whole as text; any text other than "true",
 * ignoring case, gives false.
 */
package scalars;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

final class BooleanResponseConverter implements Converter<ResponseBody, Boolean> {
  static final BooleanResponseConverter INSTANCE = new BooleanResponseConverter();

  @Override
  public Boolean convert(ResponseBody value) throws IOException {
    return Boolean.valueOf(value.string());
  }
}
