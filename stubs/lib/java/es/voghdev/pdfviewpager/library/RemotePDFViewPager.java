// Stand-in for the pdfviewpager library (es.voghdev:pdfviewpager), for this build: a ViewPager that
// downloads a PDF into the app's cache directory and reports the result to its listener on the
// main thread; the caller then sets a PDFPagerAdapter over the file.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.viewpager.widget.ViewPager;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RemotePDFViewPager extends ViewPager {
    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        Handler main = new Handler(Looper.getMainLooper());
        File target = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(pdfUrl));
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(pdfUrl).openConnection();
                int total = c.getContentLength(), done = 0, n;
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[8192];
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        int progress = done += n;
                        main.post(() -> listener.onProgressUpdate(progress, total));
                    }
                } finally {
                    c.disconnect();
                }
                main.post(() -> listener.onSuccess(pdfUrl, target.getAbsolutePath()));
            } catch (Exception e) {
                main.post(() -> listener.onFailure(e));
            }
        }).start();
    }
}
