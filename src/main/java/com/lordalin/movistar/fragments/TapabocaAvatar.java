/*
 * Runs a three-screen flow for building an avatar with a face mask. The first screen is a grid of
 * 21 avatars. The second shows the chosen avatar with a horizontal strip of four masks and a
 * create button. The third shows the finished image with redo, download and share icons. Screens
 * switch by toggling paired ScrollView and layout visibility, and HomeActivity's gridTB, selectTB
 * and createTB flags mark which one is showing. clickItem stores the tapped avatar index, and
 * clickItemTb combines it with the mask index into a drawable name.
 */
package com.lordalin.movistar.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.TapabocaAvatarAdapter;
import com.lordalin.movistar.adapters.TapabocaHorizontalAdapter;
import com.lordalin.movistar.helpers.FontUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class TapabocaAvatar extends Fragment implements TapabocaAvatarAdapter.OnClickItem,TapabocaHorizontalAdapter.OnClickItemTb {

    ArrayList<Integer> avatarImage = new ArrayList();
    ArrayList<Integer> imageTapaboca = new ArrayList();

    private static TextView crearAvatarButton;
    /**
     * Index in avatarImage of the chosen avatar, set by clickItem and reset to null in each
     * onCreateView; clickItemTb builds its drawable name from it.
     */
    public static Integer itemPositionGlobal;
    /**
     * Holds a drawable resource id, not an index: the avatar-with-mask image chosen in
     * clickItemTb, read by the create button; onCreateView and goBackTapabocaSeleted reset it to
     * null.
     */
    public static Integer itemTapabocaGlobal ;
    /**
     * Views are held in static fields so the static goBack methods can switch screens without a
     * fragment instance; they point at the views of the latest onCreateView.
     */
    public static RecyclerView recyclerView;
    public static RecyclerView recyclerViewHorizontal;
    public static LinearLayoutManager linearLayoutManager;

    private FirebaseAnalytics mFirebaseAnalytics;

    TextView tvTitleAvatar;
    TextView tvTitleAvatarCreated;
    TextView tvDescTitle;
    TextView tvTitleTapaboca;

    private static ScrollView scrollViewTapaboca;
    private static LinearLayout avatarVistaLayout;

    private static ScrollView scrollViewTapabocaSelected;
    public static View avatarSelectedLayout;
    public static ImageView selectedImage;

    private static ScrollView scrollViewTapabocaCreated;
    public static View avatarCreatedLayout;
    public static ImageView createdImage;
    public static ImageView icRedo;
    public static ImageView icDownload;
    public static ImageView icShare;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view =  inflater.inflate(R.layout.fragment_avatar_tapaboca, container, false);

       recyclerView = (RecyclerView) view.findViewById(R.id.recyclerAvatar);


        recyclerViewHorizontal = (RecyclerView) view.findViewById(R.id.recyclerAvatarHorizontal);

       // Cleared first so a repeated onCreateView on the same instance keeps exactly 21 entries;
       // index i holds personaje i, which clickItem relies on when it turns index 7 into the name
       // personaje7tb.
       avatarImage.clear();
       avatarImage.add(R.drawable.personaje0);
       avatarImage.add(R.drawable.personaje1);
       avatarImage.add(R.drawable.personaje2);
       avatarImage.add(R.drawable.personaje3);
       avatarImage.add(R.drawable.personaje4);
       avatarImage.add(R.drawable.personaje5);
       avatarImage.add(R.drawable.personaje6);
       avatarImage.add(R.drawable.personaje7);
       avatarImage.add(R.drawable.personaje8);
       avatarImage.add(R.drawable.personaje9);
       avatarImage.add(R.drawable.personaje10);
       avatarImage.add(R.drawable.personaje11);
       avatarImage.add(R.drawable.personaje12);
       avatarImage.add(R.drawable.personaje13);
       avatarImage.add(R.drawable.personaje14);
       avatarImage.add(R.drawable.personaje15);
       avatarImage.add(R.drawable.personaje16);
       avatarImage.add(R.drawable.personaje17);
       avatarImage.add(R.drawable.personaje18);
       avatarImage.add(R.drawable.personaje19);
       avatarImage.add(R.drawable.personaje20);


       // Four masks at indices 0 to 3; clickItemTb receives this 0-based index, not the 1-based
       // number in these drawable names.
       imageTapaboca.add(R.drawable.tapaboca1);
       imageTapaboca.add(R.drawable.tapaboca2);
       imageTapaboca.add(R.drawable.tapaboca3);
       imageTapaboca.add(R.drawable.tapaboca4);

        tvTitleAvatar = (TextView) view.findViewById(R.id.titleAvatar);

        scrollViewTapaboca = view.findViewById(R.id.scrollView_avatar);

        avatarVistaLayout = view.findViewById(R.id.layout_avatar1);

        tvTitleAvatar.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_REGULAR));

        // Start on the grid screen; the selected and created screens are hidden below, and the
        // flags are set to match.
        scrollViewTapaboca.setVisibility(View.VISIBLE);
        avatarVistaLayout.setVisibility(View.VISIBLE);
        HomeActivity.gridTB = true;


        /////avatar seleccionado
        avatarSelectedLayout = view.findViewById(R.id.layout_avatar_selected);

        tvTitleTapaboca = (TextView) view.findViewById(R.id.titleTapaboca);

        selectedImage = view.findViewById(R.id.selectedImage);

        scrollViewTapabocaSelected = view.findViewById(R.id.scrollView_avatar_selected);

        crearAvatarButton = view.findViewById(R.id.button_crear_avatar);

        // No avatar or mask is chosen yet for this view.
        itemPositionGlobal = null;
        itemTapabocaGlobal = null;


        scrollViewTapabocaSelected.setVisibility(ScrollView.GONE);
        avatarSelectedLayout.setVisibility(View.GONE);
        // The create button stays hidden until a mask is tapped in clickItemTb.
        crearAvatarButton.setVisibility(View.GONE);


        tvTitleTapaboca.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_REGULAR));
        crearAvatarButton.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_REGULAR));
        HomeActivity.selectTB = false;

        avatarCreatedLayout  = view.findViewById(R.id.layout_avatar_created);

        createdImage = view.findViewById(R.id.createdImage);

        scrollViewTapabocaCreated = (ScrollView) view.findViewById(R.id.scrollView_avatar_created);

        tvTitleAvatarCreated  = (TextView) view.findViewById(R.id.titleAvatarCreated);

        icRedo = view.findViewById(R.id.icon_redo_tb);
        icDownload  = view.findViewById(R.id.icon_download_tb);
        icShare  = view.findViewById(R.id.icon_share_tb);
        tvDescTitle = view.findViewById(R.id.descripcionAvatarCreated);


        tvTitleAvatarCreated.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_REGULAR));
        tvDescTitle.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_REGULAR));
        String descripcionTitulo = "Ahora comparte el avatar en tu perfil de \nWhatsapp o en la red social de preferencia.";
        tvDescTitle.setText(descripcionTitulo);

        avatarCreatedLayout.setVisibility(View.GONE);
        scrollViewTapabocaCreated.setVisibility(ScrollView.GONE);
        HomeActivity.createTB = false;


        // Adapters are attached last; both register this fragment as their click listener.
        recyclerAvatar ();
        recyclerImageTapaboca ();

       return  view;

    }

    private void recyclerAvatar () {
        linearLayoutManager = new LinearLayoutManager (getActivity ());
        // Three columns, so the 21 avatars fill 7 rows.
        recyclerView.setLayoutManager (new GridLayoutManager(getContext(),3));

        TapabocaAvatarAdapter adapter = new TapabocaAvatarAdapter (getActivity (), avatarImage);
        recyclerView.setAdapter (adapter);

        adapter.setOnClickedItem(this);

    }

    /**
     * Called by the avatar adapter with the tapped index; options is not used. Moves from the grid
     * to the selected screen and shows the avatar's base image, found by name: index 4 gives
     * personaje4tb.
     */
    @Override
    public void clickItem(int position, int options) {


        System.out.println("posicion a" + position);
        itemPositionGlobal = position;

        String name = "personaje"+ position+ "tb";

        // Resolved by name at run time in package "com.lordalin.movistar". getIdentifier returns
        // 0 when no drawable has that name.
        int resID = getResources().getIdentifier(name, "drawable", "com.lordalin.movistar");

        selectedImage.setImageResource(resID);
        System.out.println("name aa " + resID);
        scrollViewTapaboca.setVisibility(ScrollView.GONE);
        avatarVistaLayout.setVisibility(View.GONE);


        avatarSelectedLayout.setVisibility(View.VISIBLE);
        scrollViewTapabocaSelected.setVisibility(ScrollView.VISIBLE);

        // After each screen switch that sets the flags, exactly one of the three is true.
        HomeActivity.gridTB = false;
        HomeActivity.selectTB = true;
        HomeActivity.createTB = false;

    }

    /**
     * The mask strip scrolls horizontally in normal, not reversed, order.
     */
    private void recyclerImageTapaboca () {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewHorizontal.setLayoutManager (layoutManager);

        TapabocaHorizontalAdapter adapter = new TapabocaHorizontalAdapter (getActivity (), imageTapaboca);
        recyclerViewHorizontal.setAdapter (adapter);

        adapter.setOnClickedItemTb(this);


    }

    /**
     * Called by the mask adapter. Replaces the selected image with the avatar-and-mask drawable,
     * stores its id for the create step and reveals the create button; avatar 3 with mask index 2
     * gives personaje3tb_2.
     */
    @Override
    public void clickItemTb(int positionTb) {
        System.out.println("posicion tb" + positionTb);


        // itemPositionGlobal must be set by clickItem first; if it is still null, string
        // concatenation puts the text null into the name.
        String name = "personaje"+ itemPositionGlobal + "tb_" + positionTb;

        int resID = getResources().getIdentifier(name, "drawable", "com.lordalin.movistar");

        selectedImage.setImageResource(resID);

        // The create button reads this only when it is tapped, so the latest mask tap decides the
        // finished image.
        itemTapabocaGlobal = resID;

        crearAvatarButton.setVisibility(View.VISIBLE);

        // Each mask tap registers this and the three icon listeners again; setOnClickListener
        // replaces the earlier listener, so only one of each stays active.
        crearAvatarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                scrollViewTapabocaSelected.setVisibility(ScrollView.GONE);
                avatarSelectedLayout.setVisibility(View.GONE);
                // Shows the stored avatar-with-mask drawable, so a mask must have been tapped
                // since itemTapabocaGlobal was last reset.
                createdImage.setImageResource(itemTapabocaGlobal);
                createdImage.setElevation(5);

                avatarCreatedLayout.setVisibility(View.VISIBLE);
                scrollViewTapabocaCreated.setVisibility(ScrollView.VISIBLE);
                HomeActivity.gridTB = false;
                HomeActivity.selectTB = false;
                HomeActivity.createTB = true;


            }
        });

        // Redo shows the grid again but leaves the HomeActivity flags and the stored selections as
        // they were.
        icRedo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRedo();
            }
        });

        icDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast needs the created image to hold a BitmapDrawable, as a bitmap drawable
                // resource set by the create button does; any other drawable type throws
                // ClassCastException.
                Bitmap icon = ((BitmapDrawable)createdImage.getDrawable()).getBitmap();

                // Save is an inner class, so it is created through this fragment and can use its
                // getContext and analytics field.
                new Save().SaveImage(getContext(), icon);
            }
        });

        icShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bitmap icon = ((BitmapDrawable)createdImage.getDrawable()).getBitmap();
                Calendar calendar = Calendar.getInstance();
                // Timestamp to the second, appended to the image title so shares made in different
                // seconds get different titles.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-\u00ADss");
                String nameFile = sdf.format(calendar.getTime());
                // insertImage writes the bitmap into the shared media store and returns the new
                // item's content URI as a string, which the intent then sends as EXTRA_STREAM.
                Uri bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(getContext().getContentResolver(), icon, "Image Description" + nameFile, null));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // setType replaces the type set just before, so the intent goes out as image/jpeg.
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "\u00A1Entre todos podemos cuidarnos! Crea consciencia con el uso del tapaboca");
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);

                startActivity(Intent.createChooser(shareIntent, "Share Image"));

                // The event is logged as soon as the chooser is started, whether or not the user
                // picks a target.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle params = new Bundle();
                mFirebaseAnalytics.logEvent("Share_Tapaboca", params);

            }
        });


    }


    /**
     * Shows the grid and hides both other screens and the create button; unlike goBackTapabocaGrid
     * it also hides the created screen and does not change the flags.
     */
    public void onRedo() {

        scrollViewTapaboca.setVisibility(ScrollView.VISIBLE);
        avatarVistaLayout.setVisibility(View.VISIBLE);
        scrollViewTapabocaSelected.setVisibility(ScrollView.GONE);
        avatarSelectedLayout.setVisibility(View.GONE);
        crearAvatarButton.setVisibility(View.GONE);


        avatarCreatedLayout.setVisibility(View.GONE);
        scrollViewTapabocaCreated.setVisibility(ScrollView.GONE);
    }

    /**
     * Needs the static views set by onCreateView. Hides the selected screen and the create button
     * and shows the grid, but leaves the created screen's visibility unchanged.
     */
    public static void goBackTapabocaGrid() {

        scrollViewTapabocaSelected.setVisibility(ScrollView.GONE);
        avatarSelectedLayout.setVisibility(View.GONE);
        crearAvatarButton.setVisibility(View.GONE);

        scrollViewTapaboca.setVisibility(ScrollView.VISIBLE);
        avatarVistaLayout.setVisibility(View.VISIBLE);
        HomeActivity.gridTB = true;
        HomeActivity.selectTB = false;
        HomeActivity.createTB = false;
    }

    /**
     * Back step from the finished image to the chosen-avatar screen. The mask selection is cleared,
     * and the create button stays hidden until a mask is tapped again.
     */
    public static void goBackTapabocaSeleted() {

        itemTapabocaGlobal = null;

        scrollViewTapabocaSelected.setVisibility(ScrollView.VISIBLE);
        avatarSelectedLayout.setVisibility(View.VISIBLE);
        crearAvatarButton.setVisibility(View.GONE);

        avatarCreatedLayout.setVisibility(View.GONE);
        scrollViewTapabocaCreated.setVisibility(ScrollView.GONE);
        HomeActivity.gridTB = false;
        HomeActivity.selectTB = true;
        HomeActivity.createTB = false;
    }

    /**
     * Writes a bitmap as a JPEG file to a folder on external storage, asks the media scanner to
     * index it, and reports the result with a toast and an analytics event. SaveImage is the entry
     * point and must run first, because it sets the context the other methods use.
     */
    public class Save {
        private Context TheThis;

        private String NameOfFolder = "/MovistarPrevencion";
        private String NameOfFile = "imagen";

        public void SaveImage(Context context, Bitmap ImageToSave)
        {
            TheThis = context;

            // The folder is the external storage root plus /MovistarPrevencion; mkdirs also
            // creates any missing parent folders.
            String file_path = Environment.getExternalStorageDirectory().getAbsolutePath() + NameOfFolder;
            String current = getCurrentDateAndTime();
            File dir = new File(file_path);
            if(!dir.exists())
                dir.mkdirs();
            // The name is imagen followed by the timestamp and .jpg; two saves in the same second
            // get the same name, and FileOutputStream overwrites the earlier file.
            File file = new File(dir, NameOfFile + current + ".jpg");

            try {
                FileOutputStream fOut = new FileOutputStream(file);
                try {
                    // Quality 95 of 100; the finally block closes the stream even when compress or
                    // flush throws, and that exception then reaches the catch blocks below.
                    ImageToSave.compress(Bitmap.CompressFormat.JPEG, 95, fOut);
                    fOut.flush();
                } finally {
                    fOut.close();
                }
                // Reached only after the stream was written and closed without an exception.
                MakeSureFileWasCreatedThenMakeAvabile(file);
                AbleToSave();
            }
            catch(FileNotFoundException e) {
                // Reached when the file cannot be opened for writing, for example when the folder
                // is not writable; logs the failure event and shows the error toast.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle params = new Bundle();
                mFirebaseAnalytics.logEvent("Don_save_Tapaboca", params);
                e.printStackTrace();
                UnableToSave();
            }
            catch(IOException e) {
                // Reached on write, flush or close errors; FileNotFoundException is a subclass of
                // IOException, so it has to be caught first, and both paths end the same way.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle params = new Bundle();
                mFirebaseAnalytics.logEvent("Don_save_Tapaboca", params);
                e.printStackTrace();
                UnableToSave();
            }
        }
        private void MakeSureFileWasCreatedThenMakeAvabile(File file){
            // The scan runs asynchronously and its completion callback does nothing, so the
            // success toast appears without waiting for the file to be indexed.
            MediaScannerConnection.scanFile(TheThis,
                    new String[] { file.toString() } , null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
        }

        private String getCurrentDateAndTime() {

            Calendar calendar = Calendar.getInstance();
            // Timestamp to the second, used as the varying part of the file name.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-\u00ADss");
            return sdf.format(calendar.getTime());
        }
        private void UnableToSave(){
            Toast.makeText(TheThis, "¡No se ha podido guardar la imagen!",Toast.LENGTH_SHORT).show();
        }
        /**
         * Called only after the file was written; shows the success toast and logs the save event.
         */
        private void AbleToSave() {

            Toast.makeText(TheThis, "Imagen guardada en la galería.",Toast.LENGTH_SHORT).show();
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            Bundle params = new Bundle();
            mFirebaseAnalytics.logEvent("Save_Tapaboca", params);
        }
    }




}
