/*
 * Posts `salon`, `curso`, `periodo`, `grupo` and `unidad` with an `accion` to api-v2 and parses
 * VCSessionPrinResponse. Fields are encoded in parameter order, and a null String is omitted
 * rather than sent empty.
 */
package api;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import alrelia.VCSessionPrinResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ClassGroupApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getClassGroup(@Field("accion") String str, @Field("salon") String str2, @Field("curso") String str3, @Field("periodo") String str4, @Field("grupo") String str5, @Field("unidad") String str6, Continuation<? super Response<VCSessionPrinResponse>> continuation);
}
