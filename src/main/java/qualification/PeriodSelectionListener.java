/*
 * Callbacks for selecting or deselecting a PeriodView, with a fromSemester flag and position, and
 * for cancelling.
 */
package qualification;

import androidx.annotation.NonNull;

import pe.com.priririo.cubicol.model.PeriodView;

public interface PeriodSelectionListener {
    void selectPeriod(@NonNull PeriodView periodView, boolean fromSemester, int position);
    void deselectPeriod(@NonNull PeriodView periodView);
    void onCancel();
}
