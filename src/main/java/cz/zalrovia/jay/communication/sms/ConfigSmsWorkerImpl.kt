/*
 * Parses a configuration SMS into command and value pairs and passes each pair, in message order,
 * to the application configurator. The application is then marked as configured.
 */
package cz.zalrovia.jay.communication.sms

import cz.zalrovia.jay.communication.ApplicationConfigurator
import cz.zalrovia.utils.PropertyService

class ConfigSmsWorkerImpl(
    private val propertyService: PropertyService,
    private val applicationConfigurator: ApplicationConfigurator
) :
    ConfigSmsWorker {

    class Command(val command: String, val value: String)

    override fun processSms(smsMessage: String) {
        val commands = convert(smsMessage)
        for (command in commands) {
            applicationConfigurator.processConfigCommand(command.command, command.value)
        }
        /**
         * This runs even when no pair was parsed, so any processed message marks the application
         * configured.
         */
        propertyService.isApplicationConfigured(true)
    }

    // The first part of the message is skipped; each following part is "command:value"
    private fun convert(smsMessage: String): List<Command> {
        val commands = ArrayList<Command>()
        // For "X;a:1;b:2;", the trailing empty part is dropped, leaving ["X", "a:1", "b:2"], which
        // yields commands a=1 and b=2.
        val smsParts = smsMessage.split(COMMAND_SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (smsParts.size > 1) {
            for (i in 1 until smsParts.size) {
                val smsPart = smsParts[i].split(COMMAND_PART_SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Parts such as "d", "e:" (its empty value is dropped) or "c:1:2" do not split
                // into exactly two pieces and are skipped.
                if (smsPart.size == 2) {
                    commands.add(Command(smsPart[0], smsPart[1]))
                }
            }
        }

        return commands
    }

    companion object {
        private const val COMMAND_SEPARATOR = ";"
        private const val COMMAND_PART_SEPARATOR = ":"
    }

}
