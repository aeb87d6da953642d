/*
 * Declares the single operation that applies a configuration SMS to the application.
 */
package cz.zalrovia.jay.communication.sms

interface ConfigSmsWorker {
    fun processSms(smsMessage: String)
}
