/*
 * Turns RalraRenPrinEntity data into view models through two methods that share one mapping shape.
 * mapTypes walks the response entries into LibraryTypeView objects, each carrying its
 * publications, while mapAllBooks walks getAllBooks straight into LibraryPublishesView objects.
 * For every publication, attachments become AttachFilesView objects and related books are mapped
 * one level deep with the same field copy. No state is kept between calls; each call builds new
 * lists from the entity it is given.
 */
package library;

import java.util.ArrayList;
import java.util.List;

import app.util.CollectionUtils;

import pe.com.priririo.cubicol.domain.entity.ralraRen.RalraRenAttachEntity;
import pe.com.priririo.cubicol.domain.entity.ralraRen.RalraRenPrinEntity;
import pe.com.priririo.cubicol.domain.entity.ralraRen.RalraRenPublishesEntity;
import pe.com.priririo.cubicol.domain.entity.ralraRen.RalraRenResponseEntity;
import pe.com.priririo.cubicol.model.AttachFilesView;
import pe.com.priririo.cubicol.model.LibraryPublishesView;
import pe.com.priririo.cubicol.model.LibraryTypeView;

/**
 * The publication-to-view copy is written out four times, for top-level and related books in each
 * method, so a field added to LibraryPublishesView or AttachFilesView has to be wired into all
 * four places.
 */
public final class RalraRenMapperImpl implements RalraRenMapper {
    /**
     * Returns one LibraryTypeView per response entry, in the entity's order; a null remote, or a
     * null element in any list, throws NullPointerException when its getter is called.
     */
    @Override
    public ArrayList<LibraryTypeView> mapTypes(RalraRenPrinEntity remote) {
        // Only getResponse is read from remote in this method.
        List<RalraRenResponseEntity> response = remote.getResponse();
        // Stays null unless the response list exists, so callers get null for a missing list and
        // an empty list for an empty one.
        ArrayList<LibraryTypeView> data = null;
        if (response != null) {
            data = new ArrayList<>(CollectionUtils.sizeOrDefault(response));
            for (RalraRenResponseEntity objResponse : response) {
                // Type fields are copied unchanged, so nulls from the entity reach the view as
                // nulls.
                String subtipodes = objResponse.getSubtipodes();
                String subtipo = objResponse.getSubtipo();
                String color = objResponse.getColor();
                String description = objResponse.getDescription();
                List<RalraRenPublishesEntity> pub = objResponse.getPublicaciones();
                // Left null when the entry has no publication list, and that null goes to
                // LibraryTypeView as is.
                ArrayList<LibraryPublishesView> allPublishes = null;
                if (pub != null) {
                    allPublishes = new ArrayList<>(CollectionUtils.sizeOrDefault(pub));
                    for (RalraRenPublishesEntity pubObj : pub) {
                        String publicacion = pubObj.getPublicacion();
                        String subtippub = pubObj.getSubtippub();
                        // The publication's own subtipodes is used, not the one of the enclosing
                        // type entry, so the two may differ.
                        String subtipodes2 = pubObj.getSubtipodes();
                        String titulo = pubObj.getTitulo();
                        String texto = pubObj.getTexto();
                        String fecpub = pubObj.getFecpub();
                        // r, g and b stay separate strings; nothing here combines or checks them.
                        String r = pubObj.getR();
                        String g = pubObj.getG();
                        String b = pubObj.getB();
                        // Only book type and link are defaulted: null becomes an empty string,
                        // while every other string field keeps a null. The getter is read twice,
                        // once to test and once to use.
                        String tipo_libro = pubObj.getTipo_libro() != null ? pubObj.getTipo_libro() : "";
                        String libro_enlace = pubObj.getLibro_enlace() != null ? pubObj.getLibro_enlace() : "";
                        List<RalraRenAttachEntity> adjObjects = pubObj.getAdjuntos();
                        // Null when the publication has no attachment list; otherwise one
                        // AttachFilesView per attachment, in source order.
                        ArrayList<AttachFilesView> attachFiles = null;
                        if (adjObjects != null) {
                            attachFiles = new ArrayList<>(CollectionUtils.sizeOrDefault(adjObjects));
                            for (RalraRenAttachEntity attachObj : adjObjects) {
                                // The nine attachment fields are passed by position, so their
                                // order must match the AttachFilesView constructor.
                                attachFiles.add(new AttachFilesView(
                                        attachObj.getPublicacion(),
                                        attachObj.getAdjunto(),
                                        attachObj.getNombre(),
                                        attachObj.getTipo_archivo(),
                                        attachObj.getBytes(),
                                        attachObj.getReenviado(),
                                        attachObj.getRuta(),
                                        attachObj.getPreview(),
                                        attachObj.getPreview_url()
                                ));
                            }
                        }
                        // Author, year and visit count are copied as strings with no parsing, so a
                        // non-numeric year or count passes through.
                        String autor2 = pubObj.getAutor();
                        String ano = pubObj.getAno();
                        String cant_visitas = pubObj.getCant_visitas();
                        List<RalraRenPublishesEntity> sameBooksObject = pubObj.getSameBooks();
                        // Null when there is no related-book list; an empty source list gives an
                        // empty list.
                        ArrayList<LibraryPublishesView> sameBooks = null;
                        if (sameBooksObject != null) {
                            sameBooks = new ArrayList<>(CollectionUtils.sizeOrDefault(sameBooksObject));
                            for (RalraRenPublishesEntity sameObj : sameBooksObject) {
                                String publicacion1 = sameObj.getPublicacion();
                                String subtippub1 = sameObj.getSubtippub();
                                String subtipodes3 = sameObj.getSubtipodes();
                                String titulo1 = sameObj.getTitulo();
                                String texto1 = sameObj.getTexto();
                                String fecpub1 = sameObj.getFecpub();
                                String r1 = sameObj.getR();
                                String g1 = sameObj.getG();
                                String b1 = sameObj.getB();
                                // Book type and link for related books come from the related
                                // book itself; missing values become empty strings.
                                String tipo_libro1 = sameObj.getTipo_libro() != null ? sameObj.getTipo_libro() : "";
                                String libro_enlace1 = sameObj.getLibro_enlace() != null ? sameObj.getLibro_enlace() : "";
                                // Related books carry their own attachments, mapped the same way
                                // as the parent's.
                                List<RalraRenAttachEntity> attachObjects = sameObj.getAdjuntos();
                                ArrayList<AttachFilesView> attachFiles1 = null;
                                if (attachObjects != null) {
                                    attachFiles1 = new ArrayList<>(CollectionUtils.sizeOrDefault(attachObjects));
                                    for (RalraRenAttachEntity attachObj2 : attachObjects) {
                                        attachFiles1.add(new AttachFilesView(
                                                attachObj2.getPublicacion(),
                                                attachObj2.getAdjunto(),
                                                attachObj2.getNombre(),
                                                attachObj2.getTipo_archivo(),
                                                attachObj2.getBytes(),
                                                attachObj2.getReenviado(),
                                                attachObj2.getRuta(),
                                                attachObj2.getPreview(),
                                                attachObj2.getPreview_url()
                                        ));
                                    }
                                }
                                String autor3 = sameObj.getAutor();
                                String ano1 = sameObj.getAno();
                                String cant_visitas1 = sameObj.getCant_visitas();
                                // The final null becomes the related book's own related list, so
                                // nesting stops at one level and any getSameBooks data on a
                                // related book is dropped.
                                sameBooks.add(new LibraryPublishesView(
                                        publicacion1,
                                        subtippub1,
                                        subtipodes3,
                                        titulo1,
                                        texto1,
                                        fecpub1,
                                        r1,
                                        g1,
                                        b1,
                                        tipo_libro1,
                                        libro_enlace1,
                                        attachFiles1,
                                        autor3,
                                        ano1,
                                        cant_visitas1,
                                        null
                                ));
                            }
                        }
                        // Sixteen arguments go by position; titulo and texto, and r, g and b, are
                        // neighbouring strings, so a swap would still compile. Each publication is
                        // added only after its attachments and related books are built.
                        allPublishes.add(new LibraryPublishesView(
                                publicacion,
                                subtippub,
                                subtipodes2,
                                titulo,
                                texto,
                                fecpub,
                                r,
                                g,
                                b,
                                tipo_libro,
                                libro_enlace,
                                attachFiles,
                                autor2,
                                ano,
                                cant_visitas,
                                sameBooks
                        ));
                    }
                }
                // Every type view starts with the flag false.
                data.add(new LibraryTypeView(
                        subtipodes,
                        subtipo,
                        color,
                        false,
                        description,
                        allPublishes
                ));
            }
        }
        // Null when getResponse returned null; otherwise as long as the response list.
        return data;
    }

    /**
     * Maps getAllBooks the way mapTypes maps each type's publications, with no type wrapper; a
     * null book list yields null and a null remote throws NullPointerException.
     */
    @Override
    public ArrayList<LibraryPublishesView> mapAllBooks(RalraRenPrinEntity remote) {
        List<RalraRenPublishesEntity> pub = remote.getAllBooks();
        ArrayList<LibraryPublishesView> data = null;
        if (pub != null) {
            data = new ArrayList<>(CollectionUtils.sizeOrDefault(pub));
            for (RalraRenPublishesEntity pubObj : pub) {
                String publicacion = pubObj.getPublicacion();
                String subtippub = pubObj.getSubtippub();
                String subtipodes = pubObj.getSubtipodes();
                String titulo = pubObj.getTitulo();
                String texto = pubObj.getTexto();
                String fecpub = pubObj.getFecpub();
                String r = pubObj.getR();
                String g = pubObj.getG();
                String b = pubObj.getB();
                // Null book type and link become empty strings here too; other fields stay as
                // received.
                String tipo_libro = pubObj.getTipo_libro() != null ? pubObj.getTipo_libro() : "";
                String libro_enlace = pubObj.getLibro_enlace() != null ? pubObj.getLibro_enlace() : "";
                List<RalraRenAttachEntity> adjObjects = pubObj.getAdjuntos();
                ArrayList<AttachFilesView> attachFiles = null;
                if (adjObjects != null) {
                    attachFiles = new ArrayList<>(CollectionUtils.sizeOrDefault(adjObjects));
                    for (RalraRenAttachEntity attachObj : adjObjects) {
                        // Attachments keep their source order, with the same nine positional
                        // fields as in mapTypes.
                        attachFiles.add(new AttachFilesView(
                                attachObj.getPublicacion(),
                                attachObj.getAdjunto(),
                                attachObj.getNombre(),
                                attachObj.getTipo_archivo(),
                                attachObj.getBytes(),
                                attachObj.getReenviado(),
                                attachObj.getRuta(),
                                attachObj.getPreview(),
                                attachObj.getPreview_url()
                        ));
                    }
                }
                String autor = pubObj.getAutor();
                String ano = pubObj.getAno();
                String cant_visitas = pubObj.getCant_visitas();
                List<RalraRenPublishesEntity> sameBooksObject = pubObj.getSameBooks();
                ArrayList<LibraryPublishesView> sameBooks = null;
                if (sameBooksObject != null) {
                    sameBooks = new ArrayList<>(CollectionUtils.sizeOrDefault(sameBooksObject));
                    for (RalraRenPublishesEntity sameObj : sameBooksObject) {
                        String publicacion2 = sameObj.getPublicacion();
                        String subtippub2 = sameObj.getSubtippub();
                        String subtipodes2 = sameObj.getSubtipodes();
                        String titulo2 = sameObj.getTitulo();
                        String texto2 = sameObj.getTexto();
                        String fecpub2 = sameObj.getFecpub();
                        String r2 = sameObj.getR();
                        String g2 = sameObj.getG();
                        String b2 = sameObj.getB();
                        // Book type and link again come from the related book itself.
                        String tipo_libro2 = sameObj.getTipo_libro() != null ? sameObj.getTipo_libro() : "";
                        String libro_enlace2 = sameObj.getLibro_enlace() != null ? sameObj.getLibro_enlace() : "";
                        List<RalraRenAttachEntity> attachObjects = sameObj.getAdjuntos();
                        ArrayList<AttachFilesView> attachFiles1 = null;
                        if (attachObjects != null) {
                            attachFiles1 = new ArrayList<>(CollectionUtils.sizeOrDefault(attachObjects));
                            for (RalraRenAttachEntity attachObj2 : attachObjects) {
                                attachFiles1.add(new AttachFilesView(
                                        attachObj2.getPublicacion(),
                                        attachObj2.getAdjunto(),
                                        attachObj2.getNombre(),
                                        attachObj2.getTipo_archivo(),
                                        attachObj2.getBytes(),
                                        attachObj2.getReenviado(),
                                        attachObj2.getRuta(),
                                        attachObj2.getPreview(),
                                        attachObj2.getPreview_url()
                                ));
                            }
                        }
                        String autor2 = sameObj.getAutor();
                        String ano2 = sameObj.getAno();
                        String cant_visitas2 = sameObj.getCant_visitas();
                        // As in mapTypes, the last argument is null, so related books carry no
                        // related list of their own.
                        sameBooks.add(new LibraryPublishesView(
                                publicacion2,
                                subtippub2,
                                subtipodes2,
                                titulo2,
                                texto2,
                                fecpub2,
                                r2,
                                g2,
                                b2,
                                tipo_libro2,
                                libro_enlace2,
                                attachFiles1,
                                autor2,
                                ano2,
                                cant_visitas2,
                                null
                        ));
                    }
                }
                // One view per book, in source order.
                data.add(new LibraryPublishesView(
                        publicacion,
                        subtippub,
                        subtipodes,
                        titulo,
                        texto,
                        fecpub,
                        r,
                        g,
                        b,
                        tipo_libro,
                        libro_enlace,
                        attachFiles,
                        autor,
                        ano,
                        cant_visitas,
                        sameBooks
                ));
            }
        }
        // Null when getAllBooks returned null.
        return data;
    }
}
