/*
 * Each extension is a one-line delegation that adds no state, threading or checks; it returns
 * whatever the wrapped load returns.
 */
package pe.com.priririo.cubicol.features.ui.main

import app.classroom.callbacks.ExerciseCourseViewModel
import app.databinding.ListScreenBinding
import app.homework.ReviewTeacherAnswerViewModel
import app.medical.MedicalViewModel
import app.publish.PublishViewModel
import app.ralraren.RalraRenViewModel
import pe.com.priririo.cubicol.features.ui.courier.CourierViewModel

// The screens' loads under the names MainActivity's refresh and child switch call them by.

fun PublishViewModel.loadPublications(pageSize: Int) = loadPublishList(pageSize)

fun CourierViewModel.loadCourier(pageId: Int, folderId: String?) = loadCouriers(pageId, folderId)

/**
 * requestSessions takes course, period, section, teacher, so this wrapper moves periodId ahead of
 * sectionId; keep the two orders in step when changing either.
 */
fun ExerciseCourseViewModel.loadCourseDetail(courseId: String, sectionId: String?, periodId: String, teacherId: String?) =
    requestSessions(courseId, periodId, sectionId, teacherId)

fun ReviewTeacherAnswerViewModel.loadAnswer(answerId: String) = loadHomework(answerId)

fun RalraRenViewModel.loadLibrary() = loadRalraRen()

fun MedicalViewModel.loadMedicalAttention() = loadMedicalData()

/** The wall's profile photo. */
val ListScreenBinding.imageView get() = rightIcon
