/*
 * Form POST to api-v2 with `accion`, `ano`, `alucod` and `entidad`, parsed as
 * MedicalAttentionPrinResponse. Retrofit percent-encodes each value, so callers pass raw text.
 */
package api;

import medical.MedicalAttentionPrinResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MedicalAttentionApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getMedicalAttention(@Field("accion") String str, @Field("ano") String str2, @Field("alucod") String str3, @Field("entidad") String str4, Continuation<? super Response<MedicalAttentionPrinResponse>> continuation);
}
