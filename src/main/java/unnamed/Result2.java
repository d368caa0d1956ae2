/*
 * Holds decoded text, the points passed with it, and metadata that putMetadata creates on demand.
 * The four-argument constructor stamps the current time. The five-argument constructor derives a
 * bit count of 8 per raw byte before calling the six-argument one.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class Result2 {

    public final String text;

    public Event2[] resultPoints;

    public Map<MetadataKey,Object> metadata;

    public Result2(String text, byte[] rawBytes, Event2[] resultPoints, BarcodeFormat format) {
        this(text, rawBytes, resultPoints, format, System.currentTimeMillis());
    }

    public Result2(String text,
                  byte[] rawBytes,
                  int numBits,
                  Event2[] resultPoints,
                  BarcodeFormat format,
                  long timestamp) {
        this.text = text;
        this.resultPoints = resultPoints;
        // Metadata starts null and is only created by putMetadata.
        this.metadata = null;
    }

    public Result2(String text,
                  byte[] rawBytes,
                  Event2[] resultPoints,
                  BarcodeFormat format,
                  long timestamp) {
        // The bit count is 8 per byte: 3 raw bytes give 24, and null rawBytes gives 0.
        this(text, rawBytes, rawBytes == null ? 0 : 8 * rawBytes.length, resultPoints,
         format, timestamp);
    }

    /**
     * @return the result text
     */
    public String getText() {
        return text;
    }

    /**
     * @return the points stored with this result
     */
    public Event2[] getResultPoints() {
        return resultPoints;
    }


    /**
     * Associate a custom key value with this result.
     *
     * @param key type of metadata
     * @param value metadata value
     */
    public void putMetadata(MetadataKey key, Object value) {
        if (metadata == null) {
            // The EnumMap is created on the first put. Putting a key again overwrites its earlier
            // value.
            metadata = new EnumMap<>(MetadataKey.class);
        }
        metadata.put(key, value);
    }

    @Override
    public String toString() {
        // Only the text is returned, without the points or metadata.
        return text;
    }

}
