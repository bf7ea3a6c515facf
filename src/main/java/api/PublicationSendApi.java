/*
 * Form POST to api-v2 with `local`, `asunto`, `mensaje`, `para`, `cc`, `cco` and `publicacion` for
 * a user, parsed as CourierSendPrinResponse. It matches CourierSaveApi minus the `adjuntos` field.
 */
package api;

import courier4.CourierSendPrinResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PublicationSendApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object sendPublication(@Field("accion") String str, @Field("usuario") String str2, @Field("local") String str3, @Field("asunto") String str4, @Field("mensaje") String str5, @Field("para") String str6, @Field("cc") String str7, @Field("cco") String str8, @Field("publicacion") String str9, Continuation<? super Response<CourierSendPrinResponse>> continuation);
}
