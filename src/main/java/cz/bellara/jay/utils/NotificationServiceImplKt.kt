package cz.bellara.jay.utils

const val ALERT_MP3_FILE_ID = "alart"

/**
 * Gives "alart.mp3". The bare id also appears as the raw resource name in the default alert sound
 * URI, so keep the two in step.
 */
const val ALERT_MP3_FILE_NAME = "$ALERT_MP3_FILE_ID.mp3"
