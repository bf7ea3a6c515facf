/*
 * Fetches a document as a raw ResponseBody by posting form fields to a caller-supplied URL.
 * `token_app` travels in the form body, not in a header.
 */
package api;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ExamDocumentApi {
    @POST
    @FormUrlEncoded
    Object downloadExam(
            @Url String url,
            @Field("token_app") String tokenApp,
            @Field("local") String local,
            @Field("ano") String year,
            @Field("entidad") String entity,
            @Field("salon") String classroom,
            @Field("alucod") String studentCode,
            @Field("periodo") String period,
            Continuation<? super Response<ResponseBody>> continuation
    );
}
