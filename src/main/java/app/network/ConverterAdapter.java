package app.network;

import androidx.appcompat.widget.k_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import http.ResponseBody;

import app.reflect.TypeToken;

import app.retrofit.Converter;
import app.retrofit.Retrofit;

import y7.i_2;

public final class ConverterAdapter extends Converter.Factory {

    public final i_2 retrofit;

    public ConverterAdapter(i_2 retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final Converter a(Type type) {
        // Both converters look up an adapter through this.retrofit.d, using a TypeToken for the
        // requested type.
        return new JsonRequestBodyConverter<>(retrofit, retrofit.d(new TypeToken<>(type)));
    }

    @Override
    public final Converter<ResponseBody, ?> b(Type type, Annotation[] parameterAnnotations, Retrofit retrofit) {
        // Uses the field rather than the retrofit argument.
        return new k_2(this.retrofit, 9, this.retrofit.d(new TypeToken<>(type)));
    }
}
