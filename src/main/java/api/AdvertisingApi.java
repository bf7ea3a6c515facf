/*
 * Retrofit binding for one form-encoded POST to the relative path api-v2 that sends only `accion`
 * and parses the reply as AdvertisingMainResponse.
 */
package api;

import advertising.AdvertisingMainResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdvertisingApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getAdvertising(@Field("accion") String str, Continuation<? super Response<AdvertisingMainResponse>> continuation);
}
