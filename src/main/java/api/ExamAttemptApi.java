/*
 * Form POST to a caller-supplied URL with `idasigna`, `alucod` and `intento` that sends a Cookie
 * header and returns the raw body.
 */
package api;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ExamAttemptApi {
    /**
     * The Cookie value is passed through exactly as given, so the caller supplies the whole header
     * string. A null cookie omits the header entirely.
     */
    @POST
    @FormUrlEncoded
    Object submitExamAttempt(
            @Url String url,
            @Header("Cookie") String cookie,
            @Field("idasigna") String idasigna,
            @Field("alucod") String alucod,
            @Field("intento") String intento,
            Continuation<? super Response<ResponseBody>> continuation
    );
}
