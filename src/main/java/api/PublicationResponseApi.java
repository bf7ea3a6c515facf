/*
 * Form POST to api-v2 with a user, three boolean flags, `ano`, `local`, `publicacion`, `pubres`
 * and `alucod`, parsed as EditHomeworkMainResponse.
 */
package api;

import homework.response.EditHomeworkMainResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PublicationResponseApi {
    /**
     * Its keys are those of PublicationDetailApi plus `pubres`, which is placed before `alucod` in
     * the encoded form.
     */
    @POST("api-v2")
    @FormUrlEncoded
    Object getPublicationResponse(@Field("accion") String str, @Field("usuario") String str2, @Field("ADMIN") boolean z, @Field("ACCESO_SALONES") boolean z2, @Field("DOCENTE") boolean z3, @Field("ano") String str3, @Field("local") String str4, @Field("publicacion") String str5, @Field("pubres") String str6, @Field("alucod") String str7, Continuation<? super Response<EditHomeworkMainResponse>> continuation);
}
