package pe.com.priririo.cubicol.features.base

import androidx.databinding.ViewDataBinding

/**
 * The screen's binding under its getter name.
 */
fun <T : ViewDataBinding> BaseFragment<T, *>.getViewDataBinding(): T = viewDataBinding

/**
 * The screen's view model under its getter name.
 */
fun <VM : BaseViewModel<*>> BaseFragment<*, VM>.getMyViewModel(): VM = myViewModel
