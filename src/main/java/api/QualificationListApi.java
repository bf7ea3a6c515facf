/*
 * Form POST to api-v2 carrying only an `accion` field, parsed as
 * DownloadQualificationMainResponse. It shares the method name getQualification with
 * QualificationApi.
 */
package api;

import download.qualification.DownloadQualificationMainResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QualificationListApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getQualification(@Field("accion") String str, Continuation<? super Response<DownloadQualificationMainResponse>> continuation);
}
