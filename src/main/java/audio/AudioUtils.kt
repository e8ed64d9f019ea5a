package audio

import android.content.Context
import app.utils.getAudioManager as audioManagerOf

/** The in-call screen's audio helper: the system AudioManager (app.utils.CallUtils's). */
object AudioUtils {
    @JvmStatic
    fun getAudioManager(context: Context) = context.audioManagerOf()
}
