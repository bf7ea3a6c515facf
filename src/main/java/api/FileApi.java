package api;

import dispatch.d;
import http.g0_2;
import ui.z_2;
import app.annotation.f_2;
import app.annotation.y_2;

/**
 * Same shape as `DownloadApi`: a caller-supplied address only.
 */
public interface FileApi {

    @f_2
    Object getFile(
            @y_2 String url,
            d<? super z_2<g0_2>> continuation
    );
}
