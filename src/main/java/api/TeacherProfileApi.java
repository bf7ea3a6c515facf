/*
 * Form POST to api-v2 with `accion`, an `empcod` and a `salon`, parsed as
 * TeacherProfilePrinResponse. No user or flag fields are sent.
 */
package api;

import kotlin.coroutines.Continuation;
import teacher2.TeacherProfilePrinResponse;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TeacherProfileApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getTeacherProfile(@Field("accion") String str, @Field("empcod") String str2, @Field("salon") String str3, Continuation<? super Response<TeacherProfilePrinResponse>> continuation);
}
