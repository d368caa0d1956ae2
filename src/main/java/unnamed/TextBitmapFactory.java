package unnamed;

import android.graphics.Bitmap;

public final class TextBitmapFactory {
    public static final Bitmap createTextBitmap(String text, Integer size) {
        uf2.e(text, "content");
        my.a generator = my.a_4;

        py qrConfig = new py();
        uy colors = new uy(false, 0, 0, 0, 15, null);
        colors.h(-1);
        colors.g(-16777216);
        colors.f(-1);
        colors.e(false);
        jb2 unit = jb2.a;
        qrConfig.l(colors);
        // With a null size, o is never called.
        if (size != null) {
            qrConfig.o(size);
        }
        qrConfig.k(0);
        qrConfig.n(1.0F);
        qrConfig.m(text);

        return generator.g(qrConfig).a();
    }

    public static Bitmap createTextBitmap$default(String text, Integer size, int mask, Object unused) {
        // Kotlin default-argument bridge: bit value 2 marks size as omitted, which makes it null.
        // text is always passed through.
        if ((mask & 2) != 0) {
            size = null;
        }
        return createTextBitmap(text, size);
    }
}
