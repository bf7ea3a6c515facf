/*
 * Form POST to api-v2 that sends `accion` and a `salon` and parses VCPeriodPrinResponse. HTTP
 * errors surface through the Response rather than as exceptions.
 */
package api;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import alrelia.VCPeriodPrinResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VCPeriodApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getVCPeriod(@Field("accion") String str, @Field("salon") String str2, Continuation<? super Response<VCPeriodPrinResponse>> continuation);
}
