/*
 * Form POST to api-v2 carrying only `accion` and `usuario`. The reply is parsed as
 * CourierMenuPrinResponse and wrapped in a Response, so the status and headers stay readable.
 */
package api;

import courier.menu.CourierMenuPrinResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CourierMenuApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getCourierMenu(@Field("accion") String str, @Field("usuario") String str2, Continuation<? super Response<CourierMenuPrinResponse>> continuation);
}
