/*
 * Converts a RalraRenPrinEntity into view lists: mapTypes builds type views holding their
 * publications, mapAllBooks the list from getAllBooks.
 */
package library;

import java.util.ArrayList;

import pe.com.priririo.cubicol.domain.entity.ralraRen.RalraRenPrinEntity;
import pe.com.priririo.cubicol.model.LibraryPublishesView;
import pe.com.priririo.cubicol.model.LibraryTypeView;

public interface RalraRenMapper {
    ArrayList<LibraryTypeView> mapTypes(RalraRenPrinEntity data);

    ArrayList<LibraryPublishesView> mapAllBooks(RalraRenPrinEntity data);
}
