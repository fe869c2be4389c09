package gson.converter;

import dc.f_2;
import dc.u_2;

import hb.d0_2;
import hb.f0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import z4.v_2;

/**
 * Builds request and response converters that share one gson instance. Each converter gets the
 * adapter for the exact declared type, looked up when that converter is created.
 */
public final class GsonConverterFactory extends f_2.a_2 {

    /**
     * Create an instance using a default {@link z4.f_2} instance for
     * conversion. Encoding to JSON will use UTF-8.
     */
    public static GsonConverterFactory createDefault() {
        return create(new z4.f_2());
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON will use UTF-8.
     */
    public static GsonConverterFactory create(z4.f_2 gson) {
        // Rejects null here, so a missing instance fails at setup rather than on the first
        // conversion.
        Objects.requireNonNull(gson, "gson == null");
        return new GsonConverterFactory(gson);
    }

    private final z4.f_2 gson;

    private GsonConverterFactory(z4.f_2 gson) {
        this.gson = gson;
    }

    @Override
    public f_2<?, d0_2> c(Type type,
                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, u_2 retrofit) {
        v_2<?> adapter = gson.k(f5.a_2.b(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public f_2<f0_2, ?> d(Type type, Annotation[] annotations,
                          u_2 retrofit) {
        v_2<?> adapter = gson.k(f5.a_2.b(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
