/*
 * Feeds configuration SMS texts straight to ConfigSmsWorkerImpl and reads the results back from
 * the same PropertyServiceImpl it was built over. A message is a header followed by
 * semicolon-separated command:value parts. The tests cover CPS, DPS, APA and APR setting or
 * changing the accept, decline and alert numbers, and show that parts without a value or with an
 * unknown command are skipped. Even a header-only message marks the app configured.
 */
package cz.zalrovia.jay.communication.sms

import org.robolectric.RuntimeEnvironment
import cz.zalrovia.jay.communication.ApplicationConfiguratorImpl
import cz.zalrovia.utils.PropertyServiceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigSmsWorkerTest {

    private val propertyService = PropertyServiceImpl(RuntimeEnvironment.getApplication())
    private val worker = ConfigSmsWorkerImpl(propertyService, ApplicationConfiguratorImpl(propertyService))

    @After
    fun stop() = stopKoin()

    @Test
    fun configurationSmsSetsNumbersAndMarksConfigured() {
        // APA appears twice, and both numbers are added to the set.
        worker.processSms("**JAY_CONFIG**;CPS:111222333;DPS:444555666;APA:777888999;APA:123")

        assertEquals("111222333", propertyService.getPhoneNumberToAcceptAlert())
        assertEquals("444555666", propertyService.getPhoneNumberToDeclineAlert())
        assertEquals(setOf("777888999", "123"), propertyService.getAlertPhoneNumbers())
        assertTrue(propertyService.isApplicationConfigured())

        // This header uses a different separator from the first and is still processed; APR
        // removes 123 from the set.
        worker.processSms("**JAY-CONFIG**;APR:123")
        assertEquals(setOf("777888999"), propertyService.getAlertPhoneNumbers())
    }

    @Test
    fun partsWithoutValueAndUnknownCommandsAreSkipped() {
        // CPS has no colon and DPS an empty value, so neither sets a number. PNT:topic leaves
        // getTopic() empty and XYZ is ignored, so only APA:555 takes effect.
        worker.processSms("**JAY_CONFIG**;CPS;DPS:;PNT:topic;XYZ:1;APA:555")

        assertNull(propertyService.getPhoneNumberToAcceptAlert())
        assertNull(propertyService.getPhoneNumberToDeclineAlert())
        assertEquals("", propertyService.getTopic())
        assertEquals(setOf("555"), propertyService.getAlertPhoneNumbers())
    }

    @Test
    fun messageWithoutCommandsOnlyMarksConfigured() {
        // The fresh PropertyServiceImpl starts unconfigured.
        assertFalse(propertyService.isApplicationConfigured())
        worker.processSms("**JAY_CONFIG**")

        assertTrue(propertyService.isApplicationConfigured())
        assertTrue(propertyService.getAlertPhoneNumbers().isEmpty())
    }
}
