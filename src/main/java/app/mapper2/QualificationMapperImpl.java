/*
 * Converts a qualification response into nested domain entities by walking its maps and lists
 * level by level. The top level copies status, period count and colour flag, and maps each course
 * in notas. Each course holds its own grade list, an evaluations map and an interno map. Each
 * interno entry repeats that grade-list and evaluations structure one level down. Map keys are
 * dropped and only values are converted, in map iteration order. A null collection at any level
 * gives a null list, not an empty one, while an empty collection gives an empty list.
 */
package app.mapper2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.qualification.QualificationEvaluationResponse2;
import app.qualification.QualificationInternalResponse2;
import app.qualification.QualificationNotasSubResponse2;
import app.qualification.QualificationNotasResponse2;
import app.qualification.QualificationPrinResponse2;

import app.util.CollectionUtils;

import pe.com.priririo.cubicol.domain.entity.qualification2.QualificationEvaluationEntity;
import pe.com.priririo.cubicol.domain.entity.qualification2.QualificationInternalEntity;
import pe.com.priririo.cubicol.domain.entity.qualification2.QualificationNotasEntity;
import pe.com.priririo.cubicol.domain.entity.qualification2.QualificationNotasSubEntity;
import pe.com.priririo.cubicol.domain.entity.qualification2.QualificationPrinEntity2;

public final class QualificationMapperImpl implements QualificationMapper {
    @Override
    public final QualificationPrinEntity2 map(QualificationPrinResponse2 bodyQuickSort) {
        ArrayList<QualificationNotasEntity> notesList;
        String status = bodyQuickSort.getStatus();
        Map<String, QualificationNotasResponse2> notes = bodyQuickSort.getNotas();
        // A null notas map makes the whole course list null, but status, period count and colour
        // flag are still copied.
        if (notes != null) {
            notesList = new ArrayList<>(notes.size());
            for (Map.Entry<String, QualificationNotasResponse2> entry : notes.entrySet()) {
                // Each course yields a QualificationNotasEntity from its name, abbreviation, grade
                // list, evaluation list and internal list. For example, two courses in which only
                // the second lacks evaluaciones give two entities, the second with a null
                // evaluation list.
                String oddDiff = entry.getValue().getCurNom();
                String oddRadix = entry.getValue().getCurAbr();
                List<QualificationNotasSubResponse2> notas = entry.getValue().getNotas();
                ArrayList<QualificationNotasSubEntity> arrayList;
                // Unlike arrayList and arrayList2, this starts as null and is assigned only when
                // interno is present, so an absent interno leaves it null.
                ArrayList<QualificationInternalEntity> arrayList3 = null;
                if (notas != null) {
                    // Lists are sized through CollectionUtils.estimateSize, while maps are sized
                    // from their exact size().
                    arrayList = new ArrayList<>(CollectionUtils.estimateSize(notas));
                    for (QualificationNotasSubResponse2 qualificationNotaSub : notas) {
                        // A null element in this course-level grade list still adds an entity,
                        // with period, grade and grade status all null, so the output list keeps
                        // the input's length.
                        arrayList.add(new QualificationNotasSubEntity(qualificationNotaSub == null ? null : qualificationNotaSub.getPeriod(), qualificationNotaSub == null ? null : qualificationNotaSub.getNota(), qualificationNotaSub == null ? null : qualificationNotaSub.getEstado_nota()));
                    }
                } else {
                    arrayList = null;
                }
                // Each evaluation becomes a QualificationEvaluationEntity from its description and
                // its grades. The grades arrive as a map here, not a list, so only the map values
                // are kept.
                Map<String, QualificationEvaluationResponse2> evaluaciones = entry.getValue().getEvaluaciones();
                ArrayList<QualificationEvaluationEntity> arrayList2;
                if (evaluaciones != null) {
                    arrayList2 = new ArrayList<>(evaluaciones.size());
                    for (Map.Entry<String, QualificationEvaluationResponse2> entry1 : evaluaciones.entrySet()) {
                        String valueOf = entry1.getValue().getEvaDes();
                        Map<String, QualificationNotasSubResponse2> notes2 = entry1.getValue().getNotas();
                        ArrayList<QualificationNotasSubEntity> arrayList4 = null;
                        // A null grades map gives the evaluation a null list while the evaluation
                        // itself is still added.
                        if (notes2 != null) {
                            arrayList4 = new ArrayList<>(notes2.size());
                            for (Map.Entry<String, QualificationNotasSubResponse2> entry2 : notes2.entrySet()) {
                                arrayList4.add(new QualificationNotasSubEntity(entry2.getValue().getPeriod(), entry2.getValue().getNota(), entry2.getValue().getEstado_nota()));
                            }
                        }
                        arrayList2.add(new QualificationEvaluationEntity(valueOf, arrayList4));
                    }
                } else {
                    arrayList2 = null;
                }
                // The interno map holds nested course entries with lower-case getter names
                // (getCurnom, getCurabr). Each one is converted like a course, minus a further
                // interno level.
                Map<String, QualificationInternalResponse2> nivelUno = entry.getValue().getInterno();
                if (nivelUno != null) {
                    arrayList3 = new ArrayList<>(nivelUno.size());
                    for (Map.Entry<String, QualificationInternalResponse2> entry3 : nivelUno.entrySet()) {
                        String className = entry3.getValue().getCurnom();
                        String aux_RIdx = entry3.getValue().getCurabr();
                        List<QualificationNotasSubResponse2> notes3 = entry3.getValue().getNotas();
                        ArrayList<QualificationNotasSubEntity> arrayList5 = null;
                        if (notes3 != null) {
                            arrayList5 = new ArrayList<>(CollectionUtils.estimateSize(notes3));
                            for (QualificationNotasSubResponse2 qualificationNotaSub2 : notes3) {
                                // Here elements are read directly, so every entry in an internal
                                // grade list is expected to be non-null.
                                arrayList5.add(new QualificationNotasSubEntity(qualificationNotaSub2.getPeriod(), qualificationNotaSub2.getNota(), qualificationNotaSub2.getEstado_nota()));
                            }
                        }
                        Map<String, QualificationEvaluationResponse2> nivelDos = entry3.getValue().getEvaluaciones();
                        ArrayList<QualificationEvaluationEntity> arrayList6 = null;
                        if (nivelDos != null) {
                            arrayList6 = new ArrayList<>(nivelDos.size());
                            for (Map.Entry<String, QualificationEvaluationResponse2> entry4 : nivelDos.entrySet()) {
                                String auxCompareTo = entry4.getValue().getEvaDes();
                                Map<String, QualificationNotasSubResponse2> notes4 = entry4.getValue().getNotas();
                                ArrayList<QualificationNotasSubEntity> arrayList7 = null;
                                if (notes4 != null) {
                                    arrayList7 = new ArrayList<>(notes4.size());
                                    for (Map.Entry<String, QualificationNotasSubResponse2> entry5 : notes4.entrySet()) {
                                        arrayList7.add(new QualificationNotasSubEntity(entry5.getValue().getPeriod(), entry5.getValue().getNota(), entry5.getValue().getEstado_nota()));
                                    }
                                }
                                arrayList6.add(new QualificationEvaluationEntity(auxCompareTo, arrayList7));
                            }
                        }
                        // An internal entry with neither grades nor evaluations still becomes an
                        // entity holding two null lists.
                        arrayList3.add(new QualificationInternalEntity(className, aux_RIdx, arrayList5, arrayList6));
                    }
                }
                notesList.add(new QualificationNotasEntity(oddDiff, oddRadix, arrayList, arrayList2, arrayList3));
            }
        } else {
            notesList = null;
        }
        // The outer fields are copied as-is from the response, whatever the course list came out
        // as.
        return new QualificationPrinEntity2(status, bodyQuickSort.getNumPeriod(), bodyQuickSort.getConColor(), notesList);
    }
}
