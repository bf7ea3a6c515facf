// Stand-in for the pdfviewpager library (es.voghdev:pdfviewpager), for this build: only the members
// the app calls.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {
    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
