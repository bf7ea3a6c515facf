/*
 * Form POST to api-v2 that sends a user, an integer `etiqueta`, integers `limit` and `offset`, and
 * a `buscar` string, and returns CourierRequest.
 */
package api;

import app.courier.request.CourierRequest;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CourierApi {
    /**
     * The ints are written as decimal text; for example, an offset of 20 goes out as offset=20.
     */
    @POST("api-v2")
    @FormUrlEncoded
    Object getCourier(@Field("accion") String str, @Field("usuario") String str2, @Field("etiqueta") int i, @Field("limit") int i2, @Field("offset") int i3, @Field("buscar") String str3, Continuation<? super Response<CourierRequest>> continuation);
}
