/*
 * Retrofit converter factory that uses one Gson instance for both directions. Request bodies go
 * through JsonRequestBodyConverter with a Gson adapter for the declared type. Response bodies are
 * read as JSON from the body's character stream.
 */
package app.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import com.google.gson.reflect.TypeToken;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.Gson;

public final class ConverterAdapter extends Converter.Factory {

    public final Gson retrofit;

    public ConverterAdapter(Gson retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final Converter<?, okhttp3.RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new JsonRequestBodyConverter<>(this.retrofit, this.retrofit.getAdapter(TypeToken.get(type)));
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] parameterAnnotations, Retrofit retrofit) {
        com.google.gson.TypeAdapter<?> adapter = this.retrofit.getAdapter(TypeToken.get(type));
        return body -> {
            // The finally block closes the body even when reading throws, so the response is
            // released in both cases.
            try { return adapter.read(this.retrofit.newJsonReader(body.charStream())); } finally { body.close(); }
        };
    }
}
