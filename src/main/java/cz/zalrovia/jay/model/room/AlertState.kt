package cz.zalrovia.jay.model.room

/**
 * Stav alarmu ve smyslu jeho rozhodnutí ze strany uživatele.
 */
enum class AlertState(val value: Int) {
    /**
     * OPEN means the user has not decided yet; ACCEPTED and DECLINED record the choice.
     */
    OPEN(0),
    ACCEPTED(1),
    DECLINED(2)
}
