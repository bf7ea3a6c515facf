/*
 * Form POST to the `servicios` path carrying only `accion`, whose reply is parsed as TokenRequest.
 */
package api;

import auth.TokenRequest;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SystemInfoApi {
    @POST("servicios")
    @FormUrlEncoded
    Object getSystemInfo(@Field("accion") String str, Continuation<? super Response<TokenRequest>> continuation);
}
