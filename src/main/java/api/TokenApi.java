/*
 * Form POST to api-v2 that sends its first argument as a `token` HTTP header and `accion` as the
 * only form field, and parses ConfigLoginMainResponse.
 */
package api;

import app.config2.ConfigLoginMainResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TokenApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object verifyToken(@Header("token") String str, @Field("accion") String str2, Continuation<? super Response<ConfigLoginMainResponse>> continuation);
}
