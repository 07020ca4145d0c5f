package ZloG;

import java.io.File;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

/**
 * Odtwarza raz plik dźwiękowy (WAV) bez blokowania wątku Swing; brak pliku lub urządzenia audio
 * daje tylko komunikat.
 */
public class ZloG_MEDIA {

  public ZloG_MEDIA(File plik) {
    try {
      Clip clip = AudioSystem.getClip();
      clip.open(AudioSystem.getAudioInputStream(plik));
      clip.start();
    }
    catch (Exception e) { System.out.println("Brak dźwięku " + plik + ": " + e); }
  }
}
