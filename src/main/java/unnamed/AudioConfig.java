/*
 * Holds fixed recording parameters for one sample rate (a single channel plus fixed channel and
 * encoding codes) and asks AudioRecord for the smallest buffer they need.
 */
package unnamed;

import android.media.AudioRecord;

public final class AudioConfig {
   public final int sampleRate;
   public final int channelCount;
   public final int channelConfig;
   public final int audioFormat;

   public AudioConfig(int sampleRate) {
      this.sampleRate = sampleRate;
      channelCount = 1;
      channelConfig = 16;
      audioFormat = 2;
   }

   /**
    * AudioRecord can return a negative error code instead of a size when the platform rejects the
    * combination, so callers should check the sign.
    */
   public final int getMinBufferSize() {
      return AudioRecord.getMinBufferSize(this.sampleRate, this.channelConfig, this.audioFormat);
   }
}
