/*
 * Each alias is a getter forwarding to one generated field of AbstractExerciseBinding, so the
 * screen's code can use its own view names.
 */
package pe.com.priririo.cubicol.features.ui.virtual_classroom.makeHomework

import app.databinding.AbstractExerciseBinding

// The teacher's-answer screen's names for the views of fragment_review_teacher_answer.
val AbstractExerciseBinding.rubricsBtn get() = imageView
val AbstractExerciseBinding.testView get() = webView
val AbstractExerciseBinding.attachViewReview get() = tipList
val AbstractExerciseBinding.go2Home get() = container
