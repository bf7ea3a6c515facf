package pe.com.priririo.cubicol.features.base

import androidx.databinding.ViewDataBinding

/**
 * The screen's binding under its getter name.
 */
fun <T : ViewDataBinding> BaseFragment<T, *>.getViewDataBinding(): T = viewDataBinding
