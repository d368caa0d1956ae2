/*
 * Sets up the onboarding pager of feature previews with a tab indicator linked to its pages.
 * setupOnBoarding fills featureImages with the light-mode images and hands that same list object
 * to OnboardingAdapter, along with two callbacks. The first callback replaces the list's contents
 * with the dark-mode images and restarts the adapter, instead of building a new adapter. The
 * second callback forwards to onGetStartedClicked.
 */
package whiz.u.library.widget.on_boarding

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.IdRes
import unnamed.LayoutRes
import unnamed.OnboardingAdapter
import unnamed.inflateLayout

class OnBoardingActivityView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs)
{
    /**
     * This list object is passed to the adapter, and its contents are swapped in place when moving
     * to dark mode.
     */
    private var featureImages: MutableList<Int> = mutableListOf()

    init {
        inflateLayout(LayoutRes.onBoardingActivity)
    }

    fun setupOnBoarding(
        logoImage: Int?,
        previewLightModeImages: List<Int>,
        previewDarkModeImages: List<Int>,
        firstName: String,
        sponsorDrawable: Int?,
        onGetStartedClicked: () -> Unit
    ) {
        // Clearing first stops repeated setup calls from adding the light images again.
        featureImages.clear()
        featureImages.addAll(previewLightModeImages)
        val viewPager = findViewById<ViewPager2>(IdRes.vpFeaturePreview)
        viewPager.adapter = OnboardingAdapter(
            context,
            featureImages,
            logoImage,
            firstName,
            sponsorDrawable,
            {
                // Swap the previews to the dark mode images
                val adapter = viewPager.adapter as? OnboardingAdapter
                if (adapter != null) {
                    featureImages.clear()
                    featureImages.addAll(previewDarkModeImages)
                    adapter.start()
                }
            },
            { onGetStartedClicked() }
        )

        val tabLayout = findViewById<TabLayout>(IdRes.tlFeaturePreview)
        // The configure lambda is empty, so the tabs get no text or icon and serve only as page
        // indicators; attach() is what creates one tab per page.
        TabLayoutMediator(tabLayout, viewPager) { _: TabLayout.Tab, _: Int ->
        }.attach()
    }
}
