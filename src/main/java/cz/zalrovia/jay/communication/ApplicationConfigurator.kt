/*
 * Declares short command codes and one entry point that applies a configuration command together
 * with its string value.
 */
package cz.zalrovia.jay.communication

interface ApplicationConfigurator {

    companion object {
        const val CMD_SET_CONFIRM_PHONE_NUMBER = "CPS"
        const val CMD_SET_DECLINE_PHONE_NUMBER = "DPS"
        const val CMD_ADD_ALERT_PHONE = "APA"
        const val CMD_REMOVE_ALERT_PHONE = "APR"
        const val CMD_SET_PUSH_NOTIFICATION_TOPIC = "PNT"
        const val CMD_DEVICE_REGISTRATION = "REG"
    }

    fun processConfigCommand(command: String, value: String)
}
