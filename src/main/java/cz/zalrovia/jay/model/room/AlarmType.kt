/*
 * Kind of alarm, with integer codes 0 for info and 1 for alarm.
 */
package cz.zalrovia.jay.model.room

enum class AlarmType(val value: Int) {
    INFO(0),
    ALARM(1);
}
