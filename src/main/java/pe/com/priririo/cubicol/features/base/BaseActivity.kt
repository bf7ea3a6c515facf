/*
 * Sets up a data-bound screen for a subclass. onCreate inflates the layout, gives the view model
 * to the binding, and then wires two view model streams to the screen. The isLoading LiveData
 * shows or hides a single loading dialog. The tokenExpired flow calls the subclass hook
 * validateExpired whenever it emits true.
 */
package pe.com.priririo.cubicol.features.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dialogs.LoadingDialogFragment

abstract class BaseActivity<T : ViewDataBinding, ViewModelType : BaseViewModel<*>> :
    AppCompatActivity() {

    lateinit var viewDataBinding: T
    /**
     * Id of the layout variable that onCreate sets to myViewModel.
     */
    abstract val getBindingVariable: Int
    abstract val getLayoutId: Int
    abstract val myViewModel: ViewModelType
    private var myDialog: LoadingDialogFragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (myViewModel.equals(null)) {
            throw Exception("View Model must not be null.")
        }

        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId)

        viewDataBinding.setVariable(getBindingVariable, myViewModel)
        // With the activity as lifecycle owner, LiveData used in the layout keeps the views
        // updated; executePendingBindings then applies the first values at once instead of on the
        // next frame.
        viewDataBinding.lifecycleOwner = this
        viewDataBinding.executePendingBindings()

        myDialog = LoadingDialogFragment()
        showLoadingDialog()
        detectedToken()
    }

    private fun detectedToken() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least started and pauses below that.
            // collectLatest cancels a handler that is still running when a newer value arrives.
            // False values do nothing.
            whenStarted {
                myViewModel.tokenExpired.collectLatest { isTokenExpired ->
                    if (isTokenExpired) {
                        println("##### VALIDATE EXPIRED BASE CALL")
                        validateExpired()
                    }
                }
            }
        }
    }

    abstract fun validateExpired()

    private fun showLoadingDialog() {
        myViewModel.isLoading.observe(
            this,
            Observer { isLoading: Boolean? ->
                try {
                    // A null value throws here and the catch drops it, so the dialog stays as it
                    // is. isAdded keeps a second true value from adding the same fragment twice.
                    if (isLoading!!) {
                        myDialog?.let { dialog ->
                            if (!dialog.isAdded) {
                                dialog.show(supportFragmentManager, "loading")
                            }
                        }
                    } else if (!isLoading) {
                        myDialog?.dismiss()
                    }
                } catch (e: Exception) {
                }
            }
        )
    }

    companion object {
        /** Passes a value observed for this screen on to its handler. */
        fun forwardLoadingValue(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }
}
