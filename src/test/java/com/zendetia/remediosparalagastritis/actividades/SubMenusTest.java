/*
 * Robolectric checks of the launcher menu and SubMenus: entry lists and their order, unknown and
 * missing submenu ids, opening pages, the interstitial load, the one-time page from the intent,
 * and both screens' banners.
 */
package com.zendetia.remediosparalagastritis.actividades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.zendetia.remediosparalagastritis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import state.Navigation;

@RunWith(RobolectricTestRunner.class)
public class SubMenusTest {

    static SubMenus start(Intent intent) {
        return Robolectric.buildActivity(SubMenus.class, intent).setup().get();
    }

    static Intent intent(int idSubMenu) {
        return new Intent(RuntimeEnvironment.getApplication(), SubMenus.class).putExtra("id_sub_menu", idSubMenu);
    }

    /**
     * Index 0 of contenido is the submenu title and entry n is at index n; the cast fails for any
     * child that is not a TextView.
     */
    static TextView child(Activity activity, int index) {
        return (TextView) ((ViewGroup) activity.findViewById(R.id.contenido)).getChildAt(index);
    }

    private static void assertEntry(SubMenus activity, int index, int image, int label) {
        assertEquals(activity.getString(label), child(activity, index).getText().toString());
        // Element 0 of getCompoundDrawables is the left drawable, where SubMenuFragment puts the
        // entry image.
        assertEquals(image, shadowOf(child(activity, index).getCompoundDrawables()[0]).getCreatedFromResId());
    }

    @Test
    public void launcherShowsBothSubmenusAndOpensTheOneTapped() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The manifest must name MenuPrincipal as the MAIN/LAUNCHER activity, which Arranque also
        // relies on.
        assertEquals(MenuPrincipal.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
        MenuPrincipal activity = Robolectric.buildActivity(MenuPrincipal.class, launcher).setup().get();
        Button second = activity.findViewById(R.id.submenu_300);
        assertEquals(activity.getString(2131820895), ((Button) activity.findViewById(R.id.submenu_200)).getText().toString());
        assertEquals(activity.getString(2131820896), second.getText().toString());

        second.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubMenus.class.getName(), started.getComponent().getClassName());
        // -1 is the default, so a missing extra fails the check rather than passing as 0.
        assertEquals(300, started.getIntExtra("id_sub_menu", -1));
    }

    @Test
    public void submenusListTheirEntriesInTheWrittenOrder() {
        SubMenus activity = start(intent(200));
        // 23 children are the title plus 22 entries for submenu 200; submenu 300 below has 13, the
        // title plus 12.
        assertEquals(23, ((ViewGroup) activity.findViewById(R.id.contenido)).getChildCount());
        assertEquals(activity.getString(2131820895), child(activity, 0).getText().toString());
        assertEntry(activity, 1, 2131165350, 2131820837);
        assertEntry(activity, 22, 2131165413, 2131820857);

        activity = start(intent(300));
        assertEquals(13, ((ViewGroup) activity.findViewById(R.id.contenido)).getChildCount());
        assertEquals(activity.getString(2131820896), child(activity, 0).getText().toString());
        assertEntry(activity, 1, 2131165389, 2131820858);
        assertEntry(activity, 12, 2131165413, 2131820869);
    }

    @Test
    public void unknownSubmenuShowsNoList() {
        // Id 400 is an unknown submenu, so nothing at all is added to contenedor, not even an
        // empty list.
        assertEquals(0, ((ViewGroup) start(intent(400)).findViewById(R.id.contenedor)).getChildCount());
    }

    @Test
    public void startWithoutSubmenuShowsTheLastOneGiven() {
        start(intent(300));
        // No extra this time, so the title comes from submenu 300 kept by the start just before.
        SubMenus activity = start(new Intent(RuntimeEnvironment.getApplication(), SubMenus.class));
        assertEquals(activity.getString(2131820896), child(activity, 0).getText().toString());
    }

    @Test
    public void tapOnAnEntryOpensItsPageAndLoadsAnInterstitial() {
        SubMenus activity = start(intent(200));
        // Child 3 is the third entry of submenu 200; its page id is 220, passed on as id_html.
        child(activity, 3).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Paginas.class.getName(), started.getComponent().getClassName());
        assertEquals(220, started.getIntExtra("id_html", -1));

        // The interstitial load posts its callback to the main looper, so the field is set only
        // after the looper runs pending tasks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.interstitial);
    }

    @Test
    public void pageAskedForInTheIntentOpensOnlyOnce() {
        // The flag is static and an earlier test may have cleared it, so it is set back to true
        // first.
        Navigation.openPageOnStart = true;
        SubMenus first = start(intent(300).putExtra("id_html", 305));
        assertEquals(305, shadowOf(first).getNextStartedActivity().getIntExtra("id_html", -1));
        // The second start carries the same extra but opens nothing, because the first one cleared
        // the flag.
        assertNull(shadowOf(start(intent(300).putExtra("id_html", 305))).getNextStartedActivity());
    }

    @Test
    public void bothScreensShowAScreenWideBannerUntilDestroyed() {
        for (ActivityController<? extends Activity> screen : new ActivityController[] {
                Robolectric.buildActivity(SubMenus.class, intent(200)),
                Robolectric.buildActivity(Paginas.class, PaginasTest.intent(201))}) {
            Activity activity = screen.setup().get();
            // The banner container is looked up by a fixed generated id, and the AdView must be
            // its first child.
            AdView banner = (AdView) ((FrameLayout) activity.findViewById(2131230864)).getChildAt(0);
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // The banner width is the screen width in dp: 1080 px at density 2.625 gives 411.
            assertEquals((int) (metrics.widthPixels / metrics.density), banner.getAdSize().getWidth());
            screen.destroy();
            // Destroy must remove the banner from its container, so a null parent is the proof.
            assertNull(banner.getParent());
        }
    }
}
