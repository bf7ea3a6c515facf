/*
 * Callbacks through which attachment work reports back to its screen: errors, warnings and success
 * messages, a URL or downloaded response body, listing, hiding or clearing attached files, one
 * changed attach request with its position, and a record's checked state.
 */
package app.classroom.callbacks;

import okhttp3.ResponseBody;

import pe.com.priririo.cubicol.model.AttachFilesView;
import pe.com.priririo.cubicol.model.AttachRequestView;
import pe.com.priririo.cubicol.model.ClassroomRecordView;

public interface AttachmentView {
    void showAttachmentError(String error);

    void showUrl(String url);

    void showAttachedFiles(AttachFilesView attachFiles);

    void clearAttachments();

    void showDownload(ResponseBody body);

    void onAttachRequestChanged(AttachRequestView attachRequestView, int position);

    void hideFileList();

    void showSuccess(String msg);

    void showWarning(String warning);

    void setRecordChecked(boolean checked, ClassroomRecordView classRecordView);
}
