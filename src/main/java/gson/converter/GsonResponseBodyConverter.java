package gson.converter;

import dc.f_2;

import hb.f0_2;

import java.io.IOException;

import z4.m_2;
import z4.v_2;

final class GsonResponseBodyConverter<T> implements f_2<f0_2, T> {
    private final z4.f_2 gson;
    private final v_2<T> adapter;

    GsonResponseBodyConverter(z4.f_2 gson, v_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T a(f0_2 value) throws IOException {
        g5.a_2 jsonReader = gson.o(value.c());
        try {
            T result = adapter.b(jsonReader);
            // Rejects anything after the first value, so a body like two concatenated objects
            // fails instead of returning the first.
            if (jsonReader.K0() != g5.b_2.END_DOCUMENT) {
                throw new m_2("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed whether parsing succeeds or throws.
            value.close();
        }
    }
}
