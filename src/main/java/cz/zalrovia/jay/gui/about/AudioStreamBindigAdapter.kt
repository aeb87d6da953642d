package cz.zalrovia.jay.gui.about

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

/**
 * Two-way binding of the audio stream Spinner (attribute app:pmtOpt) to an
 * [AboutViewModel.AudioStream].
 */
object AudioStreamBindigAdapter {

    /**
     * Selects the item equal to [value] (the same instance, or else the same stream id). A null
     * value or one the adapter does not hold leaves the selection alone. [listener] is told about
     * every selection the user or the spinner makes.
     */
    @JvmStatic
    @BindingAdapter(value = ["pmtOpt", "pmtOptAttrChanged"], requireAll = false)
    fun setPmtOpt(spinner: Spinner, value: AboutViewModel.AudioStream?, listener: InverseBindingListener?) {
        spinner.onItemSelectedListener = if (listener == null) null else object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only a real AudioStream is reported, so getPmtOpt never hands back null.
                if (parent?.getItemAtPosition(position) is AboutViewModel.AudioStream) {
                    listener.onChange()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        if (value == null) return
        val adapter = spinner.adapter ?: return
        val positions = 0 until adapter.count
        val position = positions.firstOrNull { adapter.getItem(it) === value }
            ?: positions.firstOrNull { (adapter.getItem(it) as? AboutViewModel.AudioStream)?.id == value.id }
            ?: return
        if (spinner.selectedItemPosition != position) {
            spinner.setSelection(position)
        }
    }

    /**
     * The selected stream, or null when the spinner has no selection.
     */
    @JvmStatic
    @InverseBindingAdapter(attribute = "pmtOpt", event = "pmtOptAttrChanged")
    fun getPmtOpt(spinner: Spinner): AboutViewModel.AudioStream? =
        spinner.selectedItem as? AboutViewModel.AudioStream
}
