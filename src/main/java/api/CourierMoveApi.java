/*
 * Form POST to api-v2 that sends `mensajes` with an `origen` and a `destino` for a user, parsed as
 * CourierMoveMessageResponse. All five values are plain strings, so the caller formats any ids
 * beforehand.
 */
package api;

import courier2.CourierMoveMessageResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CourierMoveApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getCourierMove(@Field("accion") String str, @Field("usuario") String str2, @Field("mensajes") String str3, @Field("origen") String str4, @Field("destino") String str5, Continuation<? super Response<CourierMoveMessageResponse>> continuation);
}
