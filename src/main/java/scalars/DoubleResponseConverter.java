package scalars;

import retrofit2.Converter;

import okhttp3.ResponseBody;

final class DoubleResponseConverter implements Converter<ResponseBody, Double> {
  static final DoubleResponseConverter INSTANCE = new DoubleResponseConverter();

  @Override
  public Double convert(ResponseBody value) {
    // Surrounding whitespace is ignored, and "NaN" and "Infinity" are accepted; other text throws.
    return Double.valueOf(value.string());
  }
}
