/*
 * Callbacks for a screen that lists categories and exercises: its title, a loading indicator,
 * errors and titled messages, and notice of a category or exercise being selected or clicked.
 */
package app.classroom.callbacks;

import pe.com.priririo.cubicol.model.CategoryView;
import pe.com.priririo.cubicol.model.ExerciseView;

public interface CategoryListView {
    void showTitle(String title);

    void showLoading();

    void hideLoading();

    void showError(String error);

    void showMessage(String title, String message);

    void onCategorySelected(CategoryView category, int totalCurrent);

    void onExerciseSelected(ExerciseView exercise);

    void onCategoryClicked(CategoryView category);
}
