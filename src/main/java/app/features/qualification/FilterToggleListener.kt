/*
 * Switches the qualification screen between its four tabs when a tab icon is tapped. Each tab owns
 * one boolean on the fragment (shouldTintIcons, isDownloading, isPreviewing, isRefreshing) that
 * marks it as open. A tap on a tab whose flag is false highlights the tapped image, resets the
 * other three icons and flags, raises navigatorLoading and asks the view model to load that tab's
 * data. The list observers clear navigatorLoading when a list arrives.
 */
package app.features.qualification

import android.graphics.Color
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import pe.com.priririo.cubicol.features.ui.qualification.QualificationFragment
import pe.cubicol.android.sanfrancisco.R

// tabIndex: 0 courses, 1 conduct, 2 attendance, anything else statistics
class FilterToggleListener(
    private val fragment: QualificationFragment,
    private val image: AppCompatImageView,
    private val tabIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every branch ends by flipping its own flag, so taps on one tab alternate: the first
        // loads and sets the flag, the second only clears it, the third loads again. For example,
        // tabIndex 1 with isDownloading false loads conduct and leaves isDownloading true.
        when {
            tabIndex == 0 -> {
                if (!fragment.shouldTintIcons) {
                    image.setImageResource(R.drawable.ic_courses_e)
                    // parseColor throws IllegalArgumentException if themeColor is not a colour
                    // string it accepts, such as "#RRGGBB".
                    image.drawable.setTint(Color.parseColor(fragment.themeColor))
                    fragment.viewDataBinding.thirdImage.setImageResource(R.drawable.ic_demeanor)
                    fragment.viewDataBinding.firstImage.setImageResource(R.drawable.ic_assistance)
                    fragment.viewDataBinding.fourthImage.setImageResource(R.drawable.ic_statistic)
                    // Clearing the other tabs' flags means the next tap on any of them loads at
                    // once instead of only clearing its flag.
                    fragment.isDownloading = false
                    fragment.isPreviewing = false
                    fragment.isRefreshing = false
                    // The flag is raised before the load call and stays on until a list observer
                    // receives a non-null list.
                    fragment.myViewModel.navigatorLoading = true
                    fragment.myViewModel.loadQualification()
                }
                fragment.shouldTintIcons = !fragment.shouldTintIcons
            }
            tabIndex == 1 -> {
                if (!fragment.isDownloading) {
                    image.setImageResource(R.drawable.ic_demeanor_e)
                    image.drawable.setTint(Color.parseColor(fragment.themeColor))
                    fragment.viewDataBinding.secondImage.setImageResource(R.drawable.ic_courses)
                    fragment.viewDataBinding.firstImage.setImageResource(R.drawable.ic_assistance)
                    fragment.viewDataBinding.fourthImage.setImageResource(R.drawable.ic_statistic)
                    // Here shouldTintIcons is cleared directly, since each branch resets the three
                    // flags it does not own.
                    fragment.shouldTintIcons = false
                    fragment.isPreviewing = false
                    fragment.isRefreshing = false
                    fragment.myViewModel.navigatorLoading = true
                    fragment.myViewModel.loadConduct()
                }
                fragment.isDownloading = !fragment.isDownloading
            }
            tabIndex == 2 -> {
                if (!fragment.isPreviewing) {
                    image.setImageResource(R.drawable.ic_assistance_e)
                    image.drawable.setTint(Color.parseColor(fragment.themeColor))
                    fragment.viewDataBinding.thirdImage.setImageResource(R.drawable.ic_demeanor)
                    fragment.viewDataBinding.secondImage.setImageResource(R.drawable.ic_courses)
                    fragment.viewDataBinding.fourthImage.setImageResource(R.drawable.ic_statistic)
                    fragment.shouldTintIcons = false
                    fragment.isDownloading = false
                    fragment.isRefreshing = false
                    fragment.myViewModel.navigatorLoading = true
                    fragment.myViewModel.loadAttendance()
                }
                fragment.isPreviewing = !fragment.isPreviewing
            }
            else -> {
                if (!fragment.isRefreshing) {
                    image.setImageResource(R.drawable.ic_statistic_e)
                    image.drawable.setTint(Color.parseColor(fragment.themeColor))
                    fragment.viewDataBinding.thirdImage.setImageResource(R.drawable.ic_demeanor)
                    fragment.viewDataBinding.firstImage.setImageResource(R.drawable.ic_assistance)
                    fragment.viewDataBinding.secondImage.setImageResource(R.drawable.ic_courses)
                    fragment.shouldTintIcons = false
                    fragment.isDownloading = false
                    fragment.isPreviewing = false
                    fragment.myViewModel.navigatorLoading = true
                    fragment.myViewModel.loadStatistics()
                }
                fragment.isRefreshing = !fragment.isRefreshing
            }
        }
    }
}
