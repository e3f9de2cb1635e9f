/*
 * Robolectric checks of Paginas, the page screen started with an id_html extra: content order,
 * fallback to the last page given, sharing, and an unknown id.
 */
package com.zendetia.remediosparalagastritis.actividades;

import static com.zendetia.remediosparalagastritis.actividades.SubMenusTest.child;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zendetia.remediosparalagastritis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaginasTest {

    /**
     * setup runs the lifecycle up to resumed, so the page's views exist when this returns.
     */
    static Paginas start(Intent intent) {
        return Robolectric.buildActivity(Paginas.class, intent).setup().get();
    }

    static Intent intent(int idHtml) {
        return new Intent(RuntimeEnvironment.getApplication(), Paginas.class).putExtra("id_html", idHtml);
    }

    @Test
    public void pageShowsImageTitleAndTextInOrder() {
        Paginas activity = start(intent(201));
        ViewGroup page = activity.findViewById(R.id.contenido);
        // Page 201 has exactly three items, image, title and text, matching PageFragment's one
        // child per Item.
        assertEquals(3, page.getChildCount());
        // Ids are compared as fixed generated numbers, which shift when resources are added, so
        // these assertions must follow any regeneration of R.
        assertEquals(2131165419, shadowOf(((ImageView) page.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(2131820874), child(activity, 1).getText().toString());
        assertEquals(activity.getString(2131820592), child(activity, 2).getText().toString());
    }

    @Test
    public void startWithoutPageShowsTheLastOneGiven() {
        start(intent(305));
        // This intent has no id_html, so child 1, the title, must come from page 305 kept by the
        // previous start.
        Paginas activity = start(new Intent(RuntimeEnvironment.getApplication(), Paginas.class));
        assertEquals(activity.getString(2131820903), child(activity, 1).getText().toString());
    }

    @Test
    public void shareSendsTitleAndText() {
        Paginas activity = start(intent(201));
        shadowOf(activity).clickMenuItem(R.id.compartir);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(2131820729), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the title in asterisks, a blank line, then the body: title T and text
        // B give *T*, two newlines, B.
        assertEquals("*" + activity.getString(2131820874) + "*\n\n" + activity.getString(2131820592),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void unknownPageIsEmptyAndShareShowsTheToast() {
        Paginas activity = start(intent(999));
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.contenido)).getChildCount());
        shadowOf(activity).clickMenuItem(R.id.compartir);
        // Id 999 matches no page, so nothing is shared: no activity starts and only the toast
        // reports it.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No se pudo compartir. Inténtelo más tarde por favor.", ShadowToast.getTextOfLatestToast());
    }
}
