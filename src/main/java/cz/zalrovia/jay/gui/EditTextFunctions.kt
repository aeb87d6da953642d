/*
 * Limits decimal input in an EditText. After each edit, the text goes through decimalLimiter, and
 * if it changed, the field is replaced and the cursor is moved to the end. decimalLimiter puts a 0
 * before a leading dot, drops the last character when a second dot appears, and cuts digits beyond
 * dec decimal places.
 */
package cz.zalrovia.jay.gui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.addDecimalLimiter(maxLimit: Int = 2) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            val string: String = this@addDecimalLimiter.text!!.toString()
            // Returning here keeps empty text away from decimalLimiter, which reads input[0].
            if (string.isEmpty()) return
            val str: String = decimalLimiter(string, maxLimit)
            if (str != string) {
                // setText fires this listener again, but the second pass gets an already limited
                // string and changes nothing, so there is no loop.
                this@addDecimalLimiter.setText(str)
                val locationOfCursor: Int = this@addDecimalLimiter.text!!.length
                this@addDecimalLimiter.setSelection(locationOfCursor)
            }
        }
    })
}

fun EditText.decimalLimiter(string: String, dec: Int): String {
    var input = string
    var decimalFound = false
    var result = ""
    val point = "."
    var decPlaces = 0
    if (input[0] == '.') input = "0$input"
    val len = input.length
    var dotOccurrence = 0
    // For example, "1.2." counts two dots and returns "1.2", removing the character just typed.
    for (i in input.indices) if (input.get(i) in point) dotOccurrence++
    if (dotOccurrence > 1) return input.dropLast(1)

    for (i in 0 until len) {
        val c = input[i]
        if (c == '.' || decimalFound) {
            if (c == '.') {
                decimalFound = true
            } else if (++decPlaces > dec) {
                // With dec 2, "12.345" returns "12.34" when the third decimal digit is reached.
                return result
            }
        }
        result += c
    }

    return result
}
