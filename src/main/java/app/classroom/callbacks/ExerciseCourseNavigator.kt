/*
 * The course detail screen implements it so the view model can report category and exercise
 * choices, show errors, titles and link messages, hide loading and go back.
 */
package app.classroom.callbacks

import pe.com.priririo.cubicol.model.CategoryView
import pe.com.priririo.cubicol.model.ExerciseView

/** What ExerciseCourseViewModel asks of the course detail screen. */
interface ExerciseCourseNavigator {
    fun onCategoryClicked(category: CategoryView)
    fun onCategorySelected(category: CategoryView, index: Int)
    fun onExerciseSelected(exercise: ExerciseView)
    fun showError(message: String)
    fun showTitle(title: String)
    fun showMessage(link: String, title: String)
    fun hideLoading()
    fun onBackPressed()
}
