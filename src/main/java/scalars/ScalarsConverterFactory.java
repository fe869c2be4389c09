/*
 * Retrofit converter factory for String, the eight Java primitive types and their boxed classes.
 * Request values of any of these go through one shared converter that sends the value's text.
 * Responses get a per-type singleton that parses the body text into the declared type. Any other
 * type makes both methods return null, which lets Retrofit try the next registered factory.
 */
package scalars;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ScalarsConverterFactory extends Converter.Factory {
  public static ScalarsConverterFactory create() {
    return new ScalarsConverterFactory();
  }

  private ScalarsConverterFactory() {}

  @Override
  public Converter<?, RequestBody> requestBodyConverter(
      Type type, Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations, Retrofit retrofit) {
    // Types are compared by identity with Class objects, so a parameterized or wildcard type never
    // matches, even when it wraps one of these classes.
    if ((type == String.class)
        || (type == boolean.class)
        || (type == Boolean.class)
        || (type == byte.class)
        || (type == Byte.class)
        || (type == char.class)
        || (type == Character.class)
        || (type == double.class)
        || (type == Double.class)
        || (type == float.class)
        || (type == Float.class)
        || (type == int.class)
        || (type == Integer.class)
        || (type == long.class)
        || (type == Long.class)
        || (type == short.class)
        || (type == Short.class)) {
      return ObjectRequestBodyConverter.INSTANCE;
    }
    return null;
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type,
      Annotation[] annotations, Retrofit retrofit) {
    // Each primitive and its boxed class share one converter; for example an int return type and
    // an Integer return type both get IntegerResponseConverter.
    if (type == String.class) {
      return StringResponseConverter.INSTANCE;
    }
    if (type == Boolean.class || type == boolean.class) {
      return BooleanResponseConverter.INSTANCE;
    }
    if (type == Byte.class || type == byte.class) {
      return ByteResponseConverter.INSTANCE;
    }
    if (type == Character.class || type == char.class) {
      return CharacterResponseConverter.INSTANCE;
    }
    if (type == Double.class || type == double.class) {
      return DoubleResponseConverter.INSTANCE;
    }
    if (type == Float.class || type == float.class) {
      return FloatResponseConverter.INSTANCE;
    }
    if (type == Integer.class || type == int.class) {
      return IntegerResponseConverter.INSTANCE;
    }
    if (type == Long.class || type == long.class) {
      return LongResponseConverter.INSTANCE;
    }
    if (type == Short.class || type == short.class) {
      return ShortResponseConverter.INSTANCE;
    }
    return null;
  }
}
