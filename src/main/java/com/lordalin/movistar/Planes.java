/*
 * Shows a fixed list of four plan categories in a ListView through CustomListAdapter, each entry a
 * label with a drawable icon. onCreate inflates the layout, builds the items with getListData,
 * stores the toolbar, logo and title views in public static fields, and installs a click listener
 * that picks a branch by comparing the tapped item's label. onBackPressed hides the toolbar and
 * title after the default back handling. onDestroy clears each static field only while it still
 * refers to this instance's own view.
 */
package com.lordalin.movistar;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.adapters.CustomListAdapter;
import com.lordalin.movistar.dominio.ListItem;

import java.util.ArrayList;

public class Planes extends AppCompatActivity {
    public static String title;
    public static Toolbar toolbar;
    public static TextView mTitle;
    public static TextView clientName;
    public static TextView message;
    public static ImageView logo;
    CustomListAdapter list;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_planes_servicios);
        ArrayList<ListItem> listItems = getListData();
        final ListView lv = (ListView) findViewById(R.id.list_menu_planes);

        // Each onCreate overwrites these static fields, so they refer to the views of the most
        // recently created instance.
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        logo = (ImageView) findViewById(R.id.logoMovistar);
        mTitle = (TextView)findViewById(R.id.toolbar_title);
        //Setear el adaptador
        lv.setAdapter(new CustomListAdapter(this, listItems));

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The branches compare against the exact labels set in getListData, accents
                // included, so a label changed there must be changed here too.
                ListItem selectItem =  (ListItem) lv.getItemAtPosition(i);
                if (selectItem.getTransaccion().equals("Planes Móviles")) {


                }  else if (selectItem.getTransaccion().equals("Planes Internet")) {

                }  else if (selectItem.getTransaccion().equals("Planes Fijos")) {

                }  else if (selectItem.getTransaccion().equals("Planes Movistar TV")) {

                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        toolbar.setVisibility(View.GONE);
        mTitle.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer instance's views: if another Planes was created after
        // this one, the fields point at its views and are left alone.
        if (toolbar == findViewById(R.id.toolbar)) {
            toolbar = null;
        }
        if (logo == findViewById(R.id.logoMovistar)) {
            logo = null;
        }
        if (mTitle == findViewById(R.id.toolbar_title)) {
            mTitle = null;
        }
        super.onDestroy();
    }

    /**
     * Items appear in the order they are added. newsData gets a new ListItem before each entry, so
     * the list holds four distinct objects.
     */
    private ArrayList<ListItem> getListData() {
        ArrayList<ListItem> listMockData = new ArrayList<ListItem>();
        ListItem newsData = new ListItem();
        newsData.setTransaccion("Planes Móviles");
        newsData.setIconoTransaccion(R.drawable.plan_movil);
        listMockData.add(newsData);


        newsData = new ListItem();
        newsData.setTransaccion("Planes Internet");
        newsData.setIconoTransaccion(R.drawable.plan_internet);
        listMockData.add(newsData);


        newsData = new ListItem();
        newsData.setTransaccion("Planes Fijos");
        newsData.setIconoTransaccion(R.drawable.plan_fijo);
        listMockData.add(newsData);



        newsData = new ListItem();
        newsData.setTransaccion("Planes Movistar TV");
        newsData.setIconoTransaccion(R.drawable.plan_tv);
        listMockData.add(newsData);


        return listMockData;

    }
}
