/*
 * Turns text into a scaled, centred hv1 matrix for the AZTEC format. The method a reads a charset,
 * an error-correction percentage and a layer count from an optional hints map. It passes them to
 * encodeAztec, which checks the format and hands the text's bytes to vu1.d. renderMatrix then
 * enlarges the tu1 result by one whole-number factor into an output at least as large as
 * requested.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements ru1 {
    public static hv1 encodeAztec(String contents, eu1 format, int width, int height, Charset charset, int eccPercent, int layers) {
        // Any format other than eu1.AZTEC throws IllegalArgumentException before anything is
        // encoded.
        if (format == eu1.AZTEC) {
            return renderMatrix(vu1.d(contents.getBytes(charset), eccPercent, layers), width, height);
        }
        throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }

    // Scales the code's matrix up to the requested size and centres it.
    public static hv1 renderMatrix(tu1 code, int width, int height) {
        hv1 input = code.a();
        // A tu1 that yields no matrix throws IllegalStateException.
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.l();
        int inputHeight = input.j();
        int outputWidth = Math.max(width, inputWidth);
        int outputHeight = Math.max(height, inputHeight);
        // One factor for both axes keeps cells square, and a requested size smaller than the
        // matrix gives factor 1 and no padding; for a 21 by 21 matrix into 100 by 80, multiple is
        // min(4, 3) = 3, leftPadding (100 - 63) / 2 = 18 and topPadding (80 - 63) / 2 = 8.
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;
        hv1 output = new hv1(outputWidth, outputHeight);
        int outputY = topPadding;
        int inputY = 0;
        while (inputY < inputHeight) {
            int outputX = leftPadding;
            for (int inputX = 0; inputX < inputWidth; inputX++) {
                // Only cells where input.f is true get output.o calls, each over a multiple by
                // multiple block.
                if (input.f(inputX, inputY)) {
                    output.o(outputX, outputY, multiple, multiple);
                }
                outputX += multiple;
            }
            inputY++;
            outputY += multiple;
        }
        return output;
    }

    /**
     * Defaults are ISO-8859-1, 33 percent and 0 layers; a bad charset name or non-numeric hint
     * throws from Charset.forName or Integer.parseInt.
     */
    @Override
    public hv1 a(String contents, eu1 format, int width, int height, Map<ju1, ?> hints) {
        int eccPercent;
        Charset charset = StandardCharsets.ISO_8859_1;
        int layers = 0;
        if (hints != null) {
            ju1 charsetHint = ju1.CHARACTER_SET;
            if (hints.containsKey(charsetHint)) {
                charset = Charset.forName(hints.get(charsetHint).toString());
            }
            ju1 errorCorrectionHint = ju1.ERROR_CORRECTION;
            eccPercent = hints.containsKey(errorCorrectionHint) ? Integer.parseInt(hints.get(errorCorrectionHint).toString()) : 33;
            ju1 layersHint = ju1.AZTEC_LAYERS;
            if (hints.containsKey(layersHint)) {
                layers = Integer.parseInt(hints.get(layersHint).toString());
            }
        } else {
            eccPercent = 33;
        }
        return encodeAztec(contents, format, width, height, charset, eccPercent, layers);
    }
}
