/*
 * Shows a settings screen with language rows and, when a current dark mode is supplied, a
 * dark-mode selector. Factory.newInstance stores the titles, current mode and mode list in the
 * arguments bundle, and three lazy delegates read them back on first access, falling back to empty
 * or null values. onViewCreated takes the host activity as listener, builds rows from the
 * configured theme, wraps them into adapter items and installs them in the RecyclerView, routing
 * language saves and dark-mode changes to the listener. Views are found through an id cache that
 * onDestroyView clears.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import whiz.u.library.widget.app_setting.DarkModeSetting;

public final class LanguageSettingsFragment extends Fragment
{

    /**
     * Implemented by the host activity; onViewCreated adopts the activity as listener only if it
     * implements this interface.
     */
    public interface LanguageSettingsListener
    {
        void saveLanguage(String str, Function1<? super Boolean, Unit> function1);

        void onDarkModeSelected(String str);
    }


    /**
     * Static entry point for building instances with their arguments bundle.
     */
    public static final Factory factory = new Factory(null);
    /**
     * Null when the host activity does not implement the interface; every forwarding callback
     * below checks for null first, so events are then dropped.
     */
    public LanguageSettingsListener listener;
    /**
     * Maps view ids to views; created on first use by findCachedView and cleared in onDestroyView
     * so views of a destroyed layout are not handed out.
     */
    public HashMap viewCache;
    /**
     * Each delegate runs its initializer once, on first get, which must happen after setArguments
     * for the bundle values to be seen.
     */
    public final Lazy languageTitles$delegate;
    public final Lazy currentDarkMode$delegate;
    public final Lazy darkModeList$delegate;

    public LanguageSettingsFragment()
    {
        // Returns the languageTitles argument or an empty array; onViewCreated reads indexes 0 and
        // 1, and 2 when Chinese is enabled, so callers must pass enough titles for the configured
        // theme.
        final class LanguageTitlesInitializer extends Lambda<String[]> implements Function0<String[]>
        {

            @Override
            public final String[] invoke()
            {
                String[] languageTitles;
                Bundle bundle = LanguageSettingsFragment.this.getArguments();
                if (bundle != null)
                {
                    languageTitles = bundle.getStringArray("languageTitles");
                    if (languageTitles != null)
                    {
                        return languageTitles;
                    }
                }
                languageTitles = new String[0];
                return languageTitles;
            }

            public LanguageTitlesInitializer()
            {
                super(0);
            }
        }
        languageTitles$delegate = LazyKt.lazy(new LanguageTitlesInitializer());


        // Yields null when there are no arguments or no entry; a null mode makes onViewCreated and
        // onResume skip all dark-mode setup.
        final class CurrentDarkModeInitializer extends Lambda<String> implements Function0<String>
        {

            @Override
            public final String invoke()
            {
                String currentDarkMode;
                Bundle bundle = LanguageSettingsFragment.this.getArguments();
                if (bundle != null)
                {
                    currentDarkMode = bundle.getString("currentDarkMode");
                } else
                {
                    currentDarkMode = null;
                }
                return currentDarkMode;
            }

            public CurrentDarkModeInitializer()
            {
                super(0);
            }
        }
        currentDarkMode$delegate = LazyKt.lazy(new CurrentDarkModeInitializer());

        final class DarkModeListInitializer extends Lambda<List<? extends String>> implements Function0<List<? extends String>>
        {

            @Override
            public final List<String> invoke()
            {
                Bundle bundle = LanguageSettingsFragment.this.getArguments();
                // Falls back to CollectionsKt.emptyList() when either the bundle or the array is absent.
                List list;
                if (bundle != null)
                {
                    String stringarray[] = bundle.getStringArray("darkModeList");
                    if (stringarray != null)
                    {
                        // Arrays.asList returns a fixed-size list backed by the argument array.
                        list = java.util.Arrays.asList(stringarray);
                    } else
                    {
                        list = null;
                    }
                    if (list != null)
                    {
                        return list;
                    }
                }
                return CollectionsKt.emptyList();
            }

            public DarkModeListInitializer()
            {
                super(0);
            }
        }
        darkModeList$delegate = LazyKt.lazy(new DarkModeListInitializer());

    }

    /**
     * Static accessor through which the local callback classes read the current listener.
     */
    public static final LanguageSettingsListener access$getListener$p(LanguageSettingsFragment languagesettingsfragment)
    {
        return languagesettingsfragment.listener;
    }

    public final String getCurrentDarkMode()
    {
        return (String)currentDarkMode$delegate.getValue();
    }

    public final List<String> getDarkModeList()
    {
        return (List)darkModeList$delegate.getValue();
    }

    public final String[] getLanguageTitles()
    {
        return (String[])languageTitles$delegate.getValue();
    }

    public void clearViewCache()
    {
        // Nothing to clear if no view was ever looked up.
        if (viewCache != null)
        {
            viewCache.clear();
        }
    }

    // Looks up a view of the fragment's layout by id and caches it.
    public View findCachedView(int i)
    {
        if (viewCache == null)
        {
            viewCache = new HashMap();
        }
        // The int is boxed to Integer here, matching the key type used by put.
        View view = (View)viewCache.get(i);
        if (view == null)
        {
            View view1 = getView();
            // Before the view exists or after it is destroyed, returns null without caching, so a
            // later call retries.
            if (view1 == null)
            {
                return null;
            }
            // A null result is stored too, but get then returns null, so the lookup is simply
            // repeated next time.
            view = view1.findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Runs after super so the next view created starts with an empty cache.
        clearViewCache();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Guarded the same way as in onViewCreated, which only configures the dark-mode setting
        // when a current mode was supplied; resetItems runs on every resume.
        if (getCurrentDarkMode() != null)
        {
            ((DarkModeSetting)findCachedView(ViewIds2.darkModeSetting)).resetItems();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AppConfig appconfig;
        Iterable list1;
        FontTheme fonttheme;
        Object activity = getActivity();
        // Re-evaluated each time the view is created, so a host activity without the interface
        // leaves listener null.
        if (activity instanceof LanguageSettingsListener)
        {
            listener = (LanguageSettingsListener)activity;
        } else
        {
            listener = null;
        }
        appconfig = AppConfig.instance;
        fonttheme = appconfig.getTheme();
        // Checked before the switch because switching on a null enum throws NullPointerException.
        // A null theme ends up with the same CollectionsKt.emptyList() result as an unlisted theme.
        if (fonttheme != null)
        {
            switch (fonttheme)
            {
            default:
                list1 = CollectionsKt.emptyList();
                break;

            // These two themes get a header plus English and Thai rows, labelled with
            // languageTitles[0] and [1]; any other theme produces no rows.
            case TU_GREATS:
            case V_MED:
                // The header row uses the same resource string as both title and description; each
                // language row pairs its title with an icon, a settings type code and the language
                // code from AppConfig.
                list1 = CollectionsKt.listOf(new MenuItem3[] {
                    new MenuItem3(getResources().getString(StringIds.languageHeader), getResources().getString(StringIds.languageHeader), RowType.HEADER), new MenuItem3(getLanguageTitles()[0], getLanguageTitles()[0], RowType.GENERAL, SettingsType.GENERAL_ENGLISH_LANGUAGE.getType(), DrawableIds.icEnglish, appconfig.getEnglishLanguageCode()), new MenuItem3(getLanguageTitles()[1], getLanguageTitles()[1], RowType.GENERAL, SettingsType.GENERAL_THAI_LANGUAGE.getType(), DrawableIds.icThai, appconfig.getThaiLanguageCode())
                });
                break;

            // Adds a Chinese row from languageTitles[2] only when AppConfig enables Chinese,
            // giving four items (header, English, Thai, Chinese) instead of three.
            case DPU_PLUS:
                if (appconfig.isChineseLanguageEnabled())
                {
                    list1 = CollectionsKt.listOf(new MenuItem3[] {
                        new MenuItem3(getResources().getString(StringIds.languageHeader), getResources().getString(StringIds.languageHeader), RowType.HEADER), new MenuItem3(getLanguageTitles()[0], getLanguageTitles()[0], RowType.GENERAL, SettingsType.GENERAL_ENGLISH_LANGUAGE.getType(), DrawableIds.icEnglish, appconfig.getEnglishLanguageCode()), new MenuItem3(getLanguageTitles()[1], getLanguageTitles()[1], RowType.GENERAL, SettingsType.GENERAL_THAI_LANGUAGE.getType(), DrawableIds.icThai, appconfig.getThaiLanguageCode()), new MenuItem3(getLanguageTitles()[2], getLanguageTitles()[2], RowType.GENERAL, SettingsType.GENERAL_CHINESE_LANGUAGE.getType(), DrawableIds.icChinese, appconfig.getChineseLanguageCode())
                    });
                } else
                {
                    list1 = CollectionsKt.listOf(new MenuItem3[] {
                        new MenuItem3(getResources().getString(StringIds.languageHeader), getResources().getString(StringIds.languageHeader), RowType.HEADER), new MenuItem3(getLanguageTitles()[0], getLanguageTitles()[0], RowType.GENERAL, SettingsType.GENERAL_ENGLISH_LANGUAGE.getType(), DrawableIds.icEnglish, appconfig.getEnglishLanguageCode()), new MenuItem3(getLanguageTitles()[1], getLanguageTitles()[1], RowType.GENERAL, SettingsType.GENERAL_THAI_LANGUAGE.getType(), DrawableIds.icThai, appconfig.getThaiLanguageCode())
                    });
                }
                break;
            }
        } else
        {
            list1 = CollectionsKt.emptyList();
        }

        // Wrap each setting row into an adapter item according to its row type.
        List list = new ArrayList();
        for (MenuItem3 menuitem3 : (Iterable<MenuItem3>) list1)
        {
            // A TOGGLE row fills the third slot of the adapter item, a HEADER row the first slot
            // as text, and every other row type the second slot.
            if (menuitem3.getRowType() == RowType.TOGGLE)
            {
                list.add(new SettingsMenuAdapter.MenuItem2(null, null, menuitem3, null));
                continue;
            }
            if (menuitem3.getRowType() == RowType.HEADER)
            {
                String title = menuitem3.getTitle();
                // Each checkNotNull throws if the header row lacks a title or description.
                Intrinsics.checkNotNull(title);
                String description = menuitem3.getDescription();
                Intrinsics.checkNotNull(description);
                String replacement = menuitem3.getTitle();
                Intrinsics.checkNotNull(replacement);
                // Replaces, case-sensitively, each occurrence of the description inside the title
                // with the title; for the header built above, title and description are both some
                // text T, so replacing T in T by T yields T unchanged.
                String header = StringsKt.replace(title, description, replacement, false);
                list.add(new SettingsMenuAdapter.MenuItem2(header, null, null, null));
                continue;
            }
            list.add(new SettingsMenuAdapter.MenuItem2(null, menuitem3, null, null));
        }

        // The cast assumes the inflated layout holds a RecyclerView under this id; a missing view
        // gives null and fails on getContext.
        RecyclerView recyclerview = (RecyclerView)findCachedView(ViewIds2.settingRecyclerView);
        Context context = recyclerview.getContext();
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // checkNotNull throws if the divider drawable cannot be resolved.
        Drawable drawable = ContextCompat.getDrawable(recyclerview.getContext(), DrawableIds.listItemVerticalDivider);
        Intrinsics.checkNotNull(drawable);
        Intrinsics.checkNotNullExpressionValue(drawable, "ContextCompat.getDrawabl\u2026all_list_item_vertical)!!");
        // The decoration receives the divider and the SETTING item-type code.
        recyclerview.addItemDecoration(new CourseItemDecoration(drawable, SettingsMenuAdapter.MenuItemType.SETTING.getType()));
        Context adapterContext = recyclerview.getContext();
        Intrinsics.checkNotNull(adapterContext);
        String[] languageTitles = getLanguageTitles();

        // Passes the chosen language and its completion callback to the listener; with no listener
        // the completion callback is never invoked.
        final class SaveLanguageCallback extends Lambda implements Function2
        {

            public final void saveLanguage(String language, Function1<? super Boolean, Unit> onLanguageSavedSuccessfully)
            {
                Intrinsics.checkNotNullParameter(language, "language");
                Intrinsics.checkNotNullParameter(onLanguageSavedSuccessfully, "onLanguageSavedSuccessfully");
                LanguageSettingsListener languagesettingslistener = access$getListener$p(LanguageSettingsFragment.this);
                if (languagesettingslistener != null)
                {
                    languagesettingslistener.saveLanguage(language, onLanguageSavedSuccessfully);
                }
            }

            @Override
            public Object invoke(Object o1, Object o2)
            {
                saveLanguage((String) o1, (Function1) o2);
                return Unit.INSTANCE;
            }

            public SaveLanguageCallback()
            {
                super(2);
            }
        }

        SaveLanguageCallback saveLanguageCallback = new SaveLanguageCallback();
        // Dark-mode selections made inside the adapter go to this shared action, not to the
        // listener.
        DarkModeSelectedAction darkModeSelectedAction = DarkModeSelectedAction.INSTANCE;
        recyclerview.setAdapter(new SettingsMenuAdapter(adapterContext, list, languageTitles, saveLanguageCallback, darkModeSelectedAction));
        String currentDarkMode = getCurrentDarkMode();
        // Only a non-null current mode gets the dark-mode setting configured.
        if (currentDarkMode != null)
        {
            DarkModeSetting darkModeSetting = (DarkModeSetting)findCachedView(ViewIds2.darkModeSetting);
            Intrinsics.checkNotNullExpressionValue(currentDarkMode, "it");

            // Forwards the chosen mode string to the listener's onDarkModeSelected when a listener
            // is set.
            final class DarkModeChangedCallback extends Lambda implements Function1
            {

                public final void onDarkModeChanged(String it)
                {
                    Intrinsics.checkNotNullParameter(it, "it");
                    LanguageSettingsListener languagesettingslistener = access$getListener$p(LanguageSettingsFragment.this);
                    if (languagesettingslistener != null)
                    {
                        languagesettingslistener.onDarkModeSelected(it);
                    }
                }

                @Override
                public Object invoke(Object o1)
                {
                    onDarkModeChanged((String) o1);
                    return Unit.INSTANCE;
                }

                public DarkModeChangedCallback()
                {
                    super(1);
                }
            }

            // The option list may be empty when no darkModeList argument was stored.
            darkModeSetting.setDarkModeOptions(currentDarkMode, getDarkModeList(), new DarkModeChangedCallback());
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        Intrinsics.checkNotNullParameter(layoutinflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        return layoutinflater.inflate(LayoutIds.fragmentLanguageSetting, viewgroup, false);
    }

    public static final class Factory
    {

        public Factory()
        {
        }

        /**
         * languageTitles and darkModeList must be non-null; currentDarkMode may be null, which
         * disables dark-mode setup in the fragment.
         */
        public final LanguageSettingsFragment newInstance(String[] languageTitles, String currentDarkMode, String[] darkModeList)
        {
            Intrinsics.checkNotNullParameter(languageTitles, "languageTitles");
            Intrinsics.checkNotNullParameter(darkModeList, "darkModeList");
            LanguageSettingsFragment fragment = new LanguageSettingsFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArray("languageTitles", languageTitles);
            bundle.putString("currentDarkMode", currentDarkMode);
            bundle.putStringArray("darkModeList", darkModeList);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Used by the static factory field, which passes null; it only delegates to the
         * no-argument constructor.
         */
        public Factory(DefaultConstructorMarker marker)
        {
            this();
        }
    }

}
