/*
 * Binding adapters that fill TextViews from alarm data. They show dates and times in the device's
 * locale format, alarm type labels, fleet names one per line and a clickable map link built from
 * coordinates. Each adapter returns at once for a null view, and a null value leaves the previous
 * text in place.
 */
package cz.zalrovia.jay.gui.view

import android.text.Html
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.databinding.BindingAdapter

import cz.zalrovia.jay.model.room.AlarmType
import cz.zalrovia.jay.model.room.OtherFleet
import cz.zalrovia.jay.model.room.UnitFleet

import java.util.Date

@BindingAdapter("app:date")
fun setDate(textView: TextView?, date: Date?) {
    if (textView == null) {
        return
    }

    val dateFormat = DateFormat.getDateFormat(textView.context)

    if (date != null) {
        textView.text = dateFormat.format(date)
    }
}

@BindingAdapter("app:datetime")
fun setDateTime(textView: TextView?, date: Date?) {
    if (textView == null) {
        return
    }

    // Shows the medium date on the first line and the time on the second.
    val dateFormat = DateFormat.getMediumDateFormat(textView.context)
    val dateTimeFormat = DateFormat.getTimeFormat(textView.context)

    if (date != null) {
        textView.text = "${dateFormat.format(date)}\n${dateTimeFormat.format(date)}"
    }
}

@BindingAdapter("app:time")
fun setTime(textView: TextView?, date: Date?) {
    if (textView == null) {
        return
    }

    val dateFormat = DateFormat.getTimeFormat(textView.context)

    if (date != null) {
        textView.text = dateFormat.format(date)
    }
}

@BindingAdapter("app:alarmType")
fun setAlarmType(textView: TextView?, alarmType: AlarmType?) {
    if (textView == null) {
        return
    }

    if (alarmType != null) {
        // The when covers both AlarmType values as an expression, so adding a new value stops it
        // compiling until a label is given.
        var text = when (alarmType) {
            AlarmType.ALARM -> "Poplach"
            AlarmType.INFO -> "Informace"
        }

        textView.text = text
    }
}

@BindingAdapter("app:other_fleet")
fun setOtherFleet(textView: TextView?, fleet: List<OtherFleet>?) {
    if (textView == null) {
        return
    }

    if (fleet != null) {
        // An empty list joins to an empty string, which clears the text.
        textView.text = fleet.map { it.fleetName }.joinToString("\n")
    }
}

@BindingAdapter("app:unit_fleet")
fun setUnitFleet(textView: TextView?, fleet: List<UnitFleet>?) {
    if (textView == null) {
        return
    }

    if (fleet != null) {
        // The nickname is shown unless it is null or blank; then the plain name is used, so
        // nickname " " with name "X" shows "X".
        textView.text = fleet.map {
            if (it.fleetNickName.isNullOrBlank() == true) it.fleetName else it.fleetNickName
        }.joinToString("\n")
    }
}

@BindingAdapter(
    "app:latitude", "app:longitude", requireAll = true
)
/**
 * requireAll = true makes this adapter run only when both coordinates are bound.
 */
fun setLink(textView: TextView?, latitude: Double, longitude: Double) {
    if (textView == null) {
        return
    }

    // The URL puts latitude in y and longitude in x, and the id carries them as "lon,lat" with the
    // comma escaped as %2C.
    val link = "<a href=\"https://mapy.cz/zakladni?y=$latitude" +
            "&x=$longitude&z=16&source=coor&id=$longitude%2C$latitude\">Mapy CZ</a>"

    // LinkMovementMethod makes the anchor built by fromHtml respond to taps.
    textView.text = Html.fromHtml(link)
    textView.movementMethod = LinkMovementMethod.getInstance()
}
