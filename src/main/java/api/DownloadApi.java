/*
 * GET of a caller-supplied URL whose body is returned raw. An absolute @Url replaces the base URL;
 * a relative one is resolved against it.
 */
package api;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DownloadApi {

    @GET
    Object download(
            @Url String url,
            Continuation<? super Response<ResponseBody>> continuation
    );
}
