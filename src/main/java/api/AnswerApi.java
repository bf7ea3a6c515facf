/*
 * Retrofit binding that posts a form to api-v2 with a user, three flags and the `ano`, `local`,
 * `padre`, `salon`, `curso`, `grupo` and `periodo` fields, and returns a ForumAnswer.
 */
package api;

import forum.data.ForumAnswer;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AnswerApi {
    /**
     * The booleans go out as the text true or false under ADMIN, ACCESO_SALONES and DOCENTE. A
     * null String argument is left out of the form.
     */
    @POST("api-v2")
    @FormUrlEncoded
    Object getAnswer(@Field("accion") String str, @Field("usuario") String str2, @Field("ADMIN") boolean z, @Field("ACCESO_SALONES") boolean z2, @Field("DOCENTE") boolean z3, @Field("ano") String str3, @Field("local") String str4, @Field("padre") String str5, @Field("salon") String str6, @Field("curso") String str7, @Field("grupo") String str8, @Field("periodo") String str9, Continuation<? super Response<ForumAnswer>> continuation);
}
