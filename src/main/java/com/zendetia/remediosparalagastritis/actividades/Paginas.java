/*
 * Shows one content page chosen by an integer id and lets the user share its text. onCreate loads
 * a banner ad sized to the screen width, then reads the page id. The id comes from the id_html
 * extra or, when that is absent, from the static Navigation.pageId, and is passed to showItemList.
 * showItemList fills the itemList field for that id and adds a PageFragment that receives the list
 * under param1. onOptionsItemSelected later reads the same itemList to build the share text, so
 * what it shares is whatever the last showItemList call left there. onDestroy detaches and
 * releases the banner.
 */
package com.zendetia.remediosparalagastritis.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zendetia.remediosparalagastritis.R;
import com.zendetia.remediosparalagastritis.clases.Item;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import fragments.PageFragment;

import interfaces.PageHost;

import java.util.ArrayList;

import listeners.MobileAdsListener;

import org.parceler.Parcels;

import requests.AdRequestBuilder;

import state.Navigation;

public class Paginas extends AppCompatActivity implements PageHost {
    /**
     * Found and filled in onCreate and set to null in onDestroy, so it can only be used between
     * those two calls.
     */
    public FrameLayout adContainer;
    /**
     * Created in onCreate with the application context rather than this activity, attached to
     * adContainer, and released in onDestroy.
     */
    public AdView adView;
    /**
     * A raw list of Item that is shared between building the page and sharing it. Each matching
     * case in showItemList assigns a fresh list instead of clearing this one, so a reference taken
     * earlier keeps the old items. It starts empty, so sharing before any page id has matched ends
     * in the failure toast.
     */
    public ArrayList itemList = new ArrayList();


    // Item types: 100 image, 200 title, 300 text
    public final void showItemList(int pageId){
        // Each case replaces itemList with three items in the order image, title, text. The share
        // action relies on the title coming before the text. An id with no case keeps the previous
        // itemList, which is empty if no case has run yet.
        switch (pageId){
            // Ids 201 to 222 and 301 to 312 are the same ids that SubMenus puts in its TSM entries
            // for submenus 200 and 300 and sends here through openPage as the id_html extra.
            case 201:
                itemList = new ArrayList();
                itemList.add(new Item(2131165419, 100));
                itemList.add(new Item(2131820874, 200));
                itemList.add(new Item(2131820592, 300));
                break;
            case 202:
                itemList = new ArrayList();
                itemList.add(new Item(2131165417, 100));
                itemList.add(new Item(2131820873, 200));
                itemList.add(new Item(2131820591, 300));
                break;
            case 203:
                itemList = new ArrayList();
                itemList.add(new Item(2131165422, 100));
                itemList.add(new Item(2131820876, 200));
                itemList.add(new Item(2131820594, 300));
                break;
            case 204:
                itemList = new ArrayList();
                itemList.add(new Item(2131165424, 100));
                itemList.add(new Item(2131820877, 200));
                itemList.add(new Item(2131820595, 300));
                break;
            case 205:
                itemList = new ArrayList();
                itemList.add(new Item(2131165426, 100));
                itemList.add(new Item(2131820878, 200));
                itemList.add(new Item(2131820596, 300));
                break;
            case 206:
                itemList = new ArrayList();
                itemList.add(new Item(2131165428, 100));
                itemList.add(new Item(2131820879, 200));
                itemList.add(new Item(2131820597, 300));
                break;
            case 207:
                itemList = new ArrayList();
                itemList.add(new Item(2131165429, 100));
                itemList.add(new Item(2131820880, 200));
                itemList.add(new Item(2131820598, 300));
                break;
            case 208:
                itemList = new ArrayList();
                itemList.add(new Item(2131165431, 100));
                itemList.add(new Item(2131820882, 200));
                itemList.add(new Item(2131820600, 300));
                break;

            // Case 209 uses the same image value as case 308 below, but its title and text values
            // differ.
            case 209:
                itemList = new ArrayList();
                itemList.add(new Item(2131165441, 100));
                itemList.add(new Item(2131820890, 200));
                itemList.add(new Item(2131820608, 300));

                break;
            case 210:
                itemList = new ArrayList();
                itemList.add(new Item(2131165440, 100));
                itemList.add(new Item(2131820889, 200));
                itemList.add(new Item(2131820607, 300));
                break;
            case 211:
                itemList = new ArrayList();
                itemList.add(new Item(2131165437, 100));
                itemList.add(new Item(2131820886, 200));
                itemList.add(new Item(2131820604, 300));
                break;
            case 212:
                itemList = new ArrayList();
                itemList.add(new Item(2131165439, 100));
                itemList.add(new Item(2131820888, 200));
                itemList.add(new Item(2131820606, 300));
                break;
            case 213:
                itemList = new ArrayList();
                itemList.add(new Item(2131165444, 100));
                itemList.add(new Item(2131820893, 200));
                itemList.add(new Item(2131820611, 300));
                break;
            case 214:
                itemList = new ArrayList();
                itemList.add(new Item(2131165443, 100));
                itemList.add(new Item(2131820892, 200));
                itemList.add(new Item(2131820610, 300));
                break;
            case 215:
                itemList = new ArrayList();
                itemList.add(new Item(2131165436, 100));
                itemList.add(new Item(2131820885, 200));
                itemList.add(new Item(2131820603, 300));
                break;
            case 216:
                itemList = new ArrayList();
                itemList.add(new Item(2131165430, 100));
                itemList.add(new Item(2131820881, 200));
                itemList.add(new Item(2131820599, 300));
                break;
            case 217:
                itemList = new ArrayList();
                itemList.add(new Item(2131165433, 100));
                itemList.add(new Item(2131820883, 200));
                itemList.add(new Item(2131820601, 300));
                break;
            case 218:
                itemList = new ArrayList();
                itemList.add(new Item(2131165438, 100));
                itemList.add(new Item(2131820887, 200));
                itemList.add(new Item(2131820605, 300));
                break;
            case 219:
                itemList = new ArrayList();
                itemList.add(new Item(2131165434, 100));
                itemList.add(new Item(2131820884, 200));
                itemList.add(new Item(2131820602, 300));
                break;
            case 220:
                itemList = new ArrayList();
                itemList.add(new Item(2131165420, 100));
                itemList.add(new Item(2131820875, 200));
                itemList.add(new Item(2131820593, 300));
                break;
            case 221:
                itemList = new ArrayList();
                itemList.add(new Item(2131165446, 100));
                itemList.add(new Item(2131820894, 200));
                itemList.add(new Item(2131820612, 300));
                break;
            case 222:
                itemList = new ArrayList();
                itemList.add(new Item(2131165442, 100));
                itemList.add(new Item(2131820891, 200));
                itemList.add(new Item(2131820609, 300));
                break;
            case 301:
                itemList = new ArrayList();
                itemList.add(new Item(2131165418, 100));
                itemList.add(new Item(2131820897, 200));
                itemList.add(new Item(2131820613, 300));
                break;
            case 302:
                itemList = new ArrayList();
                itemList.add(new Item(2131165421, 100));
                itemList.add(new Item(2131820898, 200));
                itemList.add(new Item(2131820614, 300));
                break;
            case 303:
                itemList = new ArrayList();
                itemList.add(new Item(2131165423, 100));
                itemList.add(new Item(2131820899, 200));
                itemList.add(new Item(2131820615, 300));
                break;
            case 304:
                itemList = new ArrayList();
                itemList.add(new Item(2131165427, 100));
                itemList.add(new Item(2131820902, 200));
                itemList.add(new Item(2131820618, 300));
                break;
            case 305:
                itemList = new ArrayList();
                itemList.add(new Item(2131165432, 100));
                itemList.add(new Item(2131820903, 200));
                itemList.add(new Item(2131820619, 300));
                break;
            case 306:
                itemList = new ArrayList();
                itemList.add(new Item(2131165445, 100));
                itemList.add(new Item(2131820907, 200));
                itemList.add(new Item(2131820623, 300));
                break;
            case 307:
                itemList = new ArrayList();
                itemList.add(new Item(2131165425, 100));
                itemList.add(new Item(2131820900, 200));
                itemList.add(new Item(2131820616, 300));
                break;
            case 308:
                itemList = new ArrayList();
                itemList.add(new Item(2131165441, 100));
                itemList.add(new Item(2131820905, 200));
                itemList.add(new Item(2131820621, 300));
                break;
            case 309:
                itemList = new ArrayList();
                // This image value also appears in case 205, and 248 and 254 repeat the image
                // values of 221 and 222, so those page pairs share an image while their title and
                // text stay distinct.
                itemList.add(new Item(2131165426, 100));
                itemList.add(new Item(2131820901, 200));
                itemList.add(new Item(2131820617, 300));
                break;
            case 310:
                itemList = new ArrayList();
                itemList.add(new Item(2131165435, 100));
                itemList.add(new Item(2131820904, 200));
                itemList.add(new Item(2131820620, 300));
                break;
            case 311:
                itemList = new ArrayList();
                itemList.add(new Item(2131165446, 100));
                itemList.add(new Item(2131820908, 200));
                itemList.add(new Item(2131820624, 300));
                    break;
            case 312:
                itemList = new ArrayList();
                itemList.add(new Item(2131165442, 100));
                itemList.add(new Item(2131820906, 200));
                itemList.add(new Item(2131820622, 300));
                break;
        }
        // The fragment is built after the switch whether or not a case matched, so an unknown id
        // still adds a page built from whatever itemList already holds.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = new PageFragment();
        Bundle bundle = new Bundle();
        // Bundle only takes Parcelable values and an ArrayList of Item is not one, so Parceler
        // wraps it. The key param1 is also the key SubMenus uses for its own list.
        bundle.putParcelable("param1", Parcels.wrap(itemList));
        fragment.setArguments(bundle);
        // add puts a new fragment into R.id.contenedor without removing any fragment already in
        // that container, so each call adds another one.
        transaction.add(R.id.contenedor, fragment, null);
        // commit() does not allow state loss, so this must run before the activity saves its
        // instance state. Here it runs from onCreate.
        transaction.commit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.paginas);

        MobileAds.a(this, new MobileAdsListener());
        // The ad view is attached to the anuncio container before its unit id, size and request
        // are complete, and it is only loaded at the end of this block.
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getString(R.string.anuncio_banner));
        adContainer = findViewById(R.id.anuncio);
        adContainer.addView(adView);

        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(11);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // The ad width is in dp, which is the pixel width divided by density. For example, 1080 px
        // at density 2.75 gives 392.7, and the int cast truncates that to 392.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.a(Paginas.this, adWidth);
        // The ad view needs its unit id and size before loadAd, so this order must stay as it is.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        // SubMenus.openPage sets this extra, and -1 stands for its absence because no page id is
        // negative.
        int id_page = intent.getIntExtra("id_html", -1);

        // A real id is stored in the static Navigation.pageId, so a later start of this activity
        // without the extra shows the same page again.
        if(id_page != -1){
            Navigation.pageId = id_page;
        }

        // For example, an intent with id_html 205 stores 205 and shows page 205, while an intent
        // without the extra shows the last stored Navigation.pageId.
        showItemList(id_page == -1 ? Navigation.pageId : id_page);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item){
        String detallesMedicamentoCompartir = "";

        // Image items are skipped. A title item replaces the whole string with the title wrapped
        // in asterisks, and each text item is added after a blank line. For page 201 this gives
        // the title in asterisks, two newlines, then the text.
        for(Object o : itemList){
            Item i = (Item) o;
            if(i.getTipo() == 200){
                detallesMedicamentoCompartir = "*"+getString(i.getValor())+"*";
            }else if(i.getTipo() == 300){
                detallesMedicamentoCompartir = detallesMedicamentoCompartir + "\n\n" + getString(i.getValor());
            }
        }

        // The string is empty only when itemList holds no title or text item, for example when no
        // page id has matched yet.
        if(!detallesMedicamentoCompartir.isEmpty()){
            Intent compartirIntent = new Intent(android.content.Intent.ACTION_SEND);
            compartirIntent.setType("text/plain");
            compartirIntent.putExtra(Intent.EXTRA_TEXT, detallesMedicamentoCompartir);
            // The chooser lets the user pick the app that receives the plain text, and
            // R.string.compartir supplies its title.
            startActivity(Intent.createChooser(compartirIntent, getString(R.string.compartir)));
        }else{
            Toast.makeText(this, "No se pudo compartir. Inténtelo más tarde por favor.", Toast.LENGTH_SHORT).show();
        }


        // The superclass result is returned, so the selection still goes through the default menu
        // handling after the share starts.
        return super.onOptionsItemSelected(item);
    }

   @Override
    public final boolean onCreateOptionsMenu(Menu menu){

        // Returning true makes the inflated paginas menu visible.
        getMenuInflater().inflate(R.menu.paginas, menu);
        return true;
    }

    @Override
    public final void onDestroy(){
        super.onDestroy();
        // The view is removed from its container and its listener cleared before adView.a() runs.
        // adContainer is then set to null, so nothing after onDestroy may touch it.
        adContainer.removeView(adView);
        adView.setAdListener(null);
        adView.a();
        adContainer = null;
    }
}
