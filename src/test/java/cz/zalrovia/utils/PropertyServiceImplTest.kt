/*
 * Tests PropertyServiceImpl against the app's default preferences under Robolectric, building a
 * new service on the application context in each test. The tests write settings through the
 * service and read them back. They check that a ring tone URI that is not a content URI is refused
 * and leaves the old value, that -1 as the audio stream reads back as STREAM_ALARM, and that the
 * GPS position is absent until stored. They also check that an old string set of relatives' phones
 * is read as a string.
 */
package cz.zalrovia.utils

import android.media.AudioManager
import android.net.Uri
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PropertyServiceImplTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    @Test
    fun ringToneThatIsNotContentUriIsRefused() {
        val service = PropertyServiceImpl(context)
        val default = service.getAlarmRingToneUri()
        try {
            service.setAlarmRingToneUri(Uri.parse("file:///sdcard/tone.mp3"))
            fail("file:// accepted")
        } catch (expected: PropertyServiceImpl.IllegalFileUriFormat) {
        }
        // The refused URI did not replace the default ring tone, and the other ring tone is still
        // unset.
        assertEquals(default, service.getAlarmRingToneUri())
        assertNull(service.getOtherRingToneUri())

        service.setAlarmRingToneUri(Uri.parse("content://media/internal/audio/media/5"))
        assertEquals("content://media/internal/audio/media/5", service.getAlarmRingToneUri().toString())
    }

    @Test
    fun audioStreamFallsBackToAlarm() {
        val service = PropertyServiceImpl(context)
        service.setAudioStream(AudioManager.STREAM_RING)
        assertEquals(AudioManager.STREAM_RING, service.getAudioStream())
        // -1 is stored here and reads back as STREAM_ALARM rather than -1.
        service.setAudioStream(-1)
        assertEquals(AudioManager.STREAM_ALARM, service.getAudioStream())
    }

    @Test
    fun gpsPositionIsAbsentUntilStored() {
        val service = PropertyServiceImpl(context)
        assertNull(service.getGpsPosition())
        service.setGpsPosition(PropertyService.GpsPosition(49.5, 16.25))
        assertEquals(PropertyService.GpsPosition(49.5, 16.25), service.getGpsPosition())
        // Storing null removes the position, so it reads back as absent again.
        service.setGpsPosition(null)
        assertNull(service.getGpsPosition())
    }

    @Test
    fun relativesOldSetIsMovedToString() {
        // commit writes synchronously, so the service built on the next line sees the old set.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putStringSet("phones_of_relatives", setOf("111")).commit()

        val service = PropertyServiceImpl(context)
        assertEquals("111", service.getPhonesOfRelatives())

        // removed phones stay removed when the settings are read again
        service.removePhonesOfRelatives()
        // A fresh service over the same context reads the preferences again and returns "" after
        // the removal.
        assertEquals("", PropertyServiceImpl(context).getPhonesOfRelatives())
    }
}
