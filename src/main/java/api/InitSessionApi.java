/*
 * Form POST to the `servicios` path rather than api-v2 that sends `accion` and an `id` and parses
 * the reply as InitSession.
 */
package api;

import app.config.InitSession;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InitSessionApi {
    @POST("servicios")
    @FormUrlEncoded
    Object getInitSession(@Field("accion") String str, @Field("id") String str2, Continuation<? super Response<InitSession>> continuation);
}
