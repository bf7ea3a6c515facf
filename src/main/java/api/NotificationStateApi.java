/*
 * Form POST to api-v2 that sends a user, a `token`, `tipo`, `estado` and `tipos`, and parses
 * NotificationUpdateStatePrinResponse.
 */
package api;

import notification.NotificationUpdateStatePrinResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NotificationStateApi {
    /**
     * Here `token` is a form field, unlike LoginApi and TokenApi, which send a token as an HTTP
     * header.
     */
    @POST("api-v2")
    @FormUrlEncoded
    Object getNotificationUpdateState(@Field("accion") String str, @Field("usuario") String str2, @Field("token") String str3, @Field("tipo") String str4, @Field("estado") String str5, @Field("tipos") String str6, Continuation<? super Response<NotificationUpdateStatePrinResponse>> continuation);
}
