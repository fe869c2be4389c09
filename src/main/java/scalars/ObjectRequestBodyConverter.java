/*
 * Turns any value into a plain-text UTF-8 request body through String.valueOf, so a null value is
 * sent as "null"; one shared instance serves every scalar type.
 */
package scalars;

import retrofit2.Converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

final class ObjectRequestBodyConverter<T> implements Converter<T, RequestBody> {
  static final ObjectRequestBodyConverter<Object> INSTANCE = new ObjectRequestBodyConverter<>();
  private static final MediaType MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");

  private ObjectRequestBodyConverter() {}

  @Override
  public RequestBody convert(T value) {
    return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
  }
}
