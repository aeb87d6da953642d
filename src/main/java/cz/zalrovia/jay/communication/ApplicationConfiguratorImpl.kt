/*
 * Applies configuration commands by matching each known code and passing the value unchanged to
 * the corresponding PropertyService method.
 */
package cz.zalrovia.jay.communication

import cz.zalrovia.utils.PropertyService

internal class ApplicationConfiguratorImpl(private val propertyService: PropertyService) :
    ApplicationConfigurator {
    override fun processConfigCommand(command: String, value: String) {
        // The when has no else branch, so an unrecognized command is ignored without error.
        when (command) {
            ApplicationConfigurator.CMD_SET_CONFIRM_PHONE_NUMBER -> {
                propertyService.setPhoneNumberForConfirmation(value)
            }
            ApplicationConfigurator.CMD_SET_DECLINE_PHONE_NUMBER -> {
                propertyService.setPhoneNumberForDeclination(value)
            }
            // Alert numbers are added or removed one value per command, while the confirm and
            // decline numbers are set directly.
            ApplicationConfigurator.CMD_ADD_ALERT_PHONE -> {
                propertyService.addAlertPhoneNumber(value)
            }
            ApplicationConfigurator.CMD_REMOVE_ALERT_PHONE -> {
                propertyService.removeAlertPhoneNumber(value)
            }
            ApplicationConfigurator.CMD_DEVICE_REGISTRATION -> {
            }
        }
    }

}
