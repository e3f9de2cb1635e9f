/*
 * Starting screen whose two buttons each start SubMenus with a fixed submenu id, 200 or 300; that
 * extra is all SubMenus learns about which button was tapped.
 */
package com.zendetia.remediosparalagastritis.actividades;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zendetia.remediosparalagastritis.R;

/**
 * The app's start: one entry for each submenu, each opening SubMenus with its "id_sub_menu".
 */
public class MenuPrincipal extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_principal);
        findViewById(R.id.submenu_200).setOnClickListener(v -> openSubMenu(200));
        findViewById(R.id.submenu_300).setOnClickListener(v -> openSubMenu(300));
    }

    /**
     * A tap on submenu_300 passes 300 here, so the started intent carries id_sub_menu=300, as
     * SubMenusTest checks.
     */
    private void openSubMenu(int id) {
        Intent intent = new Intent(this, SubMenus.class);
        intent.putExtra("id_sub_menu", id);
        startActivity(intent);
    }
}
