/*
 * Binding adapter that sets a view GONE when its bound value counts as empty, and VISIBLE
 * otherwise.
 */
package cz.zalrovia.jay.gui.view

import android.view.View

import androidx.databinding.BindingAdapter

/**
 * Zobrazí nebo skryje view podle parametru value.
 */
@BindingAdapter("app:hideIfEmptyOrNull")
fun hideIfEmptyOrNull(view: View?, value: Any?) {
    // Blank strings such as "  " and empty lists hide the view; a value of any other type hides it
    // only when null.
    val hidden = when (value) {
        is String -> value.isBlank()
        is List<*> -> value.isEmpty()
        else -> value == null
    }

    if (hidden) {
        view?.visibility = View.GONE
    } else {
        view?.visibility = View.VISIBLE
    }
}
