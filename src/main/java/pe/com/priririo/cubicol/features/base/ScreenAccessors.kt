package pe.com.priririo.cubicol.features.base

import androidx.databinding.ViewDataBinding

/**
 * The view model's navigator under its property name; BaseViewModel keeps it weakly.
 */
var <T> BaseViewModel<T>.navigator: T?
    get() = getNavigator()
    set(value) {
        if (value != null) setNavigator(value)
    }

/**
 * The screen's binding under its getter name.
 */
fun <T : ViewDataBinding> BaseFragment<T, *>.getViewDataBinding(): T = viewDataBinding

fun <T : ViewDataBinding> BaseActivity<T, *>.getViewDataBinding(): T = viewDataBinding
