/*
 * Shows two service entries, basic services and the club, in a ListView through CustomListAdapter,
 * using the same layout as the plans screen. onCreate builds the items with getListData, stores
 * the toolbar, logo and title views in public static fields, and installs a click listener that
 * picks a branch by the tapped item's label. onBackPressed hides the toolbar and title after the
 * default back handling. onDestroy clears the static views when the toolbar field still refers to
 * this instance's toolbar.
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

public class Servicios extends AppCompatActivity {
    /**
     * Static view references are overwritten on every onCreate and point at the latest instance's
     * views; they are cleared when that instance is destroyed.
     */
    public static String title;
    public static Toolbar toolbar;
    public static TextView mTitle;
    public static TextView clientName;
    public static TextView message;
    public static ImageView logo;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_planes_servicios);
        ArrayList<ListItem> listItems = getListData();
        final ListView lv = (ListView) findViewById(R.id.list_menu_planes);
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        logo = (ImageView) findViewById(R.id.logoMovistar);
        mTitle = (TextView)findViewById(R.id.toolbar_title);


        //Setear el adaptador
        lv.setAdapter(new CustomListAdapter(this, listItems));

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Labels are matched exactly, accents included, against those set in getListData.
                ListItem selectItem =  (ListItem) lv.getItemAtPosition(i);
                if (selectItem.getTransaccion().equals("Club Movistar")) {
                    // The analytics instance is fetched with the application context and kept in a
                    // field, and this happens only when the club entry is tapped.
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());

                    Bundle params = new Bundle();


                }  else if (selectItem.getTransaccion().equals("Servicios Básicos")) {

                }

            }
        });

    }

    /**
     * Servicios Básicos is added first, so it is the top row.
     */
    private ArrayList<ListItem> getListData() {
        ArrayList<ListItem> listMockData = new ArrayList<ListItem>();
        ListItem newsData = new ListItem();
        newsData.setTransaccion("Servicios Básicos");
        newsData.setIconoTransaccion(R.drawable.servicios_basicos);
        listMockData.add(newsData);


        newsData = new ListItem();
        newsData.setTransaccion("Club Movistar");
        newsData.setIconoTransaccion(R.drawable.club_dashboard);
        listMockData.add(newsData);


        return listMockData;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        toolbar.setVisibility(View.GONE);
        mTitle.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        // Only the toolbar's identity is checked; the title and logo are cleared with it because
        // onCreate always sets all three together.
        if (toolbar == findViewById(R.id.toolbar)) {
            toolbar = null;
            mTitle = null;
            logo = null;
        }
        super.onDestroy();
    }
}
