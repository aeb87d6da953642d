@file:JvmName("DateTimeFormatsKt")

package cz.zalrovia.utils

/**
 * Zero-pads to the given width, e.g. 7.format(2) gives "07".
 */
fun Int.format(digits: Int) = String.format("%0${digits}d", this)
