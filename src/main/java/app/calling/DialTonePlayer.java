/*
 * Wraps one ToneGenerator for the player's lifetime. playTone starts a tone that keeps sounding
 * until stopTone is called. release frees the generator and clears the field, after which playTone
 * and stopTone do nothing, so release should come last.
 */
package app.calling;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

import java.util.HashMap;

/**
 * The keypad's key tones: each dialpad character maps to its DTMF tone, played on the DTMF stream
 * while the key is held. The generator may be null when the device refuses one; then nothing sounds.
 */
public final class DialTonePlayer {
    /**
     * One static table serves every player. A character with no entry, such as a letter, gets null
     * from get and plays nothing.
     */
    public static final HashMap<Character, Integer> toneMap = new HashMap<>();

    static {
        toneMap.put('0', ToneGenerator.TONE_DTMF_0);
        toneMap.put('1', ToneGenerator.TONE_DTMF_1);
        toneMap.put('2', ToneGenerator.TONE_DTMF_2);
        toneMap.put('3', ToneGenerator.TONE_DTMF_3);
        toneMap.put('4', ToneGenerator.TONE_DTMF_4);
        toneMap.put('5', ToneGenerator.TONE_DTMF_5);
        toneMap.put('6', ToneGenerator.TONE_DTMF_6);
        toneMap.put('7', ToneGenerator.TONE_DTMF_7);
        toneMap.put('8', ToneGenerator.TONE_DTMF_8);
        toneMap.put('9', ToneGenerator.TONE_DTMF_9);
        toneMap.put('*', ToneGenerator.TONE_DTMF_S);
        toneMap.put('#', ToneGenerator.TONE_DTMF_P);
        // '+' sounds the same tone as '0'.
        toneMap.put('+', ToneGenerator.TONE_DTMF_0);
    }

    public final Context context;
    public ToneGenerator toneGenerator;

    public DialTonePlayer(Context context) {
        this.context = context;
        try {
            // The volume of 80 is on ToneGenerator's 0 to 100 scale. A RuntimeException from the
            // constructor leaves the field null instead of failing the player's construction.
            toneGenerator = new ToneGenerator(AudioManager.STREAM_DTMF, 80);
        } catch (RuntimeException e) {
            toneGenerator = null;
        }
    }

    public final void playTone(char c) {
        // get boxes c into a Character. A missing key gives null, and both that and a null
        // generator skip the start.
        Integer tone = toneMap.get(c);
        if (toneGenerator != null && tone != null) {
            toneGenerator.startTone(tone);
        }
    }

    public final void stopTone() {
        if (toneGenerator != null) {
            toneGenerator.stopTone();
        }
    }

    public final void release() {
        if (toneGenerator != null) {
            toneGenerator.release();
            // Clearing the field makes later calls no-ops and makes a second release harmless.
            toneGenerator = null;
        }
    }
}
