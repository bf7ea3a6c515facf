/*
 * Form POST to api-v2 with `accion` and a `device` string, parsed as CheckAppMainResponse. The
 * call suspends until the exchange finishes, and it throws on network failure.
 */
package api;

import app.checkapp.CheckAppMainResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DeviceApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object registerDevice(@Field("accion") String str, @Field("device") String str2, Continuation<? super Response<CheckAppMainResponse>> continuation);
}
