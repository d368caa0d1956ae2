/*
 * Shows a pin code screen and wires it to stored pin settings. Callers set the configuration
 * fields, then onResume checks them and passes them to the view's setup along with callbacks. The
 * save callback stores a new pin and finishes the activity with a SET result. The terminate
 * callback clears the pin, biometric and duration entries, resets app settings and finishes with a
 * TERMINATE result. View lookups go through a cache that onDestroyView empties.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import edu.au.auspark.presentation.pin_code.PinCodeActivity;

import java.util.HashMap;

import whiz.u.library.utility.AppUtilityKt;
import whiz.u.library.widget.pass_code.PinCodeActivityView;

public final class PinCodeFragment extends Fragment implements PinCodeActivity.ConfirmNavigator {

    public static final Companion Companion = new Companion(null);

    /**
     * These must be set through the setters before onResume; any one left null makes onResume
     * throw an uninitialized-property exception naming it.
     */
    public OperationType pinCodeActivityType;
    public String firstName;
    public String urlProfileImage;
    public String gender;
    public Function0<Unit> onNotYouClicked;
    public Function0<Unit> onPassCodeChecked;
    /**
     * Unlike the others, this is not checked in onResume; it is read only through
     * getOnPassCodeNotCorrect when a wrong code is reported, so a missing value fails at that
     * moment instead.
     */
    public Function1<? super String, Unit> onPassCodeNotCorrect;

    @Override
    public void onResume() {
        super.onResume();
        // The fragment must be attached here, otherwise checkNotNull throws.
        Activity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);
        // Mode 0 is Context.MODE_PRIVATE; the editor made from it is captured and shared by both
        // the save and terminate callbacks below.
        SharedPreferences pinCodeSetting = activity.getSharedPreferences(AppConfig.instance.getPincodeSettingKey(), 0);
        android.content.SharedPreferences.Editor prefsEditor = pinCodeSetting.edit();
        // The layout inflated in onCreateView is in place by onResume, so the cached lookup can
        // reach it through getView.
        PinCodeActivityView pin_code_view = (PinCodeActivityView) this.findCachedView(ResourceIds.pinCodeView);

        // Each field is copied to a local and null-checked, so setup always receives non-null
        // values.
        OperationType pinCodeActivityType = this.pinCodeActivityType;
        if (pinCodeActivityType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinCodeActivityType");
            throw null;
        }
        String firstName = this.firstName;
        if (firstName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstName");
            throw null;
        }
        String urlProfileImage = this.urlProfileImage;
        if (urlProfileImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("urlProfileImage");
            throw null;
        }
        String gender = this.gender;
        if (gender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gender");
            throw null;
        }
        Function0<Unit> onPassCodeChecked = this.onPassCodeChecked;
        if (onPassCodeChecked == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onPassCodeChecked");
            throw null;
        }
        Function0<Unit> onNotYouClicked = this.onNotYouClicked;
        if (onNotYouClicked == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onNotYouClicked");
            throw null;
        }
        // Passes the fragment itself first, then the display data, then the wrong-code, checked,
        // save, terminate and not-you callbacks in that fixed order.
        pin_code_view.setup(
            this, pinCodeActivityType, firstName, urlProfileImage, gender,
            new Function1<String, Unit>() {
                public final void notifyNotCorrect(String message) {
                    Intrinsics.checkNotNullParameter(message, "message");
                    // The getter reads the field each time a wrong code is reported, so a callback
                    // set after resume is still used.
                    getOnPassCodeNotCorrect().invoke(message);
                }
                @Override
                public Unit invoke(String p1) {
                    this.notifyNotCorrect(p1);
                    return Unit.INSTANCE;
                }
            },
            onPassCodeChecked,
            new Function1<String, Unit>() {
                public final void savePassCode(String newPassCode) {
                    Intrinsics.checkNotNullParameter(newPassCode, "newPassCode");
                    // The new pin is stored and the required flag cleared, and both changes are
                    // written together by one apply.
                    prefsEditor.putString(AppConfig.instance.getPinCodeKey(), newPassCode);
                    prefsEditor.putBoolean(AppConfig.instance.getPinCodeRequiredKey(), false);
                    prefsEditor.apply();
                    AppConfig.instance.setFeaturePreviewEnabled(false);
                    Activity activity = PinCodeFragment.this.getActivity();
                    Intrinsics.checkNotNull(activity);
                    Intent data = new Intent();
                    data.putExtra("pinCodeActivityType", OperationType.SET.getType());
                    // -1 is Activity.RESULT_OK; the SET type in the extra tells the caller which
                    // operation finished.
                    activity.setResult(-1, data);
                    activity.finish();
                }
                @Override
                public Unit invoke(String p1) {
                    this.savePassCode(p1);
                    return Unit.INSTANCE;
                }
            },
            new Function0<Unit>() {
                public final void terminate() {
                    // Removes the stored pin and biometric entry and clears the required flag, all
                    // committed by the single apply below.
                    prefsEditor.remove(AppConfig.instance.getPinCodeKey());
                    prefsEditor.putBoolean(AppConfig.instance.getPinCodeRequiredKey(), false);
                    prefsEditor.remove(AppConfig.instance.getBiometricEnabledKey());
                    prefsEditor.apply();
                    Context context = PinCodeFragment.this.getContext();
                    Intrinsics.checkNotNull(context);
                    // Duration lives in a separate preferences file, so it needs its own editor
                    // and apply.
                    SharedPreferences pinCodeDurationSetting =
                        context.getSharedPreferences(AppConfig.instance.getPinCodeDurationKey(), 0);
                    android.content.SharedPreferences.Editor pinCodeDurationSettingEditor = pinCodeDurationSetting.edit();
                    pinCodeDurationSettingEditor.remove(AppConfig.instance.getDurationKey());
                    pinCodeDurationSettingEditor.apply();
                    AppConfig.instance.setFeaturePreviewEnabled(false);
                    Context context2 = PinCodeFragment.this.getContext();
                    Intrinsics.checkNotNull(context2);
                    Intrinsics.checkNotNullExpressionValue(context2, "context!!");
                    // Overwrites the saved app settings with a new AppSettings2 built from these
                    // arguments.
                    AppUtilityKt.saveAppSetting(context2, new AppSettings2(null, false, null, false, false, false, 63, null));
                    Activity activity = PinCodeFragment.this.getActivity();
                    Intrinsics.checkNotNull(activity);
                    Intent data = new Intent();
                    // Marks the result as TERMINATE so the caller can tell it apart from the SET
                    // result above.
                    data.putExtra("pinCodeActivityType", OperationType.TERMINATE.getType());
                    activity.setResult(-1, data);
                    activity.finish();
                }
                @Override
                public Unit invoke() {
                    this.terminate();
                    return Unit.INSTANCE;
                }
            },
            onNotYouClicked
        );
    }

    @Override
    public void confirmThen(Function0<Unit> onNewPinCodeNotTyped) {
        Intrinsics.checkNotNullParameter(onNewPinCodeNotTyped, "onNewPinCodeNotTyped");
        PinCodeActivityView pinCodeActivityView = (PinCodeActivityView) this.findCachedView(ResourceIds.pinCodeView);
        String newPinCode = pinCodeActivityView.getNewPinCode();
        if (!StringsKt.isBlank(newPinCode)) {
            ((PinCodeActivityView) this.findCachedView(ResourceIds.pinCodeView)).showSetInstruction();
            return;
        }
        onNewPinCodeNotTyped.invoke();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment's host adds the returned view to the
        // container.
        return inflater.inflate(edu.au.auspark.R.layout.fragment_pass_code, container, false);
    }

    /**
     * Maps view ids to views from the current layout; created lazily and emptied when the view is
     * destroyed.
     */
    public HashMap findViewCache;

    public void clearFindViewCache() {
        if (findViewCache != null) {
            this.findViewCache.clear();
        }
    }

    /**
     * Returns null when the fragment has no view. A null found for an id is cached as null, but a
     * null read sends the next call back to findViewById.
     */
    public View findCachedView(int resIdd) {
        if (findViewCache == null) {
            findViewCache = new HashMap();
        }
        View view = (View)findViewCache.get(resIdd);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(resIdd);
            findViewCache.put(resIdd, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed layout; without clearing, a recreated view would be
        // served stale references.
        this.clearFindViewCache();
    }

    /**
     * Static shortcut to Companion.newInstance, which builds an unconfigured fragment.
     */
    public static PinCodeFragment newInstance() {
        return Companion.newInstance();
    }

    public static final class Companion {
        public Companion() {}

        public final PinCodeFragment newInstance() {
            return new PinCodeFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final Function1<String, Unit> getOnPassCodeNotCorrect() {
        Function1<? super String, Unit> onPassCodeNotCorrect = this.onPassCodeNotCorrect;
        if (onPassCodeNotCorrect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onPassCodeNotCorrect");
            throw null;
        }
        // The cast only narrows the parameter type: a function accepting any supertype of String
        // accepts a String.
        return (Function1<String, Unit>) onPassCodeNotCorrect;
    }

    public final void setFirstName(String firstName) {
        Intrinsics.checkNotNullParameter(firstName, "<set-?>");
        this.firstName = firstName;
    }

    public final void setGender(String gender) {
        Intrinsics.checkNotNullParameter(gender, "<set-?>");
        this.gender = gender;
    }

    public final void setOnNotYouClicked(Function0<Unit> onNotYouClicked) {
        Intrinsics.checkNotNullParameter(onNotYouClicked, "<set-?>");
        this.onNotYouClicked = onNotYouClicked;
    }

    public final void setOnPassCodeChecked(Function0<Unit> onPassCodeChecked) {
        Intrinsics.checkNotNullParameter(onPassCodeChecked, "<set-?>");
        this.onPassCodeChecked = onPassCodeChecked;
    }

    public final void setOnPassCodeNotCorrect(Function1<? super String, Unit> onPassCodeNotCorrect) {
        Intrinsics.checkNotNullParameter(onPassCodeNotCorrect, "<set-?>");
        this.onPassCodeNotCorrect = onPassCodeNotCorrect;
    }

    public final void setPinCodeActivityType(OperationType pinCodeActivityType) {
        Intrinsics.checkNotNullParameter(pinCodeActivityType, "<set-?>");
        this.pinCodeActivityType = pinCodeActivityType;
    }

    public final void setUrlProfileImage(String urlProfileImage) {
        Intrinsics.checkNotNullParameter(urlProfileImage, "<set-?>");
        this.urlProfileImage = urlProfileImage;
    }
}
