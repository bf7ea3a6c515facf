/*
 * Holds the views of an upload attachment row: the card, the file-type icon and the delete icon.
 * They are fixed once by the constructor. A writable uploadAttach slot is left for subclasses to
 * bind from.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import pe.com.priririo.cubicol.model.UploadAttachView;

/** Base binding of an upload attachment row. */
public abstract class AttachUploadItemBaseBinding extends ViewDataBinding {
    public final MaterialCardView attachCard;
    public final ImageView fileTypeIcon;
    public final ImageView deleteIcon;
    /**
     * This is a plain field with no setter, so assigning it neither marks the binding dirty nor
     * requests a rebind.
     */
    public UploadAttachView uploadAttach;

    protected AttachUploadItemBaseBinding(Object bindingComponent, View root, MaterialCardView attachCard, ImageView fileTypeIcon, ImageView deleteIcon) {
        super(bindingComponent, root, 0);
        this.attachCard = attachCard;
        this.fileTypeIcon = fileTypeIcon;
        this.deleteIcon = deleteIcon;
    }
}
