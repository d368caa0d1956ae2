package unnamed;

public final class LayoutIds {
    /**
     * This mutable static field is 0 until assigned. CropImageViewBinding.inflate reads it.
     */
    public static int cropImageLayout;
}
