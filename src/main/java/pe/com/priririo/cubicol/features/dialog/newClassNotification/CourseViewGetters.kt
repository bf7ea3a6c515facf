/*
 * Each extension returns the matching CourseView property unchanged, with no null handling or
 * formatting of its own.
 */
package pe.com.priririo.cubicol.features.dialog.newClassNotification

import pe.com.priririo.cubicol.model.CourseView

/** CourseView's fields under their getter names, as the sheet reads them. */
fun CourseView.getTeacher_image() = teacher_image
fun CourseView.getLastNameTeacher() = lastNameTeacher
fun CourseView.getNameTeacher() = nameTeacher
fun CourseView.getName() = name
fun CourseView.getLevel_education() = level_education
