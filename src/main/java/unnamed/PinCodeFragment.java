package unnamed;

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

    public OperationType pinCodeActivityType;
    public String firstName;
    public String urlProfileImage;
    public String gender;
    public ne2<jb2> onNotYouClicked;
    public ne2<jb2> onPassCodeChecked;
    public ye2<? super String, jb2> onPassCodeNotCorrect;

    @Override
    public void G0() {
        super.G0();
        Activity activity = this.m();
        uf2.c(activity);
        SharedPreferences pinCodeSetting = activity.getSharedPreferences(AppConfig.INSTANCE.getPincodeSettingKey(), 0);
        android.content.SharedPreferences.Editor prefsEditor = pinCodeSetting.edit();
        PinCodeActivityView pin_code_view = (PinCodeActivityView) this.findCachedView(ResourceIds.pinCodeView);

        OperationType pinCodeActivityType = this.pinCodeActivityType;
        if (pinCodeActivityType == null) {
            uf2.p("pinCodeActivityType");
            throw null;
        }
        String firstName = this.firstName;
        if (firstName == null) {
            uf2.p("firstName");
            throw null;
        }
        String urlProfileImage = this.urlProfileImage;
        if (urlProfileImage == null) {
            uf2.p("urlProfileImage");
            throw null;
        }
        String gender = this.gender;
        if (gender == null) {
            uf2.p("gender");
            throw null;
        }
        ne2<jb2> onPassCodeChecked = this.onPassCodeChecked;
        if (onPassCodeChecked == null) {
            uf2.p("onPassCodeChecked");
            throw null;
        }
        ne2<jb2> onNotYouClicked = this.onNotYouClicked;
        if (onNotYouClicked == null) {
            uf2.p("onNotYouClicked");
            throw null;
        }
        pin_code_view.setup(
            this, pinCodeActivityType, firstName, urlProfileImage, gender,
            new ye2<String, jb2>() {
                public final void notifyNotCorrect(String message) {
                    uf2.e(message, "message");
                    getOnPassCodeNotCorrect().invoke(message);
                }
                @Override
                public jb2 invoke(String p1) {
                    this.notifyNotCorrect(p1);
                    return jb2.a;
                }
            },
            onPassCodeChecked,
            new ye2<String, jb2>() {
                public final void savePassCode(String newPassCode) {
                    uf2.e(newPassCode, "newPassCode");
                    prefsEditor.putString(AppConfig.INSTANCE.getPinCodeKey(), newPassCode);
                    prefsEditor.putBoolean(AppConfig.INSTANCE.getPinCodeRequiredKey(), false);
                    prefsEditor.apply();
                    AppConfig.INSTANCE.setFeaturePreviewEnabled(false);
                    Activity activity = PinCodeFragment.this.m();
                    uf2.c(activity);
                    Intent data = new Intent();
                    data.putExtra("pinCodeActivityType", OperationType.SET.getType());
                    activity.setResult(-1, data);
                    activity.finish();
                }
                @Override
                public jb2 invoke(String p1) {
                    this.savePassCode(p1);
                    return jb2.a;
                }
            },
            new ne2<jb2>() {
                public final void terminate() {
                    prefsEditor.remove(AppConfig.INSTANCE.getPinCodeKey());
                    prefsEditor.putBoolean(AppConfig.INSTANCE.getPinCodeRequiredKey(), false);
                    prefsEditor.remove(AppConfig.INSTANCE.getBiometricEnabledKey());
                    prefsEditor.apply();
                    Context context = PinCodeFragment.this.t();
                    uf2.c(context);
                    SharedPreferences pinCodeDurationSetting =
                        context.getSharedPreferences(AppConfig.INSTANCE.getPinCodeDurationKey(), 0);
                    android.content.SharedPreferences.Editor pinCodeDurationSettingEditor = pinCodeDurationSetting.edit();
                    pinCodeDurationSettingEditor.remove(AppConfig.INSTANCE.getDurationKey());
                    pinCodeDurationSettingEditor.apply();
                    AppConfig.INSTANCE.setFeaturePreviewEnabled(false);
                    Context context2 = PinCodeFragment.this.t();
                    uf2.c(context2);
                    uf2.d(context2, "context!!");
                    AppUtilityKt.saveAppSetting(context2, new AppSettings2(null, false, null, false, false, false, 63, null));
                    Activity activity = PinCodeFragment.this.m();
                    uf2.c(activity);
                    Intent data = new Intent();
                    data.putExtra("pinCodeActivityType", OperationType.TERMINATE.getType());
                    activity.setResult(-1, data);
                    activity.finish();
                }
                @Override
                public jb2 invoke() {
                    this.terminate();
                    return jb2.a;
                }
            },
            onNotYouClicked
        );
    }

    @Override
    public void confirmThen(ne2<jb2> onNewPinCodeNotTyped) {
        uf2.e(onNewPinCodeNotTyped, "onNewPinCodeNotTyped");
        PinCodeActivityView pinCodeActivityView = (PinCodeActivityView) this.findCachedView(ResourceIds.pinCodeView);
        String newPinCode = pinCodeActivityView.getNewPinCode();
        if (!id3.w(newPinCode)) {
            ((PinCodeActivityView) this.findCachedView(ResourceIds.pinCodeView)).showSetInstruction();
            return;
        }
        onNewPinCodeNotTyped.invoke();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        uf2.e(inflater, "inflater");
        return inflater.inflate(edu.au.auspark.R.layout.fragment_pass_code, container, false);
    }

    public HashMap findViewCache;

    public void clearFindViewCache() {
        if (findViewCache != null) {
            this.findViewCache.clear();
        }
    }

    public View findCachedView(int resIdd) {
        if (findViewCache == null) {
            findViewCache = new HashMap();
        }
        View view = (View)findViewCache.get(resIdd);
        if (view == null) {
            View root = this.Q();
            if (root == null) {
                return null;
            }
            view = root.findViewById(resIdd);
            findViewCache.put(resIdd, view);
        }
        return view;
    }

    @Override
    public void s0() {
        super.s0();
        this.clearFindViewCache();
    }

    public static final class Companion {
        public Companion() {}

        public final PinCodeFragment newInstance() {
            return new PinCodeFragment();
        }

        public Companion(qf2 marker) {
            this();
        }
    }

    public final ye2<String, jb2> getOnPassCodeNotCorrect() {
        ye2<? super String, jb2> onPassCodeNotCorrect = this.onPassCodeNotCorrect;
        if (onPassCodeNotCorrect == null) {
            uf2.p("onPassCodeNotCorrect");
            throw null;
        }
        return (ye2<String, jb2>) onPassCodeNotCorrect;
    }

    public final void setFirstName(String firstName) {
        uf2.e(firstName, "<set-?>");
        this.firstName = firstName;
    }

    public final void setGender(String gender) {
        uf2.e(gender, "<set-?>");
        this.gender = gender;
    }

    public final void setOnNotYouClicked(ne2<jb2> onNotYouClicked) {
        uf2.e(onNotYouClicked, "<set-?>");
        this.onNotYouClicked = onNotYouClicked;
    }

    public final void setOnPassCodeChecked(ne2<jb2> onPassCodeChecked) {
        uf2.e(onPassCodeChecked, "<set-?>");
        this.onPassCodeChecked = onPassCodeChecked;
    }

    public final void setOnPassCodeNotCorrect(ye2<? super String, jb2> onPassCodeNotCorrect) {
        uf2.e(onPassCodeNotCorrect, "<set-?>");
        this.onPassCodeNotCorrect = onPassCodeNotCorrect;
    }

    public final void setPinCodeActivityType(OperationType pinCodeActivityType) {
        uf2.e(pinCodeActivityType, "<set-?>");
        this.pinCodeActivityType = pinCodeActivityType;
    }

    public final void setUrlProfileImage(String urlProfileImage) {
        uf2.e(urlProfileImage, "<set-?>");
        this.urlProfileImage = urlProfileImage;
    }
}
