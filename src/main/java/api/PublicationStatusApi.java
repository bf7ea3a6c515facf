/*
 * Form POST to api-v2 with a user, the ADMIN, ACCESO_SALONES and DOCENTE flags, `ano`, `local`,
 * `publicacion` and `alucod`, parsed as WriteHomeworkMainResponse.
 */
package api;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import homework.write.WriteHomeworkMainResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PublicationStatusApi {
    /**
     * Booleans are written as true or false. Other values are percent-encoded by Retrofit, so pass
     * them unescaped.
     */
    @POST("api-v2")
    @FormUrlEncoded
    Object getPublicationStatus(@Field("accion") String str, @Field("usuario") String str2, @Field("ADMIN") boolean z, @Field("ACCESO_SALONES") boolean z2, @Field("DOCENTE") boolean z3, @Field("ano") String str3, @Field("local") String str4, @Field("publicacion") String str5, @Field("alucod") String str6, Continuation<? super Response<WriteHomeworkMainResponse>> continuation);
}
