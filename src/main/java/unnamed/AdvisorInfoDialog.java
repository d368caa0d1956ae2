/*
 * Shows an advisor's details and contact entries in a non-cancelable dialog pinned to the bottom
 * of the screen, and opens the mail composer or phone dialer when an email or phone entry is
 * tapped. The advisor travels as a Parcelable under the "advisor" argument key, written by the
 * companion newInstance and read lazily on first access. onCreateDialog builds the content view,
 * wraps it in an AlertDialog, styles the window and wires the close button to dismiss. Contact
 * taps go from the contact block group through dispatchContact, which picks emailAction or
 * phoneAction by matching the entry's title against localized labels.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import java.util.HashMap;
import java.util.List;

import whiz.u.library.widget.advisor.AdvisorContactBlockGroup;
import whiz.u.library.widget.advisor.AdvisorInformationBlock;
import whiz.u.library.widget.general.USparkTextView;

public final class AdvisorInfoDialog
extends DialogFragment {
    /**
     * Resolved on the first getAdvisor call, so the arguments must already be set by then; later
     * calls return the same instance.
     */
    public final Lazy advisor$delegate;
    public final Function1<String, Unit> emailAction;
    public final Function1<String, Unit> phoneAction;
    public HashMap viewCache;
    public static final Companion Companion = new Companion(null);

    public AdvisorInfoDialog() {
        final class AdvisorLoader extends Lambda<Advisor> implements Function0<Advisor> {
            public AdvisorLoader() {
                super(0);
            }

            @Override
            public final Advisor invoke() {
                Bundle bundle = AdvisorInfoDialog.this.getArguments();
                if (bundle != null) {
                    // Same key that Companion.newInstance writes, so a dialog made through
                    // newInstance always finds its advisor here.
                    Advisor advisor = (Advisor) bundle.getParcelable("advisor");
                    if (advisor != null) {
                        return advisor;
                    }
                }
                // Without an advisor argument, fall back to one built from all default values
                return new Advisor(0, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, 67108863, null);
            }
        }
        this.advisor$delegate = LazyKt.lazy(new AdvisorLoader());
        final class EmailAction extends Lambda implements Function1 {
            public EmailAction() {
                super(1);
            }

            public final void sendEmail(String contactInformation) {
                Intrinsics.checkNotNullParameter(contactInformation, "contactInformation");
                Activity activity = AdvisorInfoDialog.this.getActivity();
                // Throws if the fragment is no longer attached to an activity when the entry is
                // tapped.
                Intrinsics.checkNotNull(activity);
                activity.startActivity(new Intent("android.intent.action.SENDTO",
                        Uri.fromParts("mailto", contactInformation, null)));
            }

            @Override
            public Object invoke(Object o) {
                sendEmail((String) o);
                return Unit.INSTANCE;
            }
        }
        this.emailAction = new EmailAction();
        final class PhoneAction extends Lambda implements Function1 {
            public PhoneAction() {
                super(1);
            }

            /**
             * ACTION_DIAL only opens the dialer with the number filled in and places no call; "555
             * 0100" is sent as Uri.parse("tel:555 0100") without reformatting.
             */
            public final void dial(String phoneNumber) {
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                Activity activity = AdvisorInfoDialog.this.getActivity();
                Intrinsics.checkNotNull(activity);
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + phoneNumber));
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // dial intent.
                activity.startActivity(intent);
            }

            @Override
            public Object invoke(Object o) {
                dial((String) o);
                return Unit.INSTANCE;
            }
        }
        this.phoneAction = new PhoneAction();
    }

    // Routes a tapped contact entry to the email or phone action, depending on its title
    public final void dispatchContact(String string, String string2) {
        // Each check runs on its own, so a title in both lists would fire both actions, and a
        // title in neither does nothing. For example, a title equal to the contact_phone string
        // sends the contact value to phoneAction.
        List<String> list = CollectionsKt.listOf(new String[]{this.getResources().getString(StringIds.contact_email), this.getResources().getString(StringIds.contact_email_alt)});
        Function1<String, Unit> function1 = this.emailAction;
        List<String> list2 = CollectionsKt.listOf(new String[]{this.getResources().getString(StringIds.contact_phone), this.getResources().getString(StringIds.contact_phone_alt)});
        Function1<String, Unit> function12 = this.phoneAction;
        if (list.contains(string)) {
            function1.invoke(string2);
        }
        if (list2.contains(string)) {
            function12.invoke(string2);
        }
    }

    public final Advisor getAdvisor() {
        return (Advisor) this.advisor$delegate.getValue();
    }

    /**
     * A null window is ignored, so nothing is styled.
     */
    public final void configureWindow(Window window) {
        if (window != null) {
            window.setBackgroundDrawableResource(DrawableIds.dialog_background);
            // 80 is Gravity.BOTTOM, and with that gravity y = 25 lifts the dialog 25 pixels above
            // the bottom edge.
            window.setGravity(80);
            window.getAttributes().windowAnimations = StyleIds.dialog_animation;
            window.getAttributes().y = 25;
        }
    }

    public final View createContentView() {
        // Inflated with no parent; the AlertDialog becomes its container later through setView.
        View view = LayoutInflater.from(this.getContext()).inflate(LayoutIds.dialog_advisor_info, null, false);
        View view2 = view;
        ((AdvisorInformationBlock) view2.findViewById(ViewIds.advisor_information_block)).setAdvisorInformation(this.getAdvisor());
        // The contact group calls this with the tapped entry's title and contact value, which are
        // passed straight to dispatchContact.
        final class ContactClickHandler extends Lambda implements Function2 {
            public ContactClickHandler() {
                super(2);
            }

            public final void onContact(String title, String contact) {
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(contact, "contact");
                AdvisorInfoDialog.this.dispatchContact(title, contact);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                onContact((String) o, (String) o1);
                return Unit.INSTANCE;
            }
        }
        ((AdvisorContactBlockGroup) view2.findViewById(ViewIds.advisor_contact_block_group)).bindAdvisor(this.getAdvisor(), new ContactClickHandler());
        Intrinsics.checkNotNullExpressionValue(view2, "dialogView");
        return view2;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        View view = this.createContentView();
        // create() builds an empty dialog, and the content view is attached afterwards with
        // setView.
        final AlertDialog alertDialog = new AlertDialog.Builder(this.getContext()).create();
        alertDialog.setView(view);
        // Touches outside the dialog do not close it, leaving the close button as the intended way
        // out.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        // Runs after create(), which makes getWindow available on the dialog.
        this.configureWindow(alertDialog.getWindow());
        ((USparkTextView) view.findViewById(ViewIds.close_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // Captures the dialog instance from this method, so each tap closes the dialog it
                // was built for.
                alertDialog.dismiss();
            }
        });
        AlertDialog alertDialog2 = alertDialog;
        Intrinsics.checkNotNullExpressionValue(alertDialog2, "alertDialog");
        return alertDialog2;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the views are torn down, so it holds no references to
        // destroyed views.
        this.clearViewCache();
    }

    public static AdvisorInfoDialog newInstance(Advisor advisor) {
        return Companion.newInstance(advisor);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Rejects a null advisor, then stores it in a fresh argument bundle for the lazy loader to
         * read.
         */
        public final AdvisorInfoDialog newInstance(Advisor advisor) {
            Intrinsics.checkNotNullParameter(advisor, "advisor");
            AdvisorInfoDialog advisorInfoDialog = new AdvisorInfoDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("advisor", advisor);
            Unit unit = Unit.INSTANCE;
            advisorInfoDialog.setArguments(bundle);
            return advisorInfoDialog;
        }
    }
}
