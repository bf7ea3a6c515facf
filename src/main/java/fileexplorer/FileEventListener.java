/*
 * Callbacks for a file's progress, readiness, or failure with a message.
 */
package fileexplorer;

import java.io.File;

public interface FileEventListener {
    void onFileProgress(File download, int progress);

    void onFileReady(File download);

    void onFileError(String message);
}
