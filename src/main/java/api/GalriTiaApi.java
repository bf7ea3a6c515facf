package api;

import exam.GalriTiaMainResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Shares its keys with `GalriTiaV2Api`, but the result type differs, so pick the interface by
 * the response you expect.
 */
public interface GalriTiaApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getGalriTia(@Field("accion") String str, @Field("ano") String str2, @Field("alucod") String str3, @Field("periodo") String str4, @Field("idasigna") String str5, Continuation<? super Response<GalriTiaMainResponse>> continuation);
}
