package audio

import android.telecom.CallAudioState

/**
 * The audio routes of a call, each with its android.telecom.CallAudioState route code.
 */
enum class AudioRoute(@JvmField val code: Int) {
    EARPIECE(CallAudioState.ROUTE_EARPIECE),
    BLUETOOTH(CallAudioState.ROUTE_BLUETOOTH),
    WIRED_HEADSET(CallAudioState.ROUTE_WIRED_HEADSET),
    SPEAKER(CallAudioState.ROUTE_SPEAKER),
    WIRED_OR_EARPIECE(CallAudioState.ROUTE_WIRED_OR_EARPIECE);
}
