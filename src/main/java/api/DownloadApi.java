package api;

import dispatch.d;
import http.g0_2;
import ui.z_2;
import app.annotation.f_2;
import app.annotation.y_2;

/**
 * Uses `f_2` with the caller's address and no other arguments.
 */
public interface DownloadApi {

    @f_2
    Object download(
            @y_2 String url,
            d<? super z_2<g0_2>> continuation
    );
}
