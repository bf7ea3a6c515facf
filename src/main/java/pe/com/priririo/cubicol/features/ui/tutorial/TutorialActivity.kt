/*
 * Runs a paged tutorial whose colours come from intent extras and opens the main screen through
 * the navigator. Each onStart registers the activity as navigator and runs the logged-user use
 * case with PageChangeCallback. It then builds the pager, tints the views and gives both buttons a
 * TutorialClickListener, with index 0 for the main button and 1 for skip.
 */
package pe.com.priririo.cubicol.features.ui.tutorial

import app.adapters.TabPagerAdapter
import android.content.Intent
import android.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import app.databinding.TutorialBaseBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import pe.com.priririo.cubicol.domain.usecase.login.GetUserLoggedUseCase
import pe.com.priririo.cubicol.features.base.BaseActivity
import pe.com.priririo.cubicol.features.ui.main.MainActivity
import pe.cubicol.android.sanfrancisco.R
import tutorial.PageChangeCallback
import tutorial.TutorialClickListener
import tutorial.TutorialNavigator
import tutorial.TutorialViewModel

class TutorialActivity : BaseActivity<TutorialBaseBinding, TutorialViewModel>(), TutorialNavigator {
    val viewModel: TutorialViewModel by viewModel()
    /**
     * Starts at INITIAL_PAGE, 0, and is updated only by onPageSelected below.
     */
    var currentPage = INITIAL_PAGE
    private var colorBackground: String = ""
    private var primaryBackground: String = ""

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onStart() {
        super.onStart()
        viewModel.setNavigator(this)
        viewModel.getUserLoggedUseCase.invoke(
            viewModel.viewModelScope,
            GetUserLoggedUseCase.Params(viewModel.securePreferences.getUserLogged()),
            PageChangeCallback(viewModel)
        )
        // A missing extra becomes an empty string, and the isNotEmpty checks then skip colour
        // parsing.
        colorBackground = intent.getStringExtra("colorBG") ?: ""
        primaryBackground = intent.getStringExtra("priBG") ?: ""

        val bundle = bundleOf(
            "priBGBundle" to primaryBackground
        )

        viewDataBinding.viewPagerTutorial.setBackgroundColor(Color.RED)

        if (primaryBackground.isNotEmpty()) {
            // Color.parseColor throws IllegalArgumentException for strings it cannot read, so a
            // malformed extra fails here.
            viewDataBinding.tutorialContainer.setBackgroundColor(Color.parseColor(primaryBackground))
            viewDataBinding.viewPagerTutorial.setBackgroundColor(Color.parseColor(primaryBackground))
        }

        viewDataBinding.viewPagerTutorial.apply {
            adapter = TabPagerAdapter(supportFragmentManager, bundle)
            // Keeps up to three pages on each side of the current one alive.
            offscreenPageLimit = 3
        }

        viewDataBinding.viewPagerTutorial.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                viewDataBinding.pageIndicator.setSelection(position)
                currentPage = position
                // For example, position 2 shows "¡Empezar!", and positions 0 and 1 show
                // "Siguiente".
                viewDataBinding.btnTutorial.text = if (currentPage == 2) "¡Empezar!" else "Siguiente"
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

        if (colorBackground.isNotEmpty()) {
            viewDataBinding.btnTutorial.background.setTint(Color.parseColor(colorBackground))
        }

        viewDataBinding.btnTutorial.setOnClickListener(
            TutorialClickListener(this, 0)
        )

        viewDataBinding.btnSkip.setOnClickListener(
            TutorialClickListener(this, 1)
        )
    }

    override val myViewModel: TutorialViewModel get() = viewModel

    override val getBindingVariable: Int = 109

    override val getLayoutId: Int
        get() = R.layout.activity_tutorial

    override fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Because finish runs after the start, pressing back from MainActivity does not return to
        // the tutorial.
        finish()
    }

    /**
     * The body is empty, so the system back button does nothing on this screen.
     */
    override fun onBackPressed() {

    }

    override fun validateExpired() {

    }
}
