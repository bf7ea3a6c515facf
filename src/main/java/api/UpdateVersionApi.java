/*
 * Form POST to api-v2 with `accion`, `version_code` and `device`, parsed as
 * UpdateVersionMainResponse. The version code is a String, so the caller converts any number
 * first.
 */
package api;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import app.update.UpdateVersionMainResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UpdateVersionApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getUpdateVersion(@Field("accion") String str, @Field("version_code") String str2, @Field("device") String str3, Continuation<? super Response<UpdateVersionMainResponse>> continuation);
}
