package app.mapper2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.qualification.QualificationEvaluation;
import app.qualification.QualificationInternal;
import app.qualification.QualificationNotaSub;
import app.qualification.QualificationNotas;
import app.qualification.QualificationPrin;

import collections.CollectionUtils;

import pe.com.priririo.cubicol.domain.entity.qualification2.QualificationEvaluationEntity;
import pe.com.priririo.cubicol.domain.entity.qualification2.QualificationInternalEntity;
import pe.com.priririo.cubicol.domain.entity.qualification2.QualificationNotasEntity;
import pe.com.priririo.cubicol.domain.entity.qualification2.QualificationNotasSubEntity;
import pe.com.priririo.cubicol.domain.entity.qualification2.QualificationPrinEntity2;

public final class QualificationMapperImpl implements QualificationMapper {
    @Override
    public final QualificationPrinEntity2 map(QualificationPrin bodyQuickSort) {
        ArrayList<QualificationNotasEntity> notesList;
        String status = bodyQuickSort.status;
        Map<String, QualificationNotas> notes = bodyQuickSort.notes;
        // A null notes map gives a null list rather than an empty one; every nested level below
        // follows the same null-to-null rule.
        if (notes != null) {
            notesList = new ArrayList<>(notes.size());
            for (Map.Entry<String, QualificationNotas> entry : notes.entrySet()) {
                // Each entry's value must be non-null; a null value throws NullPointerException.
                String oddDiff = entry.getValue().id;
                String oddRadix = entry.getValue().name;
                List<QualificationNotaSub> notas = entry.getValue().notas;
                ArrayList<QualificationNotasSubEntity> arrayList;
                ArrayList<QualificationInternalEntity> arrayList3 = null;
                if (notas != null) {
                    arrayList = new ArrayList<>(CollectionUtils.estimateSize(notas));
                    for (QualificationNotaSub qualificationNotaSub : notas) {
                        // Only this top-level notas list allows null elements; each null becomes
                        // an entity whose period, grade and color are all null.
                        arrayList.add(new QualificationNotasSubEntity(qualificationNotaSub == null ? null : qualificationNotaSub.period, qualificationNotaSub == null ? null : qualificationNotaSub.grade, qualificationNotaSub == null ? null : qualificationNotaSub.color));
                    }
                } else {
                    arrayList = null;
                }
                Map<String, QualificationEvaluation> evaluaciones = entry.getValue().evaluaciones;
                ArrayList<QualificationEvaluationEntity> arrayList2;
                if (evaluaciones != null) {
                    arrayList2 = new ArrayList<>(evaluaciones.size());
                    for (Map.Entry<String, QualificationEvaluation> entry1 : evaluaciones.entrySet()) {
                        String valueOf = entry1.getValue().name;
                        Map<String, QualificationNotaSub> notes2 = entry1.getValue().notas;
                        ArrayList<QualificationNotasSubEntity> arrayList4 = null;
                        if (notes2 != null) {
                            arrayList4 = new ArrayList<>(notes2.size());
                            for (Map.Entry<String, QualificationNotaSub> entry2 : notes2.entrySet()) {
                                // Unlike the list above, null values in this notas map are not
                                // handled and throw.
                                arrayList4.add(new QualificationNotasSubEntity(entry2.getValue().period, entry2.getValue().grade, entry2.getValue().color));
                            }
                        }
                        arrayList2.add(new QualificationEvaluationEntity(valueOf, arrayList4));
                    }
                } else {
                    arrayList2 = null;
                }
                Map<String, QualificationInternal> nivelUno = entry.getValue().niveles;
                if (nivelUno != null) {
                    arrayList3 = new ArrayList<>(nivelUno.size());
                    // Each level carries its own notas list and evaluations map, mapped the same
                    // way as the top level but with no null-element handling.
                    for (Map.Entry<String, QualificationInternal> entry3 : nivelUno.entrySet()) {
                        String className = entry3.getValue().id;
                        String aux_RIdx = entry3.getValue().name;
                        List<QualificationNotaSub> notes3 = entry3.getValue().notas;
                        ArrayList<QualificationNotasSubEntity> arrayList5 = null;
                        if (notes3 != null) {
                            arrayList5 = new ArrayList<>(CollectionUtils.estimateSize(notes3));
                            for (QualificationNotaSub qualificationNotaSub2 : notes3) {
                                // A null element in a level's notas list throws here, unlike the
                                // top-level list.
                                arrayList5.add(new QualificationNotasSubEntity(qualificationNotaSub2.period, qualificationNotaSub2.grade, qualificationNotaSub2.color));
                            }
                        }
                        Map<String, QualificationEvaluation> nivelDos = entry3.getValue().evaluaciones;
                        ArrayList<QualificationEvaluationEntity> arrayList6 = null;
                        if (nivelDos != null) {
                            arrayList6 = new ArrayList<>(nivelDos.size());
                            for (Map.Entry<String, QualificationEvaluation> entry4 : nivelDos.entrySet()) {
                                String auxCompareTo = entry4.getValue().name;
                                Map<String, QualificationNotaSub> notes4 = entry4.getValue().notas;
                                ArrayList<QualificationNotasSubEntity> arrayList7 = null;
                                if (notes4 != null) {
                                    arrayList7 = new ArrayList<>(notes4.size());
                                    for (Map.Entry<String, QualificationNotaSub> entry5 : notes4.entrySet()) {
                                        arrayList7.add(new QualificationNotasSubEntity(entry5.getValue().period, entry5.getValue().grade, entry5.getValue().color));
                                    }
                                }
                                arrayList6.add(new QualificationEvaluationEntity(auxCompareTo, arrayList7));
                            }
                        }
                        // Inner lists stay null when their source was null, so consumers must
                        // handle a null list of notes or evaluations.
                        arrayList3.add(new QualificationInternalEntity(className, aux_RIdx, arrayList5, arrayList6));
                    }
                }
                notesList.add(new QualificationNotasEntity(oddDiff, oddRadix, arrayList, arrayList2, arrayList3));
            }
        } else {
            notesList = null;
        }
        return new QualificationPrinEntity2(status, bodyQuickSort.message, bodyQuickSort.colorHex, notesList);
    }
}
