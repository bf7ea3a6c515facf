/*
 * Form POST to api-v2 with `accion`, `usuario` and a `token` form field, parsed as
 * NotificationTypePrinResponse whatever the method name validateUserToken suggests.
 */
package api;

import notification.response.NotificationTypePrinResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserTokenApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object validateUserToken(@Field("accion") String str, @Field("usuario") String str2, @Field("token") String str3, Continuation<? super Response<NotificationTypePrinResponse>> continuation);
}
