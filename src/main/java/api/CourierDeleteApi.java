/*
 * Form POST to api-v2 with a user and a single `mensajes` string, parsed as
 * CourierDeletePrintResponse. Whatever `mensajes` holds must already be encoded as text by the
 * caller.
 */
package api;

import courier.CourierDeletePrintResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CourierDeleteApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getCourierDelete(@Field("accion") String str, @Field("usuario") String str2, @Field("mensajes") String str3, Continuation<? super Response<CourierDeletePrintResponse>> continuation);
}
