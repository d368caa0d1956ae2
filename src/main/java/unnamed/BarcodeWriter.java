/*
 * Declares one encode contract that turns text into a ZXing BitMatrix of the requested format,
 * size and hints.
 */
package unnamed;

import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;

import com.google.zxing.WriterException;

import java.util.Map;

public interface BarcodeWriter {

  BitMatrix encode(String contents,
                   BarcodeFormat format,
                   int width,
                   int height,
                   Map<EncodeHintType,?> hints) throws WriterException;

}
