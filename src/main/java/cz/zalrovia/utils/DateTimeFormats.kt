package cz.zalrovia.utils

import android.content.Context

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder

class DateTimeFormats(context: Context) {
    val dateFormat: DateFormat = android.text.format.DateFormat.getDateFormat(context)
    val longDateFormat: DateFormat = android.text.format.DateFormat.getLongDateFormat(context)
    val timeFormat: DateFormat = android.text.format.DateFormat.getTimeFormat(context)
    /**
     * Fixed 24-hour pattern in the English locale, unlike the device-dependent formats above.
     */
    val timeWithSecondsFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
    /**
     * Hours take "hodina" when the value is 1 and "hodiny" otherwise, minutes likewise "minuta"
     * and "minuty"; a space parts hours from minutes.
     */
    val periodFormatter: PeriodFormatter = PeriodFormatterBuilder().appendHours()
            .appendSuffix("hodina", "hodiny").appendSeparator(" ").appendMinutes().appendSuffix("minuta", "minuty")
            .appendSeparator(":").appendSeconds().toFormatter()
}

/**
 * Zero-pads to the given width, e.g. 7.format(2) gives "07".
 */
fun Int.format(digits: Int) = String.format("%0${digits}d", this)
