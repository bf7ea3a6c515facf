package app.network;

import androidx.appcompat.widget.k_2;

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
