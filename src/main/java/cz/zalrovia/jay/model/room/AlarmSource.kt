/*
 * Origin of an alarm, with a fixed integer code for each value.
 */
package cz.zalrovia.jay.model.room

enum class AlarmSource(val value: Int) {
    UNDEFINED(0),
    SMS(1),
    DATA(2);
}
