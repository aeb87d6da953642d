/*
 * Declares the single operation that turns an alert SMS body into an alarm.
 */
package cz.zalrovia.jay.communication.sms

interface AlertSmsWorker {
    fun processSMS(smsMessage: String)
}
