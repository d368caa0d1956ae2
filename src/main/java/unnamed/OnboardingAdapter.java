/*
 * Shows onboarding as full-screen pages, one WelcomeView per preview image. Each bind passes the
 * page its position and the last index so it knows where it sits, along with the header, name,
 * badge and the current started flag. Calling start sets that flag and rebinds the pages. The
 * callbacks for the dark-mode switch and the get-started action are handed to every page.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class OnboardingAdapter extends RecyclerView.Adapter<OnboardingAdapter.OnboardingViewHolder> {
  public final Context context;
  public final List<Integer> previewImages;
  /**
   * headerImage and badgeRes are not checked in the constructor, so either may be null and is
   * passed on as is.
   */
  public final Integer headerImage;
  public final String firstName;
  public final Integer badgeRes;
  public final Function0<Unit> onSwitchDarkModeToggle;
  public final Function0<Unit> onGetStartedClicked;
  public boolean started;

  public OnboardingAdapter(Context context, List<Integer> previewImages, Integer headerImage, String firstName, Integer badgeRes, Function0<Unit> onSwitchDarkModeToggle, Function0<Unit> onGetStartedClicked) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(previewImages, "previewImages");
    Intrinsics.checkNotNullParameter(firstName, "firstName");
    Intrinsics.checkNotNullParameter(onSwitchDarkModeToggle, "onSwitchDarkModeToggle");
    Intrinsics.checkNotNullParameter(onGetStartedClicked, "onGetStartedClicked");
    
    this.context = context;
    this.previewImages = previewImages;
    this.headerImage = headerImage;
    this.firstName = firstName;
    this.badgeRes = badgeRes;
    this.onSwitchDarkModeToggle = onSwitchDarkModeToggle;
    this.onGetStartedClicked = onGetStartedClicked;
  }

  @Override
  public int getItemCount() {
    return previewImages.size();
  }

  @Override
  public OnboardingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    WelcomeView welcomeView = new WelcomeView(context);
    // -1 is MATCH_PARENT, so each page fills the RecyclerView.
    welcomeView.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
    return new OnboardingViewHolder(welcomeView);
  }

  @Override
  public void onBindViewHolder(OnboardingViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Integer previewImage = CollectionsKt.getOrNull(previewImages, position);
    // Computed before the null check; getOrNull returns null for an out-of-range position, which
    // leaves the holder unbound.
    int lastIndex = CollectionsKt.getLastIndex(this.previewImages);
    if (previewImage == null) {
      return;
    }
    View view = holder.itemView;
    if (!(view instanceof WelcomeView)) view = null;
    WelcomeView welcomeView = (WelcomeView)view;
    if (welcomeView == null) {
      return;
    }
    // The dark-mode toggle is wrapped in a new function that reads the field through the static
    // accessor on each call, while onGetStartedClicked is passed directly.
    welcomeView.setupPage(headerImage, previewImage, position, lastIndex, firstName, badgeRes, started, new Function0<Unit>() {

      @Override
      public Unit invoke() {
        OnboardingAdapter.getOnSwitchDarkModeToggle(OnboardingAdapter.this).invoke();
        return Unit.INSTANCE;
      }
    }, onGetStartedClicked);
  }

  public static final Function0 getOnSwitchDarkModeToggle(OnboardingAdapter onboardingAdapter) {
    return onboardingAdapter.onSwitchDarkModeToggle;
  }

  public final void start() {
    started = true;
    // The rebind is what makes the new flag visible, since started is read only when a page is
    // bound.
    notifyDataSetChanged();
  }

  public static final class OnboardingViewHolder extends RecyclerView.ViewHolder {
    public OnboardingViewHolder(View view) {
      super(view);
    }
  }

}
