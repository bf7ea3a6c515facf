/*
 * Exposes the navigator as a read-write property; assigning null is ignored, so the navigator set
 * earlier stays in place.
 */
package pe.com.priririo.cubicol.features.base

/**
 * The view model's navigator under its property name; BaseViewModel keeps it weakly.
 */
var <T> BaseViewModel<T>.navigator: T?
    get() = getNavigator()
    set(value) {
        if (value != null) setNavigator(value)
    }
