/*
 * Like DownloadApi, this is a GET of a caller-supplied URL whose unparsed body comes back buffered
 * in memory.
 */
package api;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FileApi {

    @GET
    Object getFile(
            @Url String url,
            Continuation<? super Response<ResponseBody>> continuation
    );
}
