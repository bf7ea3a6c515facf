/*
 * Form POST to api-v2 with a user, a `publicacion` and an `etiqueta`, parsed as
 * CourierReadResponse. Here `etiqueta` is a String, whereas CourierApi sends it as an int.
 */
package api;

import app.courier.read.CourierReadResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PublicationTagApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object setPublicationTag(@Field("accion") String str, @Field("usuario") String str2, @Field("publicacion") String str3, @Field("etiqueta") String str4, Continuation<? super Response<CourierReadResponse>> continuation);
}
