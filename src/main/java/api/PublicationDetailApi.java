/*
 * Form POST to api-v2 with a user, three boolean flags, `ano`, `local`, `publicacion` and
 * `alucod`, parsed as ShowHomeworkMainResponse.
 */
package api;

import homework.ShowHomeworkMainResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PublicationDetailApi {
    /**
     * It sends exactly the keys of PublicationStatusApi; only the declared response type differs.
     */
    @POST("api-v2")
    @FormUrlEncoded
    Object getPublicationDetail(@Field("accion") String str, @Field("usuario") String str2, @Field("ADMIN") boolean z, @Field("ACCESO_SALONES") boolean z2, @Field("DOCENTE") boolean z3, @Field("ano") String str3, @Field("local") String str4, @Field("publicacion") String str5, @Field("alucod") String str6, Continuation<? super Response<ShowHomeworkMainResponse>> continuation);
}
