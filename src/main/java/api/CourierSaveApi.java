/*
 * Form POST to api-v2 that carries `local`, `asunto`, `mensaje`, `para`, `cc`, `cco`,
 * `publicacion` and `adjuntos` for a user and parses CourierSaveMessagePrinResponse.
 */
package api;

import courier3.CourierSaveMessagePrinResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CourierSaveApi {
    /**
     * It takes the same fields as PublicationSendApi.sendPublication plus `adjuntos`. A null
     * argument drops that key from the form, which is not the same as sending an empty string.
     */
    @POST("api-v2")
    @FormUrlEncoded
    Object getCourierSave(@Field("accion") String str, @Field("usuario") String str2, @Field("local") String str3, @Field("asunto") String str4, @Field("mensaje") String str5, @Field("para") String str6, @Field("cc") String str7, @Field("cco") String str8, @Field("publicacion") String str9, @Field("adjuntos") String str10, Continuation<? super Response<CourierSaveMessagePrinResponse>> continuation);
}
