/*
 * Form POST to api-v2 with `accion`, `ano`, `alucod` and `entidad`, parsed as
 * QualificationPrinResponse2. QualificationListApi declares a method of the same name that sends
 * only `accion`.
 */
package api;

import app.qualification.QualificationPrinResponse2;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QualificationApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getQualification(@Field("accion") String str, @Field("ano") String str2, @Field("alucod") String str3, @Field("entidad") String str4, Continuation<? super Response<QualificationPrinResponse2>> continuation);
}
