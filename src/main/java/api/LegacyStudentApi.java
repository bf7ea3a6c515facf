/*
 * Form POST of a single `alucod` to a caller-supplied URL. The reply stays a raw ResponseBody,
 * which the caller reads and parses.
 */
package api;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LegacyStudentApi {
    @POST
    @FormUrlEncoded
    Object fetchStudentData(
            @Url String url,
            @Field("alucod") String code,
            Continuation<? super Response<ResponseBody>> continuation
    );
}
