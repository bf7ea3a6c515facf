package api;

import exam.GalriTiaSelectMainResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Same keys as `GalriTiaApi`; only the declared response type sets the two apart.
 */
public interface GalriTiaV2Api {
    @POST("api-v2")
    @FormUrlEncoded
    Object getGalriTia(@Field("accion") String str, @Field("ano") String str2, @Field("alucod") String str3, @Field("periodo") String str4, @Field("idasigna") String str5, Continuation<? super Response<GalriTiaSelectMainResponse>> continuation);
}
