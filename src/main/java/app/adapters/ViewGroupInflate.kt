package app.adapters

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.main.observers.BindingInflater

/** Inflates a row's binding from layoutId into this list, not attached to it. */
fun <T : ViewDataBinding> ViewGroup.inflate(layoutId: Int): T = BindingInflater.inflate(this, layoutId, false)
