/*
 * Lists the entries of one submenu and opens the content page the user picks. onCreate loads a
 * banner ad sized to the screen width and creates the mediation object. It then takes the submenu
 * id from the id_sub_menu extra or from the static Navigation.subMenuId, and shows a
 * SubMenuFragment with a list of TSM entries for submenu 200 or 300. openPage starts Paginas with
 * the chosen page id and requests an interstitial ad. When the intent also carries id_html and
 * Navigation.openPageOnStart is still true, that page is opened straight away from onCreate.
 */
package com.zendetia.remediosparalagastritis.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zendetia.remediosparalagastritis.R;
import com.zendetia.remediosparalagastritis.clases.TSM;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import fragments.SubMenuFragment;

import interfaces.SubMenuHost;

import java.util.ArrayList;

import listeners.InterstitialLoadCallback;
import listeners.MobileAdsListener;

import org.parceler.Parcels;

import requests.AdRequestBuilder;

import state.Navigation;

public class SubMenus extends AppCompatActivity implements SubMenuHost {

    public AdView adView;
    public FrameLayout adContainer;
    public com.google.ads.mediation.d mediation;


    public final void showSubMenuList(int subMenuId) {

        FragmentManager fragmentManager;
        FragmentTransaction transaction;
        Fragment fragment;
        ArrayList list;
        // Only submenus 200 and 300 build a list. Any other id returns here before a transaction
        // begins, which leaves the container empty.
        switch (subMenuId) {
            default:
                return;
            case 300:
                fragmentManager = getSupportFragmentManager();
                transaction = fragmentManager.beginTransaction();
                fragment = new SubMenuFragment();
                Bundle bundle = new Bundle();
                list = new ArrayList();
                // The first TSM argument is a page id that Paginas.showItemList has a case for.
                // The entries are added in this fixed order rather than sorted by id, so 307 comes
                // before 304, for example.
                list.add(new TSM(301, 2131165389, 2131820858));
                list.add(new TSM(302, 2131165405, 2131820859));
                list.add(new TSM(303, 2131165354, 2131820860));
                list.add(new TSM(307, 2131165363, 2131820861));
                list.add(new TSM(309, 2131165366, 2131820862));
                list.add(new TSM(304, 2131165372, 2131820863));
                list.add(new TSM(305, 2131165390, 2131820864));
                list.add(new TSM(310, 2131165393, 2131820865));
                list.add(new TSM(308, 2131165401, 2131820866));
                list.add(new TSM(312, 2131165404, 2131820867));
                list.add(new TSM(306, 2131165412, 2131820868));
                list.add(new TSM(311, 2131165413, 2131820869));
                // param1 carries the wrapped list and param2 carries the string resource for this
                // submenu, and case 200 fills the same two keys.
                bundle.putParcelable("param1", Parcels.wrap(list));
                bundle.putInt("param2", R.string.submenu_300);
                fragment.setArguments(bundle);
                break;
            case 200:
                fragmentManager = getSupportFragmentManager();
                transaction = fragmentManager.beginTransaction();
                fragment = new SubMenuFragment();
                Bundle bundle1 = new Bundle();
                list = new ArrayList();
                list.add(new TSM(201, 2131165350, 2131820837));
                list.add(new TSM(202, 2131165347, 2131820836));
                list.add(new TSM(220, 2131165351, 2131820838));
                list.add(new TSM(203, 2131165353, 2131820839));
                list.add(new TSM(204, 2131165362, 2131820840));
                list.add(new TSM(205, 2131165366, 2131820841));
                list.add(new TSM(206, 2131165373, 2131820842));
                list.add(new TSM(207, 2131165378, 2131820843));
                list.add(new TSM(217, 2131165391, 2131820846));
                list.add(new TSM(216, 2131165430, 2131820844));
                list.add(new TSM(208, 2131165384, 2131820845));
                list.add(new TSM(219, 2131165392, 2131820847));
                list.add(new TSM(209, 2131165401, 2131820853));
                list.add(new TSM(210, 2131165399, 2131820848));
                list.add(new TSM(215, 2131165395, 2131820850));
                list.add(new TSM(211, 2131165396, 2131820849));
                list.add(new TSM(218, 2131165397, 2131820851));
                list.add(new TSM(212, 2131165402, 2131820852));
                list.add(new TSM(222, 2131165404, 2131820854));
                list.add(new TSM(213, 2131165408, 2131820856));
                list.add(new TSM(214, 2131165407, 2131820855));
                list.add(new TSM(221, 2131165413, 2131820857));
                bundle1.putParcelable("param1", Parcels.wrap(list));
                bundle1.putInt("param2", R.string.submenu_200);
                fragment.setArguments(bundle1);
                break;
        }
        // This line is only reached from the two cases, and both of them assign transaction and
        // fragment, because the default branch returns before getting here.
        transaction.add(R.id.contenedor, fragment, null);
        transaction.commit();

    }

    public final void openPage(int pageId) {

        // Paginas reads id_html and also stores it in Navigation.pageId.
        Intent intent = new Intent(this, Paginas.class);
        intent.putExtra("id_html", pageId);
        startActivity(intent);

        String id = getString(R.string.anuncio_intersticial);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(11);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // InterstitialAd.load reports its result later through InterstitialLoadCallback, so the
        // check below reads the interstitial field as it stands when this call returns.
        InterstitialAd.load(this, id, adRequest, new InterstitialLoadCallback(this));
        if(interstitial != null){
            interstitial.show(this);
        }

    }

    /**
     * openPage reads this field, and onDestroy sets it to null.
     */
    public InterstitialAd interstitial;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_menus);

        MobileAds.a(this, new MobileAdsListener());
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getString(R.string.anuncio_banner));
        adContainer = findViewById(R.id.anuncio);
        adContainer.addView(adView);

        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(11);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The dp width is worked out the same way as in Paginas, by dividing pixels by density and
        // truncating the result.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.a(SubMenus.this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        mediation = new com.google.ads.mediation.d(SubMenus.this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        int id_menu = intent.getIntExtra("id_sub_menu", -1);

        // A real id replaces the static Navigation.subMenuId, and otherwise the stored value
        // chooses the submenu.
        if(id_menu != -1){
            Navigation.subMenuId = id_menu;
        }

        showSubMenuList(id_menu == -1 ? Navigation.subMenuId : id_menu);

        // A page requested through the intent is opened only once
        int id_page = intent.getIntExtra("id_html", -1);
        // Navigation.openPageOnStart is static state, so it survives recreation of this activity.
        // An id of 0 is accepted.
        if (id_page > -1 && Navigation.openPageOnStart) {
            // The flag is cleared before openPage runs, so it is already false when Paginas
            // starts.
            Navigation.openPageOnStart = false;
            openPage(id_page);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The banner teardown follows Paginas.onDestroy, and interstitial is also set to null so
        // that this activity no longer holds an ad.
        adContainer.removeView(adView);
        adView.setAdListener(null);
        adView.a();
        adContainer = null;
        interstitial = null;
    }
}
