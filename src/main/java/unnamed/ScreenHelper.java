/*
 * Answers screen questions for one Context: target SDK age, half the display width, a size bucket
 * from 2 to 5, action bar size, navigation bar presence and tablet layout. getActionBarHeight
 * relies on isTablet to decide whether to cap its result.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.ViewConfiguration;

/**
 * Handles different screen-mode specific settings.
 */
public class ScreenHelper {

    public Context context;

    public ScreenHelper(Context ctx) {
        context = ctx;
    }

    public static ScreenHelper create(final Context context) {
        return new ScreenHelper(context);
    }

    /**
     * 判断app是否基于4.0以下的sdk版本开发
     *
     * @return true，是
     */
    public boolean isLegacyTargetSdk() {
        // ICE_CREAM_SANDWICH is API 14, so a target of 13 or lower returns true.
        return context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public int getHalfScreenWidth() {
        // Integer division: a display 1081 pixels wide gives 540.
        return context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public int getScreenSizeBucket() {
        final Configuration config = context.getResources().getConfiguration();
        final int scrWidth = config.screenWidthDp;
        final int scrHeight = config.screenHeightDp;

        // 平板电脑：屏幕最小宽度超过600dp
        if (config.smallestScreenWidthDp > 600) {
            return 5;
        }

        // 平板计算：屏幕宽度超过600dp，或者宽高超过960dp和720dp，或者720dp和960dp
        if (scrWidth > 600) {
            return 5;
        }
        if (scrWidth > 960 && scrHeight > 720) {
            return 5;
        }
        if (scrWidth > 720 && scrHeight > 960) {
            return 5;
        }

        // 大屏：宽度至少500dp，或者宽高超过640dp和480dp，或者480dp和640dp
        if (scrWidth >= 500) {
            return 4;
        }
        if (scrWidth > 640 && scrHeight > 480) {
            return 4;
        }
        if (scrWidth > 480 && scrHeight > 640) {
            return 4;
        }

        // 普通屏幕
        if (scrWidth >= 360) {
            return 3;
        }

        // 默认返回
        return 2;
    }

    /**
     * 得到一个dimension的像素尺寸。
     */
    public int getDimensionSize() {
        return context.getResources().getDimensionPixelSize(R.dimen.action_bar_dimension_size);
    }

    public int getActionBarHeight() {
        TypedArray typedArray = context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        // An action bar style with no height yields the default 0.
        int height = typedArray.getLayoutDimension(R.styleable.ActionBar_height, 0);

        final Resources r = context.getResources();
        // 非平板布局时高度不超过上限
        if (!isTablet()) {
            // The stacked maximum caps the height only outside tablet layouts.
            height = Math.min(height, r.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        // The array is recycled after the last read and must not be used afterwards.
        typedArray.recycle();

        return height;
    }

    public boolean hasNavigationBar() {
        // KITKAT is API 19; from that version on, true is returned without asking the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return true;
        }

        final ViewConfiguration config = ViewConfiguration.get(context);
        // On older versions, a device without a permanent menu key counts as having a navigation
        // bar.
        return !config.hasPermanentMenuKey();
    }

    /**
     * 是否是平板布局。
     */
    public boolean isTablet() {
        // The boolean resource can differ per configuration, so the answer follows the resource
        // set chosen for the current one.
        return context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }
}
