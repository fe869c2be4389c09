package gson.converter;

import dc.f_2;

import hb.d0_2;
import hb.y_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import app.segment.e_2;

import z4.v_2;

final class GsonRequestBodyConverter<T> implements f_2<T, d0_2> {
    /**
     * Declares UTF-8, the same charset the writer below encodes with.
     */
    private static final y_2 JSON_MEDIA_TYPE =
            y_2.e("application/json; charset=UTF-8");
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final z4.f_2 gson;
    private final v_2<T> adapter;

    GsonRequestBodyConverter(z4.f_2 gson, v_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public d0_2 a(T value) throws IOException {
        e_2 buffer = new e_2();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.K0(), UTF8);
        g5.c_2 jsonWriter = gson.p(writer);
        adapter.d(jsonWriter, value);
        // Closed before the buffer is read, since an OutputStreamWriter can hold encoded bytes
        // until flushed.
        jsonWriter.close();
        return d0_2.d(JSON_MEDIA_TYPE, buffer.Q0());
    }
}
