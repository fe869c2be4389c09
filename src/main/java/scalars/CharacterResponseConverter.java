/*
 * Reads the response body as text and returns its single char; an empty body or one of two or more
 * UTF-16 units, such as a supplementary character, fails with IOException.
 */
package scalars;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

final class CharacterResponseConverter implements Converter<ResponseBody, Character> {
  static final CharacterResponseConverter INSTANCE = new CharacterResponseConverter();

  @Override
  public Character convert(ResponseBody value) throws IOException {
    String body = value.string();
    if (body.length() != 1) {
      throw new IOException("Expected body of length 1 for Character conversion but was " + body.length());
    }
    return body.charAt(0);
  }
}
