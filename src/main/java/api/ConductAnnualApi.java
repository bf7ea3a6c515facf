/*
 * Form POST to api-v2 with `accion`, `ano`, `alucod` and `entidad`, parsed into
 * ConductAnnualPrinResponse. The Object return plus the trailing Continuation is how a Kotlin
 * suspend function appears to Java.
 */
package api;

import app.conduct.ConductAnnualPrinResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ConductAnnualApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getConductAnnual(@Field("accion") String str, @Field("ano") String str2, @Field("alucod") String str3, @Field("entidad") String str4, Continuation<? super Response<ConductAnnualPrinResponse>> continuation);
}
