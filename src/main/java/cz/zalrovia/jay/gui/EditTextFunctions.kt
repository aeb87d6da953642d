package cz.zalrovia.jay.gui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Trims typed input to at most maxLimit digits after the point.
 */
fun EditText.addDecimalLimiter(maxLimit: Int = 2) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            val string: String = this@addDecimalLimiter.text!!.toString()
            if (string.isEmpty()) return
            val str: String = decimalLimiter(string, maxLimit)
            // setText fires afterTextChanged again. Comparing first ends that loop once the text
            // is within the limit.
            if (str != string) {
                this@addDecimalLimiter.setText(str)
                // setText resets the cursor, so it is moved back to the end.
                val locationOfCursor: Int = this@addDecimalLimiter.text!!.length
                this@addDecimalLimiter.setSelection(locationOfCursor)
            }
        }
    })
}

/**
 * Needs a non-empty string, which the watcher ensures. With dec 2: ".123" becomes "0.12", and
 * "1.2." becomes "1.2" because only the last character is dropped.
 */
fun EditText.decimalLimiter(string: String, dec: Int): String {
    var string1 = string
    var decimalFound = false
    var result = ""
    val point = "."
    var decPlaces = 0
    if (string1[0] == '.') string1 = "0$string1"
    val len = string1.length
    var dotOccurrence = 0
    for (h in string1.indices) if (string1.get(h) in point) dotOccurrence++
    if (dotOccurrence > 1) return string1.dropLast(1)

    for (i2 in 0 until len) {
        val c = string1[i2]
        if (c == '.' || decimalFound) {
            if (c == '.') {
                decimalFound = true
            } else if (++decPlaces > dec) {
                return result
            }
        }
        result += c
    }

    return result
}
