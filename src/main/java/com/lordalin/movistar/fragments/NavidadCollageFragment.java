/*
 * Builds a holiday card editor: a fixed template image, an optional gallery photo that can be
 * dragged, pinched and rotated, up to two editable text boxes, and any number of stickers. All of
 * these are drawn together into one JPEG that is saved to the gallery and then shared. The touch
 * listeners share the activeView field as a one-owner lock and the dX and dY drag offsets, and
 * each drag swaps the bottom tool buttons for a delete target. The color, font and size controls
 * act on the EditText held in currentEditableText, which focus changes set and clear.
 */
package com.lordalin.movistar.fragments;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.InputType;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.NavidadStickerAdapter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The lifecycle runs in a fixed order. onCreate registers the permission launcher, onCreateView
 * binds the views and the tool buttons, and addEditableText wires the text styling panel only when
 * a text box is first added. Nearly every helper reads getView(), so the helpers are meant to run
 * only while the fragment's view exists.
 */
public class NavidadCollageFragment extends Fragment {
    private ImageView collageImageView, backgroundImageView;
    private ImageButton addImageButton, addTextButton, addStickerButton, saveButton, deleteButton;
    private EditText editableText, editableText2;
    private RelativeLayout textContainer, textContainer2, buttonOverlay;
    private AppCompatSeekBar textSizeSeekBar;
    /**
     * dX and dY hold the offset between the dragged view's position and the finger at ACTION_DOWN.
     * The text, photo and sticker listeners all reuse them. tempX and tempY hold the last dragged
     * position of text box 1, and tempX2 and tempY2 hold it for box 2. initialX1 through initialY2
     * hold the centered start position of each box, for returning a box that was never dragged.
     */
    private float dX, dY, tempX, tempY,tempX2, tempY2, initialX1,initialX2, initialY1, initialY2;
    /**
     * Written by the text drag listener on ACTION_DOWN and on each position update, to record the
     * last action it handled.
     */
    private int lastAction;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * The text box that the color, font and size controls modify. It is set on focus or click and
     * reset to null when focus leaves, so every control checks it for null first.
     */
    private EditText currentEditableText = null;
    /**
     * The template drawable id from the arguments bundle. It is -1 when the key is missing and
     * stays at the field default 0 when there is no bundle. It decides whether buttonOverlay is
     * shown and animated alongside the tool buttons.
     */
    private int selectedImage;
    /**
     * Replaced in onCreateView with a fixed-size list of two template ids. A template in this list
     * disables photo insertion and keeps buttonOverlay visible.
     */
    private List<Integer> invalidImages = new ArrayList<>();
    /**
     * One-owner lock for touch handling. The photo and sticker listeners claim it on their first
     * event and clear it on ACTION_UP. Any listener that finds another view holding it returns
     * false, so two views cannot be dragged at once.
     */
    private View activeView = null;
    /**
     * With the seek bar maximum of 24 set in addEditableText, progress 0 to 24 maps to 12 to 36
     * sp. For example, progress 6 gives 18 sp.
     */
    final int MIN_TEXT_SIZE = 12; // Tamaño mínimo de letra en sp
    final int MAX_TEXT_SIZE = 36; // Tamaño máximo de letra en sp
    /**
     * isAddImageButtonClicked and isSaveImageButtonClicked remember which action was waiting when
     * a permission request went out, and the launcher callback reads them. isTextMoved1 and
     * isTextMoved2 decide whether a box returns to its centered start or to its last dragged spot
     * when it loses focus. isOverlayVisible is kept alongside the overlay's real visibility.
     */
    private boolean isKeyboardOpened = false, isOverlayVisible = false, isNearDelete = false, isFirstTextGenerated = false, isAnimating = false,isTextMoved1=false,isTextMoved2=false, isAddImageButtonClicked = false, isSaveImageButtonClicked = false;
    private static final int REQUEST_CODE_SELECT_IMAGE = 2;
    /**
     * Static, and fetched again on each sticker or save click before an event is logged.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Launches the multi-permission request. The Activity Result API requires registration while
     * the fragment is being created, so it is registered in onCreate and not inside a click
     * handler.
     */
    private ActivityResultLauncher<String[]> requestPermissionLauncher;
    public NavidadCollageFragment() { }

    /**
     * Both parameters are ignored, and no arguments bundle is attached. A fragment made this way
     * therefore keeps selectedImage at 0 and shows no template.
     */
    public static NavidadCollageFragment newInstance(String param1, String param2) {
        return new NavidadCollageFragment();
    }

    @SuppressLint({"ClickableViewAccessibility", "UseCompatLoadingForDrawables"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback runs after the system dialog closes. If every requested permission was
        // granted, it resumes whichever action the flags remember. If not, it offers to open this
        // app's settings page.
        requestPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                permissions -> {
                    // The loop stops at the first denied entry, so allGranted and anyDenied always
                    // end up as opposites. An empty result map counts as all granted and lets the
                    // pending action run.
                    boolean allGranted = true;
                    boolean anyDenied = false;
                    for (Map.Entry<String, Boolean> entry : permissions.entrySet()) {
                        if (!entry.getValue()) {
                            allGranted = false;
                            anyDenied = true;
                            break;
                        }
                    }
                    if (allGranted) {
                        // Only one flag is true at a time, because each button clears the other
                        // flag before it sets its own.
                        if (isAddImageButtonClicked) {
                            openGallery();
                        } else if (isSaveImageButtonClicked) {
                            saveAndShareImage();
                        }
                    } else {
                        if (anyDenied) {
                            new AlertDialog.Builder(getActivity())
                                    .setTitle("Permisos necesarios")
                                    .setMessage("Para guardar o agregar la imagen, habilita los permisos en Configuración.")
                                    .setPositiveButton("Ir a Configuración", (dialog, which) -> {
                                        // Opens the system details page for this package, where
                                        // the user can grant the permissions by hand.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    })
                                    .setNegativeButton("Cancelar", (dialog, which) -> dialog.dismiss())
                                    .show();
                        }
                    }
                });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_navidad_collage, container, false);

        collageImageView = view.findViewById(R.id.collageImageView);
        backgroundImageView = view.findViewById(R.id.backgroundImageView);
        addImageButton = view.findViewById(R.id.addImageButton);
        addTextButton = view.findViewById(R.id.addTextButton);
        addStickerButton = view.findViewById(R.id.addStickerButton);
        saveButton = view.findViewById(R.id.saveButton);
        deleteButton = view.findViewById(R.id.deleteButton);
        editableText = view.findViewById(R.id.editableText1);
        textContainer = view.findViewById(R.id.textContainer1);
        editableText2 = view.findViewById(R.id.editableText2);
        textContainer2 = view.findViewById(R.id.textContainer2);
        buttonOverlay = view.findViewById(R.id.buttonOverlay);
        textSizeSeekBar = view.findViewById(R.id.textSizeSeekBar);

        // Arrays.asList returns a fixed-size list, so later code can only call contains on it and
        // must not add to it.
        invalidImages = Arrays.asList(
                R.drawable.navidad_template_11,
                R.drawable.navidad_template_12
        );
        Bundle args = getArguments();
        if(args!=null){
            // -1 means no template was passed. In that case the template view stays empty and
            // every tool stays enabled.
            selectedImage = args.getInt("selectedImage", -1);
            if (selectedImage  != -1) {
                collageImageView.setImageResource(selectedImage);
                // For a listed template, the photo button is disabled and the overlay covering the
                // buttons is shown from the start.
                if (isInvalidImage(selectedImage)) {
                    addImageButton.setEnabled(false);
                    buttonOverlay.setVisibility(View.VISIBLE);
                }
            }
        }
        addImageButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("QueryPermissionsNeeded")
            @Override
            public void onClick(View v) {
                // A drawable on the background view means a photo is already placed. Dragging it
                // onto the delete target sets it to null, which allows a new pick.
                if (backgroundImageView.getDrawable() != null) {
                    Toast.makeText(getActivity(), "Ya hay una imagen en pantalla", Toast.LENGTH_SHORT).show();
                } else {
                        // Recordar la acción pedida para cuando se concedan los permisos
                        isSaveImageButtonClicked = false;
                        isAddImageButtonClicked = true;
                        // A true result means the permissions were already held, so the gallery
                        // opens at once. Otherwise the launcher callback opens it later.
                        if (checkAndRequestPermissions()) {
                            openGallery();
                            isAddImageButtonClicked = true;
                        }
                }
            }
        });
        addTextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Verificar cuántos textos están visibles
                if (textContainer.getVisibility() == View.VISIBLE && textContainer2.getVisibility() == View.VISIBLE) {
                    Toast.makeText(getActivity(), "Ya hay dos textos en la pantalla. Elimina uno para agregar otro.", Toast.LENGTH_SHORT).show();
                } else if (textContainer.getVisibility() != View.VISIBLE) {
                    // Mostrar el primer EditableText
                    isTextMoved1 = false;
                    addEditableText(textContainer, editableText);
                } else {
                    // Mostrar el segundo EditableText
                    isTextMoved2 = false;
                    addEditableText(textContainer2, editableText2);
                }
            }
        });
        addStickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event carries an empty bundle and is logged before the sticker
                // sheet opens.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("Add_sticker_navidad", bundle);
                showStickerBottomSheet();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Recordar la acción pedida para cuando se concedan los permisos
                    isAddImageButtonClicked = false;
                    isSaveImageButtonClicked = true;
                    // The save event is logged only on this path. When saving happens later from
                    // the permission callback, no event is logged.
                    if (checkAndRequestPermissions()) {
                        saveAndShareImage();
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("Save_photo_navidad", bundle);
                    }
                }
        });
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Hides the host activity's static toolbar each time the fragment resumes, so the editor
        // fills the screen.
        HomeActivity.toolbar.setVisibility(View.GONE);
    }
    /**
     * Returns true only when nothing is missing. Otherwise it launches a request for just the
     * missing permissions and returns false, and the caller leaves the follow-up to the launcher
     * callback. On API 33 and later only the media-images permission is checked. Below that, both
     * the external storage write and read permissions are checked.
     */
    private boolean checkAndRequestPermissions() {
        List<String> permissionsNeeded = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_MEDIA_IMAGES);
            }

        } else { // Android 12 o inferior
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        // Si hay permisos que pedir, los solicitamos... Caso contrario, procedemos
        if (!permissionsNeeded.isEmpty()) {
            requestPermissionLauncher.launch(permissionsNeeded.toArray(new String[0]));
            return false;
        } else {
            return true;
        }
    }
    @SuppressLint("QueryPermissionsNeeded")
    private void openGallery() {
        // ACTION_PICK on the external images collection lets the user choose one image. The result
        // comes back in onActivityResult under REQUEST_CODE_SELECT_IMAGE.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, REQUEST_CODE_SELECT_IMAGE);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or a null intent leaves the current background unchanged.
        if (requestCode == REQUEST_CODE_SELECT_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            Uri selectedImageUri = data.getData();
            // The photo is shown from its content URI, then made interactive.
            // enableImageInteraction recenters it and attaches a new touch listener that replaces
            // any earlier one.
            backgroundImageView.setImageURI(selectedImageUri);
            backgroundImageView.setVisibility(View.VISIBLE);

            // Habilitar interacción con la imagen seleccionada
            enableImageInteraction();
        }
    }
    private boolean isInvalidImage(int imageResource) {
        return invalidImages.contains(imageResource);
    }
    @SuppressLint("ClickableViewAccessibility")
    private void resetEditableText(EditText editableText) {
        // Used for every text box after the first one added in this fragment's life. The box
        // starts empty, in white, with a hint, and with sentence capitalization.
        editableText.setText("");
        editableText.setTextColor(Color.WHITE);
        editableText.setHint("Mensaje");
        editableText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }
    @SuppressLint("ClickableViewAccessibility")
    private int pxToSp(float px) {
        // Divides pixels by the font scale density and truncates. At a scaledDensity of 3, both 54
        // px and 56 px give 18 sp.
        return (int) (px / getResources().getDisplayMetrics().scaledDensity);
    }
    @SuppressLint("ClickableViewAccessibility")
    private void addEditableText(RelativeLayout textContainer, EditText editableText) {
        View rootView = getView();
        if (rootView == null) {
            return;
        }

        // Obtener referencias a las vistas necesarias
        View keyboardAccessoryView = rootView.findViewById(R.id.keyboardAccessoryView);
        View colorSelectorLayout = rootView.findViewById(R.id.colorSelectorLayout);
        View fontSelectorLayout = rootView.findViewById(R.id.fontSelectorLayout);
        View textSizeSelectorLayout = rootView.findViewById(R.id.textSizeSelectorLayout);
        View darkOverlay = rootView.findViewById(R.id.darkOverlay);

        ImageButton colorsImageButton = rootView.findViewById(R.id.colors);
        ImageButton fontImageButton = rootView.findViewById(R.id.fonts);
        ImageButton textSizeImageButton = rootView.findViewById(R.id.size);

        Button fontTelefonicaRegular = rootView.findViewById(R.id.fontTelefonicaRegular);
        Button fontTelefonicaBold = rootView.findViewById(R.id.fontTelefonicaBold);
        Button fontGuthen = rootView.findViewById(R.id.fontGuthen);
        Button fontVivaBeautiful = rootView.findViewById(R.id.fontVivaBeautiful);

        // Inicializar el EditText si es la primera vez
        if (!isFirstTextGenerated) {
            editableText.setText("¡Feliz Navidad!");
            isFirstTextGenerated = true; // Cambiar la bandera para evitar reiniciar el texto
        } else {
            // Dejar el modo de texto ya creado pero vacío
            resetEditableText(editableText);
        }

        editableText.setTextSize(18); // Tamaño inicial de letra
        editableText.setSingleLine(false);
        // Each keystroke recenters the visible container. adjustContainerPosition does nothing
        // unless this box is the one currently being edited.
        editableText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Ajustar el contenedor cada vez que se escriba o borre texto
                if (textContainer != null && textContainer.getVisibility() == View.VISIBLE) {
                    adjustContainerPosition(textContainer);
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable s) { }
        });

        textSizeSeekBar.setMax(24);
        colorsImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three tabs are exclusive. Opening one hides the other two panels and clears
                // their selected state. Tapping the open tab again closes it.
                if (colorSelectorLayout.getVisibility() == View.VISIBLE) {
                    colorSelectorLayout.setVisibility(View.GONE);
                    colorsImageButton.setSelected(false);
                } else {
                    colorSelectorLayout.setVisibility(View.VISIBLE);
                    fontSelectorLayout.setVisibility(View.GONE);
                    textSizeSeekBar.setVisibility(View.GONE);
                    colorsImageButton.setSelected(true);
                    fontImageButton.setSelected(false);
                    textSizeImageButton.setSelected(false);
                }
            }
        });
        // Clears the selection on all four font buttons and then marks the one tapped, so exactly
        // one font shows as active.
        View.OnClickListener fontOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reiniciar selección de todos los botones
                fontGuthen.setSelected(false);
                fontTelefonicaBold.setSelected(false);
                fontTelefonicaRegular.setSelected(false);
                fontVivaBeautiful.setSelected(false);

                // Marcar el botón seleccionado como activo
                v.setSelected(true);

                // Ajustar el contenedor de texto al cambiar la fuente
                adjustContainerPosition(textContainer);
            }
        };

        // Asignar el listener a todos los botones de fuente
        fontGuthen.setOnClickListener(fontOnClickListener);
        fontTelefonicaBold.setOnClickListener(fontOnClickListener);
        fontTelefonicaRegular.setOnClickListener(fontOnClickListener);
        fontVivaBeautiful.setOnClickListener(fontOnClickListener);

        fontImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fontSelectorLayout.getVisibility() == View.VISIBLE) {
                    fontSelectorLayout.setVisibility(View.GONE);
                    fontImageButton.setSelected(false);
                } else {
                    colorSelectorLayout.setVisibility(View.GONE);
                    fontSelectorLayout.setVisibility(View.VISIBLE);
                    textSizeSeekBar.setVisibility(View.GONE);
                    colorsImageButton.setSelected(false);
                    fontImageButton.setSelected(true);
                    textSizeImageButton.setSelected(false);
                }
            }
        });
        textSizeImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textSizeSeekBar.getVisibility() == View.VISIBLE) {
                    textSizeSeekBar.setVisibility(View.GONE);
                    textSizeImageButton.setSelected(false);
                } else {
                    colorSelectorLayout.setVisibility(View.GONE);
                    fontSelectorLayout.setVisibility(View.GONE);
                    textSizeSeekBar.setVisibility(View.VISIBLE);
                    textSizeImageButton.setSelected(true);
                    colorsImageButton.setSelected(false);
                    fontImageButton.setSelected(false);
                }
            }
        });
        // Posicionar en el centro cuando cargue
        textContainer.post(new Runnable() {
            @Override
            public void run() {
                // Comparing references against the view with id textContainer1 tells the helper
                // which pair of initial coordinates to store.
                positionInCenterText(textContainer, textContainer == getView().findViewById(R.id.textContainer1));
                textContainer.setVisibility(View.VISIBLE);
                editableText.setVisibility(View.VISIBLE);
            }
        });
        editableText.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus) // Al iniciar escritura
                {
                    // Before the focus handling runs, the seek bar is synced to this box's current
                    // size. At 18 sp, progress becomes 18 − 12 = 6.
                    currentEditableText = editableText;

                    // Obtener el tamaño actual del texto
                    float currentTextSizePx = editableText.getTextSize();
                    int currentTextSizeSp = pxToSp(currentTextSizePx);

                    // Actualizar el SeekBar
                    float newProgress = currentTextSizeSp - MIN_TEXT_SIZE;
                    textSizeSeekBar.setProgress((int) newProgress);

                    Typeface currentTypeface = currentEditableText.getTypeface();

                    // Each candidate font is loaded and compared with the current typeface. If
                    // none matches, the four buttons keep their previous selection.
                    if (currentTypeface != null) {
                        if (currentTypeface.equals(ResourcesCompat.getFont(getContext(), R.font.guthen_bloots_basic))) {
                            fontGuthen.setSelected(true);
                            fontTelefonicaBold.setSelected(false);
                            fontTelefonicaRegular.setSelected(false);
                            fontVivaBeautiful.setSelected(false);
                        } else if (currentTypeface.equals(ResourcesCompat.getFont(getContext(), R.font.telefonica_bold))) {
                            fontTelefonicaBold.setSelected(true);
                            fontGuthen.setSelected(false);
                            fontTelefonicaRegular.setSelected(false);
                            fontVivaBeautiful.setSelected(false);
                        } else if (currentTypeface.equals(ResourcesCompat.getFont(getContext(), R.font.telefonica_regular))) {
                            fontTelefonicaRegular.setSelected(true);
                            fontGuthen.setSelected(false);
                            fontTelefonicaBold.setSelected(false);
                            fontVivaBeautiful.setSelected(false);
                        } else if (currentTypeface.equals(ResourcesCompat.getFont(getContext(), R.font.viva_beautiful))) {
                            fontVivaBeautiful.setSelected(true);
                            fontTelefonicaRegular.setSelected(false);
                            fontGuthen.setSelected(false);
                            fontTelefonicaBold.setSelected(false);
                        }
                    }
                    handleFocusChange(v, hasFocus, textContainer, editableText);
                } else { // Al terminar escritura
                    handleFocusChange(v, hasFocus, textContainer, editableText);
                    // Cleared so that the next click on a text box opens on the color tab again.
                    isKeyboardOpened = false;
                }
            }
        });

        // Move text container
        editableText.setOnTouchListener(new View.OnTouchListener() {
            private Handler handler = new Handler();
            private boolean isLongPress = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (activeView != null && activeView != textContainer) {
                    return false; // No responder si otra vista está activa
                }
                // Stops parent containers from taking over the gesture as a scroll while the box
                // is being handled.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getActionMasked()) { // Usamos getActionMasked para multitouch
                    case MotionEvent.ACTION_DOWN:
                        // Calcular la distancia entre el toque inicial y la posición del TextContainer
                        dX = textContainer.getX() - event.getRawX();
                        dY = textContainer.getY() - event.getRawY();

                        lastAction = MotionEvent.ACTION_DOWN;
                        // The tool buttons slide away and the delete target slides in on every
                        // press of a text box, including a short tap.
                        toggleDeleteButton(true, selectedImage);

                        // The delayed runnable only sets isLongPress. ACTION_UP removes it if the
                        // finger lifts first, so a tap never turns into a drag.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isLongPress = true;
                            }
                        }, 100); // Considerar pulsación larga tras 100ms

                        break;
                    case MotionEvent.ACTION_MOVE:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (isLongPress) {
                            // Calcular la nueva posición respetando los límites
                            float newX = event.getRawX() + dX;
                            float newY = event.getRawY() + dY;

                            // Definir los límites basados en el imageView
                            ImageView imageView = getView().findViewById(R.id.collageImageView); // Referencia al ImageView
                            int[] imageViewLocation = new int[2];
                            imageView.getLocationOnScreen(imageViewLocation);

                            int minX = imageViewLocation[0]; // Límite izquierdo del ImageView
                            int minY = imageViewLocation[1]; // Límite superior del ImageView
                            int maxX = imageViewLocation[0] + imageView.getWidth(); // Límite derecho del ImageView
                            int maxY = imageViewLocation[1] + imageView.getHeight(); // Límite inferior del ImageView

                            // Ajustar los límites al FrameLayout (exportLayout)
                            FrameLayout exportLayout = getView().findViewById(R.id.exportLayout); // Referencia al FrameLayout
                            int[] layoutLocation = new int[2];
                            exportLayout.getLocationOnScreen(layoutLocation);

                            // Calcular los límites desplazados del FrameLayout
                            int layoutOffsetX = layoutLocation[0] + 20; // Desplazar 20 píxeles a la derecha
                            int layoutOffsetY = layoutLocation[1] + 20; // Desplazar 20 píxeles hacia abajo

                            // Ajustar límites con validación (20 píxeles de margen por cada lado)
                            float adjustedMinX = Math.max(minX - layoutOffsetX, Math.min(newX, maxX - (layoutLocation[0] - 20) - textContainer.getWidth()));
                            float adjustedMinY = Math.max(minY - layoutOffsetY, Math.min(newY, maxY - (layoutLocation[1] - 20) - textContainer.getHeight()));

                            // Actualizar posición del textContainer
                            textContainer.setX(adjustedMinX);
                            textContainer.setY(adjustedMinY);

                            // The dragged position is saved per box, and the moved flag is set, so
                            // focus loss returns the box here instead of to its centered start.
                            if(textContainer==getView().findViewById(R.id.textContainer1)) {
                                tempX = adjustedMinX; // Guardar posición hasta que se deseleccione
                                tempY = adjustedMinY; // Guardar posición hasta que se deseleccione
                                isTextMoved1 = true;
                            }else {
                                tempX2 = adjustedMinX; // Guardar posición hasta que se deseleccione
                                tempY2 = adjustedMinY; // Guardar posición hasta que se deseleccione
                                isTextMoved2 = true;
                            }
                            lastAction = MotionEvent.ACTION_MOVE;
                        }
                        // Checked on every move, so the finger's position at its last move decides
                        // whether ACTION_UP deletes the box.
                        isNearDelete = isFingerNearDeleteButton(event);
                        break;
                    case MotionEvent.ACTION_UP:
                        handler.removeCallbacksAndMessages(null); // Cancelar callbacks pendientes
                        if (isLongPress) {
                            // Se puso y deslizó para mover el texto
                            if (isNearDelete) {
                                // Deleting only hides the container. The EditText keeps its text
                                // until addEditableText reuses the box.
                                textContainer.setVisibility(View.GONE); // Ocultar EditableText
                            }
                            toggleDeleteButton(false, selectedImage);
                            // Clears activeView and drops the scale detector. The photo listener
                            // creates a new detector the next time it claims the lock.
                            releaseActiveView();
                            isLongPress = false;
                        } else {
                            // getOffsetForPosition uses the event's view-relative coordinates to
                            // find the character index under the finger, and the cursor is moved
                            // there.
                            int cursorPosition = getCursorIndex(editableText, event.getX(), event.getY());
                            editableText.setSelection(cursorPosition); // Establecer posición del cursor
                            editableText.performClick();               // Llamar a performClick
                        }
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });

        // Gives the box focus, shows the keyboard, syncs the seek bar to the text size, and shows
        // the accessory bar. The focus listener then runs handleFocusChange.
        editableText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentEditableText = editableText;
                editableText.setFocusableInTouchMode(true);  // Asegurarte de que sea enfocable
                editableText.requestFocus();  // Solicitar el enfoque si es necesario

                showKeyboard(editableText);
                // Obtener el tamaño actual del texto
                float currentTextSizePx = editableText.getTextSize();
                int currentTextSizeSp = pxToSp(currentTextSizePx);

                // Actualizar el SeekBar
                float newProgress = currentTextSizeSp - MIN_TEXT_SIZE;
                textSizeSeekBar.setProgress((int) newProgress);
                keyboardAccessoryView.setVisibility(View.VISIBLE);

                // Mostrar colorSelectorLayout y desmarcar los demás botones
                if (!isKeyboardOpened) {
                    colorSelectorLayout.setVisibility(View.VISIBLE);
                    fontSelectorLayout.setVisibility(View.GONE);
                    textSizeSeekBar.setVisibility(View.GONE);
                    colorsImageButton.setSelected(true);
                    fontImageButton.setSelected(false);
                    textSizeImageButton.setSelected(false);
                }

                if (!isOverlayVisible) {
                    animateOverlay(darkOverlay, true);
                    isOverlayVisible = true;
                }
                isKeyboardOpened = true;
            }
        });

        // Detectar cambios en el layout al abrir/cerrar el teclado
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();
                // The keyboard height is the part of the root view below the visible frame. Above
                // 15% of the root height the keyboard counts as open. For example, a root of 2400
                // and a frame bottom of 1500 give 900 > 360.
                int keypadHeight = screenHeight - r.bottom;

                if (keypadHeight > screenHeight * 0.15) { // Si el teclado está abierto
                    // Recuperar el layout según el botón seleccionado
                    keyboardAccessoryView.setVisibility(View.VISIBLE);

                    if (colorsImageButton.isSelected()) {
                        colorSelectorLayout.setVisibility(View.VISIBLE);
                        fontSelectorLayout.setVisibility(View.GONE);
                        textSizeSelectorLayout.setVisibility(View.GONE);
                    } else if (fontImageButton.isSelected()) {
                        fontSelectorLayout.setVisibility(View.VISIBLE);
                        colorSelectorLayout.setVisibility(View.GONE);
                        textSizeSelectorLayout.setVisibility(View.GONE);
                    } else if (textSizeImageButton.isSelected()) {
                        textSizeSelectorLayout.setVisibility(View.VISIBLE);
                        colorSelectorLayout.setVisibility(View.GONE);
                        fontSelectorLayout.setVisibility(View.GONE);
                    }

                    // Ajustar posición del keyboardAccessoryView y layout seleccionado
                    float newPosition = -keypadHeight - keyboardAccessoryView.getHeight();

                    // Mover el layout visible según el botón seleccionado
                    if (colorSelectorLayout.getVisibility() == View.VISIBLE) {
                        colorSelectorLayout.setTranslationY(newPosition);
                    } else if (fontSelectorLayout.getVisibility() == View.VISIBLE) {
                        fontSelectorLayout.setTranslationY(newPosition);
                    } else if (textSizeSelectorLayout.getVisibility() == View.VISIBLE) {
                        textSizeSelectorLayout.setTranslationY(newPosition);
                    }

                    keyboardAccessoryView.setTranslationY(-keypadHeight);

                    // Mostrar overlay si es necesario
                    if (darkOverlay.getVisibility() != View.VISIBLE) {
                        animateOverlay(darkOverlay, true);
                    }
                } else {
                    // Ocultar el keyboardAccessoryView y cualquier layout visible
                    if (colorSelectorLayout.getVisibility() == View.VISIBLE) {
                        colorSelectorLayout.setVisibility(View.GONE);
                    }
                    if (fontSelectorLayout.getVisibility() == View.VISIBLE) {
                        fontSelectorLayout.setVisibility(View.GONE);
                    }
                    if (textSizeSelectorLayout.getVisibility() == View.VISIBLE) {
                        textSizeSelectorLayout.setVisibility(View.GONE);
                    }

                    // Ocultar el keyboardAccessoryView
                    keyboardAccessoryView.setVisibility(View.GONE);

                    // Ocultar el overlay si está visible
                    if (darkOverlay.getVisibility() == View.VISIBLE) {
                        animateOverlay(darkOverlay, false);
                    }
                }
            }
        });

        // Ajustar el tamaño del texto al mover la barra
        textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Calcular el nuevo tamaño de letra en sp basado en el valor del SeekBar
                int newSizeSp = progress + MIN_TEXT_SIZE;

                if (currentEditableText != null) {
                    try {
                        // Convertir el tamaño de letra de sp a px para asignarlo al EditText
                        animateTextSizeChange(currentEditableText, newSizeSp);
                    } catch (Exception e) {
                        e.printStackTrace(); // Capturar cualquier error
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        // Touching empty space ends editing. Focus is cleared, the delete target is hidden, and
        // the keyboard, panels, tab selection and overlay are all dismissed. It returns false, so
        // the touch is not consumed.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Quitar el foco si se toca fuera del EditableText
                    if (currentEditableText != null) {
                        currentEditableText.clearFocus();
                        toggleDeleteButton(false, selectedImage);
                    }
                    // Ocultar el teclado
                    hideKeyboard(v);
                    // Ocultar el layout y desmarcar todos los botones
                    keyboardAccessoryView.setVisibility(View.GONE);
                    colorSelectorLayout.setVisibility(View.GONE);
                    fontSelectorLayout.setVisibility(View.GONE);
                    textSizeSelectorLayout.setVisibility(View.GONE);
                    colorsImageButton.setSelected(false);
                    fontImageButton.setSelected(false);
                    textSizeImageButton.setSelected(false);

                    // Ocultar el fondo oscuro si es visible
                    if (darkOverlay.getVisibility() == View.VISIBLE) {
                        animateOverlay(darkOverlay, false);
                    }
                    return false;
                }
                return false;
            }
        });

        // Configurar botones de selección de colores
        rootView.findViewById(R.id.colorWhite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentEditableText != null) {
                    // Each color button changes only the box being edited. The shrink-and-grow
                    // animation plays on the button even when no box is active.
                    currentEditableText.setTextColor(getResources().getColor(R.color.white));
                }
                applyShrinkAndGrowAnimation(v);
            }
        });
        rootView.findViewById(R.id.colorGray).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentEditableText != null) {
                    currentEditableText.setTextColor(getResources().getColor(R.color.gray));
                }
                applyShrinkAndGrowAnimation(v);
            }
        });
        rootView.findViewById(R.id.colorBlue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentEditableText != null) {
                    currentEditableText.setTextColor(getResources().getColor(R.color.blue));
                }
                applyShrinkAndGrowAnimation(v);
            }
        });
        rootView.findViewById(R.id.colorDarkBlue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentEditableText != null) {
                    currentEditableText.setTextColor(getResources().getColor(R.color.dark_blue));
                }
                applyShrinkAndGrowAnimation(v);
            }
        });

        rootView.findViewById(R.id.colorBlack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentEditableText != null) {
                    currentEditableText.setTextColor(getResources().getColor(R.color.black));
                }
                applyShrinkAndGrowAnimation(v);
            }
        });

        // Configurar botones de selección de fuentes
        rootView.findViewById(R.id.fontGuthen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentEditableText != null) {
                    currentEditableText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.guthen_bloots_basic));
                    adjustContainerPosition((ViewGroup) currentEditableText.getParent());
                    fontGuthen.setSelected(true);
                    fontTelefonicaBold.setSelected(false);
                    fontTelefonicaRegular.setSelected(false);
                    fontVivaBeautiful.setSelected(false);
                }
            }
        });

        // Configurar botones de selección de fuentes
        rootView.findViewById(R.id.fontTelefonicaBold).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentEditableText != null) {
                    currentEditableText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.telefonica_bold));
                    adjustContainerPosition((ViewGroup) currentEditableText.getParent());
                    fontTelefonicaBold.setSelected(true);
                    fontGuthen.setSelected(false);
                    fontTelefonicaRegular.setSelected(false);
                    fontVivaBeautiful.setSelected(false);
                }
            }
        });

        // Configurar botones de selección de fuentes
        rootView.findViewById(R.id.fontTelefonicaRegular).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentEditableText != null) {
                    currentEditableText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.telefonica_regular));
                    adjustContainerPosition((ViewGroup) currentEditableText.getParent());
                    fontTelefonicaRegular.setSelected(true);
                    fontGuthen.setSelected(false);
                    fontTelefonicaBold.setSelected(false);
                    fontVivaBeautiful.setSelected(false);
                }
            }
        });

        // Configurar botones de selección de fuentes
        rootView.findViewById(R.id.fontVivaBeautiful).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentEditableText != null) {
                    currentEditableText.setTypeface(ResourcesCompat.getFont(getContext(), R.font.viva_beautiful));
                    adjustContainerPosition((ViewGroup) currentEditableText.getParent());
                    fontVivaBeautiful.setSelected(true);
                    fontTelefonicaRegular.setSelected(false);
                    fontGuthen.setSelected(false);
                    fontTelefonicaBold.setSelected(false);
                }
            }
        });
    }
    /**
     * The animation is loaded from an XML resource each time and played on the tapped color button
     * as a press cue.
     */
    private void applyShrinkAndGrowAnimation(View v) {
        // Carga la animación desde el archivo XML
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.navidad_shrink_and_grow);

        // Aplica la animación al botón
        v.startAnimation(animation);
    }
    private int getCursorIndex(EditText editText, float x, float y) {
        return editText.getOffsetForPosition(x, y);
    }
    private void animateTextSizeChange(EditText editText, int newSizeSp) {
        // Convertir los valores de sp a px para animar el tamaño del texto
        float newSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, newSizeSp, editText.getResources().getDisplayMetrics());

        // Usar ValueAnimator para hacer la transición suave
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(editText.getTextSize(), newSizePx);
        valueAnimator.setDuration(100);  // Duración de la animación (en ms)
        valueAnimator.setInterpolator(new LinearInterpolator()); // Para evitar saltos bruscos

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Obtener el valor actualizado del tamaño de letra mientras se anima
                float animatedValue = (float) animation.getAnimatedValue();
                // Aplicar el nuevo tamaño de letra al EditableText
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue);

                // The container is recentered on every frame, because the box's size changes as
                // the text grows or shrinks.
                adjustContainerPosition((ViewGroup) editText.getParent());
            }
        });

        valueAnimator.start(); // Iniciar la animación
    }
    /**
     * The container is centered horizontally in its parent and placed 300 px above vertical
     * center. For example, a 1080 × 2000 parent and a 400 × 200 container give x 340 and y 900 −
     * 300 = 600. This replaces any dragged position while it applies. Only the box being edited
     * moves, and the work is posted so it reads sizes after layout.
     */
    private void adjustContainerPosition(ViewGroup container) {
        // Asegurarnos de que el contenedor es el padre del EditableText
        if (container != currentEditableText.getParent()) return;

        container.post(new Runnable() {
            @Override
            public void run() {
                if (container.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) container.getParent();

                    // Ancho y alto del contenedor padre
                    int parentWidth = parent.getWidth();
                    int parentHeight = parent.getHeight();

                    // Ancho y alto actual del contenedor de texto
                    int containerWidth = container.getWidth();
                    int containerHeight = container.getHeight();

                    // Calcular la nueva posición centrada en el contenedor
                    float newX = (parentWidth - containerWidth) / 2.0f;
                    float newY = (parentHeight - containerHeight) / 2.0f - 150 - 30 * 5; // Ajustar con un offset

                    // Actualizar la posición del contenedor de texto
                    container.setX(newX);
                    container.setY(newY);
                }
            }
        });
    }
    /**
     * On focus, it locks the photo, template and stickers, lifts the box toward center, and opens
     * the keyboard, accessory bar and overlay. On focus loss, it hides an empty box or returns a
     * non-empty one to its start or dragged spot. It then closes the keyboard and panels and sets
     * currentEditableText to null, which switches off the styling controls.
     */
    private void handleFocusChange(View v, boolean hasFocus, RelativeLayout textContainer, EditText editableText) {
        View colorSelectorLayout = getView().findViewById(R.id.colorSelectorLayout);
        View fontSelectorLayout = getView().findViewById(R.id.fontSelectorLayout);
        View textSizeSelectorLayout = getView().findViewById(R.id.textSizeSelectorLayout);
        View keyboardAccessoryView = getView().findViewById(R.id.keyboardAccessoryView);
        View darkOverlay = getView().findViewById(R.id.darkOverlay);

        if (hasFocus) {
            currentEditableText = editableText;

            getView().findViewById(R.id.backgroundImageView).setEnabled(false);   // Bloquear la imagen de fondo
            getView().findViewById(R.id.collageImageView).setEnabled(false);   // Bloquear la plantilla
            getView().findViewById(R.id.stickerContainer).setEnabled(false);   // Bloquear los stickers

            //Mostrar y centrar texto cuando se toque escribir
            animateToPosition(textContainer, getCenterX(textContainer), getCenterY(textContainer) - 150, true);

            showKeyboard(editableText);
            // The cursor is placed after the last character, so typing continues the existing
            // text.
            editableText.setSelection(editableText.getText().length()); // Coloca el cursor al final
            // Mostrar el keyboardAccessoryView y el colorSelectorLayout
            keyboardAccessoryView.setVisibility(View.VISIBLE);
            colorSelectorLayout.setVisibility(View.VISIBLE);

            // Mostrar overlay
            if (!isOverlayVisible) {
                animateOverlay(darkOverlay, true);
                isOverlayVisible = true;
            }
        } else {
            // A box holding only whitespace counts as empty and is hidden when focus leaves.
            // addTextButton can then reuse it.
            if (editableText.getText().toString().trim().isEmpty()) {
                textContainer.setVisibility(View.GONE); // Ocultar textContainer si está vacío
                getView().findViewById(R.id.addTextButton).setEnabled(true);
                toggleDeleteButton(false, selectedImage);
                getView().findViewById(R.id.backgroundImageView).setEnabled(true);   // Desbloquear la imagen de fondo
                getView().findViewById(R.id.collageImageView).setEnabled(true);   // Desbloquear la plantilla
                getView().findViewById(R.id.stickerContainer).setEnabled(true);   // Desbloquear los stickers
            } else {
                // Restaurar a la posición inicial solo si no se ha movido
                if(textContainer == getView().findViewById(R.id.textContainer1)){
                    if(!isTextMoved1) {
                        animateToPosition(textContainer, initialX1, initialY1, false);
                    }else{
                        animateToPosition(textContainer, tempX, tempY, false); // Restaurar a posición temporal
                    }
                }else{
                    if(!isTextMoved2) {
                        animateToPosition(textContainer, initialX2, initialY2, false);
                    }
                    else{
                        animateToPosition(textContainer, tempX2, tempY2, false); // Restaurar a posición temporal
                    }
                }
                getView().findViewById(R.id.backgroundImageView).setEnabled(true);   // Desbloquear la imagen de fondo
                getView().findViewById(R.id.collageImageView).setEnabled(true);   // Desbloquear la plantilla
                getView().findViewById(R.id.stickerContainer).setEnabled(true);   // Desbloquear los stickers
            }
            hideKeyboard(v);
            keyboardAccessoryView.setVisibility(View.GONE);
            colorSelectorLayout.setVisibility(View.GONE);
            fontSelectorLayout.setVisibility(View.GONE);
            textSizeSelectorLayout.setVisibility(View.GONE);
            currentEditableText = null;

            // Ocultar overlay
            if (isOverlayVisible) {
                animateOverlay(darkOverlay, false);
                isOverlayVisible = false;
            }
        }
    }
    private float getCenterX(View view) {
        // This is the x that centers the view in its parent, based on current widths. It requires
        // the parent to be a ViewGroup, and it gives 0 before layout if both widths are 0.
        return (((ViewGroup) view.getParent()).getWidth() - view.getWidth()) / 2f;
    }
    private float getCenterY(View view) {
        return (((ViewGroup) view.getParent()).getHeight() - view.getHeight()) / 2f;
    }
    @SuppressLint("ClickableViewAccessibility")
    private void positionInCenterText(View view, boolean isContainer1) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int parentWidth = ((ViewGroup) view.getParent()).getWidth();
                int parentHeight = ((ViewGroup) view.getParent()).getHeight();

                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();

                float centerX = (parentWidth - viewWidth) / 2f;
                float centerY = (parentHeight - viewHeight) / 2f;

                view.setX(centerX);
                view.setY(centerY);

                // Guardar la posición inicial del TextContainer si no se ha movido previamente
                if (isContainer1 && !isTextMoved1) {
                    initialX1 = centerX;
                    initialY1 = centerY;
                } else if (!isContainer1 && !isTextMoved2) {
                    initialX2 = centerX;
                    initialY2 = centerY;
                }
            }
        });
    }
    @SuppressLint("ClickableViewAccessibility")
    private void positionInCenter(View view)
    {
        //Centrar
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout() {
                // Asegúrate de desregistrar el listener para evitar múltiples llamadas
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Obtener el tamaño del contenedor padre y de la vista
                int parentWidth = ((ViewGroup) view.getParent()).getWidth();
                int parentHeight = ((ViewGroup) view.getParent()).getHeight();

                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();

                // Calcular la posición centrada
                float centerX = (parentWidth - viewWidth) / 2f;
                float centerY = (parentHeight - viewHeight) / 2f;

                // Establecer la posición centrada
                view.setX(centerX);
                view.setY(centerY);
            }
        });
    }
    private void animateToPosition(View view, float targetX, float targetY, boolean enableAnimation) {
        // The flag does not turn animation off. Both cases animate over 800 ms, and true only
        // raises the target y by another 150 px.
        float finalY = enableAnimation ? targetY - 150 : targetY;

        // Animación en X e Y
        ObjectAnimator animX = ObjectAnimator.ofFloat(view, "x", targetX);
        ObjectAnimator animY = ObjectAnimator.ofFloat(view, "y", finalY);

        // A tension of 1.0 makes both axes pass the target slightly and settle back, and sharing
        // one interpolator keeps them in step.
        OvershootInterpolator overshootInterpolator = new OvershootInterpolator(1.0f);
        animX.setInterpolator(overshootInterpolator);
        animY.setInterpolator(overshootInterpolator);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animX, animY);
        set.setDuration(800);
        set.start();
    }
    @SuppressLint("ClickableViewAccessibility")
    private void enableImageInteraction() {

        positionInCenter(backgroundImageView);

        // A one-element array, so the listener and ScaleListener can both change the same flag
        // from inside anonymous classes. ScaleListener clears it when a pinch ends.
        final boolean[] isScaling = {false}; // Declarada con final para usarla en la clase interna

        // Inicializar el detector de gestos de rotación
        RotationGestureDetector rotationGestureDetector = new RotationGestureDetector(backgroundImageView);

        backgroundImageView.setOnTouchListener(new View.OnTouchListener() {
            private int activePointerId = MotionEvent.INVALID_POINTER_ID;
            private boolean isRotating = false;
            private float initialX, initialY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the dark text-editing overlay is visible, the photo ignores touches, so
                // editing text cannot move it.
                if (getView().findViewById(R.id.darkOverlay).getVisibility() == View.VISIBLE) {
                    return false; // Bloquea interacción con fondo
                }
                if (activeView != null && activeView != backgroundImageView) {
                    return false; // No responder si otra vista está activa
                }

                // Inicializar el escalador si es necesario
                if (activeView == null) {
                    initializeScaleGestureDetector(backgroundImageView, isScaling);
                    activeView = backgroundImageView;
                }

                // Manejar escalado con gestos
                scaleGestureDetector.onTouchEvent(event);

                v.getParent().requestDisallowInterceptTouchEvent(true);

                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Only a single-finger down sets the tracked pointer and the drag offset.
                        // On API 29 and later the offset uses screen coordinates. Older levels use
                        // view-relative coordinates, because the per-pointer raw getters exist
                        // only from API 29.
                        if (event.getPointerCount() == 1) { // Un solo toque
                            activePointerId = event.getPointerId(0);
                            initialX = v.getX();
                            initialY = v.getY();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                dX = initialX - event.getRawX();
                                dY = initialY - event.getRawY();
                            } else {
                                dX = initialX - event.getX();
                                dY = initialY - event.getY();
                            }
                        }
                        // Reset on each press, so an earlier gesture near the delete target cannot
                        // delete the photo on a plain tap.
                        isNearDelete = false;
                        toggleDeleteButton(true, selectedImage);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getPointerCount() == 2) { // Rotación con dos dedos
                            rotationGestureDetector.onTouch(event);
                            isScaling[0] = true;
                        }
                        // Moving continues while two fingers scale or rotate, and it follows the
                        // tracked pointer. findPointerIndex returns −1 once that pointer has gone,
                        // which skips the move.
                        if ((event.getPointerCount() == 1) || (event.getPointerCount() == 2 && isScaling[0])) { // Movimiento con un dedo
                            int pointerIndex = event.findPointerIndex(activePointerId);
                            if (pointerIndex != -1) {
                                float newX, newY;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    newX = event.getRawX(pointerIndex) + dX;
                                    newY = event.getRawY(pointerIndex) + dY;
                                } else {
                                    newX = event.getX(pointerIndex) + dX;
                                    newY = event.getY(pointerIndex) + dY;
                                }

                                // Límites del lienzo permitiendo que la imagen sobresalga
                                FrameLayout canvasLayout = getView().findViewById(R.id.canvasLayout); // Referencia al lienzo
                                int parentWidth = canvasLayout.getWidth();
                                int parentHeight = canvasLayout.getHeight();

                                // Aumentar temporalmente los límites para permitir que la imagen salga parcialmente
                                float extraBorder = (float)(Math.max(v.getWidth() * v.getScaleX(), v.getHeight() * v.getScaleY())/ 0.20); // Espacio adicional para sobresalir

                                // Ajustar límites basados en el tamaño del parentWidth y el extraBorder
                                float minX = -extraBorder;
                                float maxX = parentWidth  - v.getWidth()* v.getScaleX()  + extraBorder;
                                float minY = -extraBorder;
                                float maxY = parentHeight - v.getHeight()* v.getScaleY() + extraBorder;

                                // Validar y aplicar movimiento con límites extendidos
                                float adjustedX = Math.max(minX, Math.min(newX, maxX));
                                float adjustedY = Math.max(minY, Math.min(newY, maxY));

                                v.setX(adjustedX);
                                v.setY(adjustedY);
                            }
                        }
                        isNearDelete = isFingerNearDeleteButton(event);
                        break;

                    // A second finger starts a rotation. Resetting the detector makes it take the
                    // first two-finger angle as its baseline instead of jumping.
                    case MotionEvent.ACTION_POINTER_DOWN:
                        if (event.getPointerCount() == 2) { // Segundo dedo para rotación
                            isRotating = true;
                            isScaling[0] = true;
                            rotationGestureDetector.reset();
                        }
                        break;

                    case MotionEvent.ACTION_POINTER_UP:
                        // The pointer count still includes the finger being lifted. If that finger
                        // was the tracked one, tracking moves to the other index (lifting index 0
                        // selects index 1) and the offset is recomputed so the photo does not
                        // jump.
                        if (event.getPointerCount() == 2) { // Volver a un dedo
                            isRotating = false;
                            isScaling[0] = false;

                            int releasedPointerIndex = event.getActionIndex();
                            if (event.getPointerId(releasedPointerIndex) == activePointerId) {
                                // Reasignar el puntero activo al otro dedo
                                activePointerId = event.getPointerId(releasedPointerIndex == 0 ? 1 : 0);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    dX = v.getX() - event.getRawX(releasedPointerIndex == 0 ? 1 : 0);
                                    dY = v.getY() - event.getRawY(releasedPointerIndex == 0 ? 1 : 0);
                                } else {
                                    dX = v.getX() - event.getX(releasedPointerIndex == 0 ? 1 : 0);
                                    dY = v.getY() - event.getY(releasedPointerIndex == 0 ? 1 : 0);
                                }
                            }
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        // Dropping the photo near the delete target removes its drawable. The
                        // add-image check then sees an empty view and allows another pick.
                        if (isNearDelete) {
                            backgroundImageView.setImageDrawable(null);
                            isAddImageButtonClicked = false;
                        }
                        toggleDeleteButton(false, selectedImage);
                        activeView = null;
                        activePointerId = MotionEvent.INVALID_POINTER_ID;
                        isScaling[0] = false;
                        break;
                }

                return true;
            }
        });
    }
    /**
     * Fades the overlay in or out over 300 ms. A request that arrives while a fade is running is
     * dropped, not queued. When showing, alpha is forced to 0 and the view made visible first, so
     * the fade starts from transparent. When hiding, the view becomes GONE only after the fade
     * ends.
     */
    private void animateOverlay(View overlay, boolean show) {
        if (isAnimating) {
            return; // Evitar animaciones superpuestas
        }

        float fromAlpha = show ? 0f : 1f;
        float toAlpha = show ? 1f : 0f;

        if (show) {
            overlay.setAlpha(0f);
            overlay.setVisibility(View.VISIBLE);
        }

        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(overlay, "alpha", fromAlpha, toAlpha);
        fadeAnimator.setDuration(300);

        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimating = true; // Indicar que la animación está comenzando
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!show) {
                    overlay.setVisibility(View.GONE);
                }
                isAnimating = false; // Indicar que la animación ha terminado
            }
        });

        fadeAnimator.start();
    }
    /**
     * Swaps the bottom controls for the delete target during a drag, and back again afterward.
     * Each stage slides views 1000 px down or up over 200 ms, and the second stage starts in the
     * first stage's end listener. The buttonOverlay joins the slide only for templates in
     * invalidImages.
     */
    private void toggleDeleteButton(boolean show, int selectedImage) {
        if (show) {
            // Animar salida hacia abajo
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator slideOutAddText = ObjectAnimator.ofFloat(addTextButton, "translationY", 0f, 1000f);
            slideOutAddText.setDuration(200);
            slideOutAddText.setInterpolator(new AccelerateDecelerateInterpolator());

            ObjectAnimator slideOutAddImage = ObjectAnimator.ofFloat(addImageButton, "translationY", 0f, 1000f);
            slideOutAddImage.setDuration(200);
            slideOutAddImage.setInterpolator(new AccelerateDecelerateInterpolator());

            ObjectAnimator slideOutStickers = ObjectAnimator.ofFloat(addStickerButton, "translationY", 0f, 1000f);
            slideOutStickers.setDuration(200);
            slideOutStickers.setInterpolator(new AccelerateDecelerateInterpolator());

            ObjectAnimator slideOutSave = ObjectAnimator.ofFloat(saveButton, "translationY", 0f, 1000f);
            slideOutSave.setDuration(200);
            slideOutSave.setInterpolator(new AccelerateDecelerateInterpolator());

            animatorSet.playTogether(slideOutAddText, slideOutAddImage, slideOutStickers, slideOutSave);

            ObjectAnimator slideOutOverlay = null;
            if (isInvalidImage(selectedImage)) {
                slideOutOverlay = ObjectAnimator.ofFloat(buttonOverlay, "translationY", 0f, 1000f);
                slideOutOverlay.setDuration(200);
                slideOutOverlay.setInterpolator(new AccelerateDecelerateInterpolator());
                // playTogether adds the overlay animator to the same set, so it moves in step with
                // the four buttons.
                animatorSet.playTogether(slideOutOverlay);
            }

            animatorSet.start();

            // The listener is attached right after start, but the set ends 200 ms later, so the
            // end callback still runs.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Ocultar íconos después de la animación
                    addTextButton.setVisibility(View.GONE);
                    addImageButton.setVisibility(View.GONE);
                    addStickerButton.setVisibility(View.GONE);
                    saveButton.setVisibility(View.GONE);
                    if (isInvalidImage(selectedImage)) {
                        buttonOverlay.setVisibility(View.VISIBLE);
                    } else {
                        buttonOverlay.setVisibility(View.GONE);
                    }

                    // Mostrar el botón de eliminar
                    deleteButton.setVisibility(View.VISIBLE);
                    ObjectAnimator slideInDelete = ObjectAnimator.ofFloat(deleteButton, "translationY", 1000f, 0f);
                    slideInDelete.setDuration(200);
                    slideInDelete.setInterpolator(new AccelerateDecelerateInterpolator());
                    slideInDelete.start();
                }
            });
        } else {
            // Animar salida del botón de eliminar hacia abajo
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator slideOutDelete = ObjectAnimator.ofFloat(deleteButton, "translationY", 0f, 1000f);
            slideOutDelete.setDuration(200);
            slideOutDelete.setInterpolator(new AccelerateDecelerateInterpolator());

            slideOutDelete.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Ocultar el botón de eliminar
                    deleteButton.setVisibility(View.GONE);

                    // Mostrar los otros botones
                    addTextButton.setVisibility(View.VISIBLE);
                    addImageButton.setVisibility(View.VISIBLE);
                    addStickerButton.setVisibility(View.VISIBLE);
                    saveButton.setVisibility(View.VISIBLE);

                    AnimatorSet slideInAnimatorSet = new AnimatorSet();
                    ObjectAnimator slideInAddText = ObjectAnimator.ofFloat(addTextButton, "translationY", 1000f, 0f);
                    slideInAddText.setDuration(200);
                    slideInAddText.setInterpolator(new AccelerateDecelerateInterpolator());

                    ObjectAnimator slideInAddImage = ObjectAnimator.ofFloat(addImageButton, "translationY", 1000f, 0f);
                    slideInAddImage.setDuration(200);
                    slideInAddImage.setInterpolator(new AccelerateDecelerateInterpolator());

                    ObjectAnimator slideInStickers = ObjectAnimator.ofFloat(addStickerButton, "translationY", 1000f, 0f);
                    slideInStickers.setDuration(200);
                    slideInStickers.setInterpolator(new AccelerateDecelerateInterpolator());

                    ObjectAnimator slideInSave = ObjectAnimator.ofFloat(saveButton, "translationY", 1000f, 0f);
                    slideInSave.setDuration(200);
                    slideInSave.setInterpolator(new AccelerateDecelerateInterpolator());

                    slideInAnimatorSet.playTogether(slideInAddText, slideInAddImage, slideInStickers, slideInSave);

                    ObjectAnimator slideInOverlay = null;
                    if (isInvalidImage(selectedImage)) {
                        buttonOverlay.setVisibility(View.VISIBLE);
                        slideInOverlay = ObjectAnimator.ofFloat(buttonOverlay, "translationY", 1000f, 0f);
                        slideInOverlay.setDuration(200);
                        slideInOverlay.setInterpolator(new AccelerateDecelerateInterpolator());
                        slideInAnimatorSet.playTogether(slideInOverlay);
                    } else {
                        buttonOverlay.setVisibility(View.GONE);
                    }

                    slideInAnimatorSet.start();
                }
            });

            slideOutDelete.start();
        }
    }
    /**
     * The finger's screen position is compared with the delete button's top-left corner inside a
     * 175 px square. For example, a corner at (500, 1800) and a finger at (600, 1700) give deltas
     * of 100 and 100, which counts as near.
     */
    private boolean isFingerNearDeleteButton(MotionEvent event) {
        // Obtener la posición del botón de eliminar en pantalla
        int[] deleteButtonPosition = new int[2];
        deleteButton.getLocationOnScreen(deleteButtonPosition);

        // Obtener las coordenadas actuales del dedo en la pantalla
        float fingerX = event.getRawX();
        float fingerY = event.getRawY();

        // Definir el radio de detección (en píxeles)
        float detectionRadius = 175;

        // Calcular la distancia a la esquina superior izquierda del botón
        float deltaX = Math.abs(fingerX - deleteButtonPosition[0]);
        float deltaY = Math.abs(fingerY - deleteButtonPosition[1]);

        // Verificar si el dedo está dentro del radio de detección
        return deltaX < detectionRadius && deltaY < detectionRadius;
    }
    /**
     * Opens a bottom sheet grid of sticker drawables without dimming the screen behind it. Picking
     * an item adds that sticker and closes the sheet. Any downward drag on the handle hides the
     * sheet.
     */
    private void showStickerBottomSheet() {
        // Crear el BottomSheetDialog
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());

        // Inflar el layout del BottomSheet
        View bottomSheetView = getLayoutInflater().inflate(R.layout.navidad_bottom_sheet_stickers, null);

        // Quitar el oscurecimiento del fondo (FLAG_DIM_BEHIND)
        bottomSheetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Establecer el contenido del BottomSheetDialog
        bottomSheetDialog.setContentView(bottomSheetView);

        // Encontrar el GridView en el layout
        GridView gridView = bottomSheetView.findViewById(R.id.gridViewStickers);

        // Crear y configurar el adapter
        int[] stickerResources = {
                R.drawable.navidad_icono_sticker_13, R.drawable.navidad_icono_sticker_14, R.drawable.navidad_icono_sticker_15,
                R.drawable.navidad_icono_sticker_16, R.drawable.navidad_icono_sticker_17, R.drawable.navidad_icono_sticker_18,
                R.drawable.navidad_icono_sticker_1, R.drawable.navidad_icono_sticker_2, R.drawable.navidad_icono_sticker_3,
                R.drawable.navidad_icono_sticker_4, R.drawable.navidad_icono_sticker_5, R.drawable.navidad_icono_sticker_6,
                R.drawable.navidad_icono_sticker_7, R.drawable.navidad_icono_sticker_8, R.drawable.navidad_icono_sticker_9,
                R.drawable.navidad_icono_sticker_10, R.drawable.navidad_icono_sticker_11, R.drawable.navidad_icono_sticker_12
        };

        NavidadStickerAdapter adapter = new NavidadStickerAdapter(getActivity(), stickerResources);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Obtén el ID del recurso del sticker seleccionado
                int stickerResId = (int) parent.getItemAtPosition(position);

                addStickerToContainer(stickerResId);

                // Cerrar el BottomSheet
                bottomSheetDialog.dismiss();
            }
        });

        View bottomSheet = bottomSheetView.findViewById(R.id.handleView);
        // The behavior is taken from the parent of the inflated content, which setContentView has
        // placed inside the dialog's sheet container.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) bottomSheetView.getParent());
        bottomSheet.setOnTouchListener(new View.OnTouchListener() {
            private float initialY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Guarda la posición inicial en Y cuando el usuario toca la vista
                        initialY = event.getRawY();
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        float currentY = event.getRawY();
                        // Verifica si el deslizamiento es hacia abajo (valor positivo de deltaY)
                        float deltaY = currentY - initialY;
                        // Any positive movement since the touch down, even 1 px, hides the sheet.
                        if (deltaY > 0) {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        }
                        return true;

                    case MotionEvent.ACTION_UP:
                        return false;
                }
                return false;
            }
        });


        // Mostrar el BottomSheetDialog
        bottomSheetDialog.show();
    }
    /**
     * Creates an ImageView for the sticker, adds it to the sticker layer and centers it. It
     * attaches a touch listener for dragging within the template's bounds, two-finger rotation,
     * and removal when it is dropped on the delete target. Unlike the photo, stickers are never
     * scaled.
     */
    private void addStickerToContainer(int drawableResId) {
        // Crear el ImageView para el sticker
        ImageView stickerImageView = new ImageView(getActivity());
        stickerImageView.setImageResource(drawableResId);

        // Configurar el layout params del ImageView
        ViewGroup.LayoutParams layoutParams;
        // The six ids listed get 250 × 250 px, and every other sticker gets 150 × 150 px, set as
        // fixed pixel sizes.
        if (drawableResId == R.drawable.navidad_icono_sticker_13 ||
                drawableResId == R.drawable.navidad_icono_sticker_14 ||
                drawableResId == R.drawable.navidad_icono_sticker_15 ||
                drawableResId == R.drawable.navidad_icono_sticker_16 ||
                drawableResId == R.drawable.navidad_icono_sticker_17 ||
                drawableResId == R.drawable.navidad_icono_sticker_18) {
            layoutParams = new FrameLayout.LayoutParams(250, 250); // 250px x 250px
        } else {
            layoutParams = new FrameLayout.LayoutParams(150, 150); // 150px x 150px
        }
        stickerImageView.setLayoutParams(layoutParams);

        // Obtener el FrameLayout donde se añadirá el sticker
        FrameLayout stickerContainer = getView().findViewById(R.id.stickerContainer);

        // Añadir el sticker al FrameLayout
        stickerContainer.addView(stickerImageView);
        positionInCenter(stickerImageView);
        RotationGestureDetector rotationGestureDetector = new RotationGestureDetector(stickerImageView);

        stickerImageView.setOnTouchListener(new View.OnTouchListener() {
            private float initialX, initialY;
            private boolean isRotating = false;
            private int activePointerId = MotionEvent.INVALID_POINTER_ID;
            // Each sticker keeps its own delete flag, which hides the fragment-wide isNearDelete,
            // so stickers and other views never read each other's state.
            private boolean isNearDelete = false;

            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                if (getView().findViewById(R.id.darkOverlay).getVisibility() == View.VISIBLE) {
                    return false; // Bloquea interacción con fondo
                }
                if (activeView != null && activeView != stickerImageView) {
                    return false; // No responder si otra vista está activa
                }
                // A sticker claims the lock on its first event and releases it on ACTION_UP. Other
                // stickers, the photo and the text boxes ignore touches until then.
                if (activeView == null) {
                    activeView = stickerImageView;
                }

                v.getParent().requestDisallowInterceptTouchEvent(true);

                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        if (event.getPointerCount() == 1) { // Un solo toque
                            activePointerId = event.getPointerId(0);
                            initialX = v.getX();
                            initialY = v.getY();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                dX = initialX - event.getRawX();
                                dY = initialY - event.getRawY();
                            } else {
                                dX = initialX - event.getX();
                                dY = initialY - event.getY();
                            }
                        }
                        toggleDeleteButton(true, selectedImage);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Rotation runs only after ACTION_POINTER_DOWN has set isRotating. The
                        // detector also ignores the event unless this sticker holds activeView.
                        if (event.getPointerCount() == 2 && isRotating) { // Dos dedos
                            rotationGestureDetector.onTouch(event);
                        }

                        if (event.getPointerCount() == 1 || (event.getPointerCount() == 2 && isRotating)) { // Un solo dedo o rotación activa
                            int pointerIndex = event.findPointerIndex(activePointerId);
                            if (pointerIndex != -1) {
                                float newX, newY;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    newX = event.getRawX(pointerIndex) + dX;
                                    newY = event.getRawY(pointerIndex) + dY;
                                } else {
                                    newX = event.getX(pointerIndex) + dX;
                                    newY = event.getY(pointerIndex) + dY;
                                }

                                // Obtener los límites del ImageView dentro del FrameLayout
                                ImageView collageImageView = getView().findViewById(R.id.collageImageView); // Referencia al ImageView
                                int[] imageViewLocation = new int[2];
                                collageImageView.getLocationOnScreen(imageViewLocation);

                                int minX = imageViewLocation[0]; // Límite izquierdo del ImageView
                                int minY = imageViewLocation[1]; // Límite superior del ImageView
                                int maxX = imageViewLocation[0] + collageImageView.getWidth(); // Límite derecho del ImageView
                                int maxY = imageViewLocation[1] + collageImageView.getHeight(); // Límite inferior del ImageView

                                // Obtener los límites del FrameLayout
                                FrameLayout exportLayout = getView().findViewById(R.id.exportLayout); // Referencia al FrameLayout
                                int[] layoutLocation = new int[2];
                                exportLayout.getLocationOnScreen(layoutLocation);

                                // Posición del FrameLayout en pantalla
                                int layoutOffsetX = layoutLocation[0];
                                int layoutOffsetY = layoutLocation[1];

                                // Ajustar los límites para que los stickers no puedan salir de los límites permitidos
                                float adjustedMinX = Math.max(minX - layoutOffsetX, Math.min(newX, maxX - layoutOffsetX - v.getWidth())); // Limitar izquierda y derecha
                                float adjustedMinY = Math.max(minY - layoutOffsetY, Math.min(newY, maxY - layoutOffsetY - v.getHeight())); // Limitar arriba y abajo

                                // Ajustar la posición de la imagen
                                v.setX(adjustedMinX);
                                v.setY(adjustedMinY);
                            }

                        }
                        isNearDelete = isFingerNearDeleteButton(event);
                        break;

                    case MotionEvent.ACTION_POINTER_DOWN:
                        if (event.getPointerCount() == 2) { // Segundo dedo para rotación
                            isRotating = true;
                            rotationGestureDetector.reset();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (isNearDelete) {
                            // The view is removed from the container that stickerContainer refers
                            // to, and its listener goes with it.
                            stickerContainer.removeView(v);
                        }
                        toggleDeleteButton(false, selectedImage);
                        activeView = null;
                        activePointerId = MotionEvent.INVALID_POINTER_ID;
                        break;

                    case MotionEvent.ACTION_POINTER_UP:
                        // Handles the lift of one of two fingers the same way as the photo
                        // listener. If the lifted finger was the tracked one, tracking moves to
                        // the remaining index and the offset is rebuilt from it.
                        if (event.getPointerCount() == 2) { // Volver a un dedo
                            isRotating = false;

                            int releasedPointerIndex = event.getActionIndex();
                            int releasedPointerId = event.getPointerId(releasedPointerIndex);

                            if (releasedPointerId == activePointerId) {
                                // Reasignar el puntero activo al otro dedo
                                int newActivePointerId = event.getPointerId(releasedPointerIndex == 0 ? 1 : 0);
                                activePointerId = newActivePointerId;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    dX = v.getX() - event.getRawX(releasedPointerIndex == 0 ? 1 : 0);
                                    dY = v.getY() - event.getRawY(releasedPointerIndex == 0 ? 1 : 0);
                                } else {
                                    dX = v.getX() - event.getX(releasedPointerIndex == 0 ? 1 : 0);
                                    dY = v.getY() - event.getY(releasedPointerIndex == 0 ? 1 : 0);
                                }
                            }
                        }
                        break;
                }
                return true;
            }
        });
    }
    /**
     * Draws the export layout into a bitmap of its current size, saves it, and opens the share
     * sheet only when saving returned a URI. Anything outside that layout, such as the tool
     * buttons, is not in the image.
     */
    private void saveAndShareImage() {
        FrameLayout exportLayout = getView().findViewById(R.id.exportLayout);
        // Crear un bitmap con el tamaño del FrameLayout
        Bitmap bitmap = Bitmap.createBitmap(
                exportLayout.getWidth(),
                exportLayout.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        exportLayout.draw(canvas);

        // Guardar el bitmap en la galería
        String saveImageURI = saveBitmapToGallery(bitmap);
        if (saveImageURI != null) {
            // Si está guardada, enviar como intent para compartir
            shareImage(saveImageURI);
        } else {
            Toast.makeText(getActivity(), "Error al guardar la imagen", Toast.LENGTH_SHORT).show();
        }
    }
    private String saveBitmapToGallery(Bitmap bitmap) {
        // The timestamp in milliseconds keeps file names distinct between saves, so each save
        // makes a new gallery entry.
        String filename = "JPEG_" + System.currentTimeMillis() + ".jpg";
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

        // The insert creates a MediaStore row and returns its URI, or null. When it is null,
        // nothing is written and the method returns null.
        Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        String savedUri = null;
        if (uri != null) {
            try (OutputStream fos = getActivity().getContentResolver().openOutputStream(uri)) {
                // Writes JPEG at quality 100. Only a successful compress sets the returned URI. A
                // false result or an IOException leaves it null, and the caller then shows the
                // error toast.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    savedUri = uri.toString(); // URI de la imagen guardada
                    Toast.makeText(getActivity(), "Imagen guardada en la galería", Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
                savedUri = null; // the caller shows the error toast for null
            }
        }
        return savedUri;
    }
    /**
     * Sends the saved image through a chooser as an ACTION_SEND stream, with a greeting message as
     * the extra text.
     */
    private void shareImage(String imageUri) {
        Uri savedImageUri = Uri.parse(imageUri);

        Intent shareIntent =new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM,savedImageUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT,"🎄✨¡Feliz Navidad! ✨🎄\nDiseñé esta tarjeta navideña con la App Nube Azul.🎅🎁\nDescarga la App Nube Azul. https://descargas.example/app");
        shareIntent.setType("image/*");

        startActivity(Intent. createChooser(shareIntent,
                "Compartir imagen en..."));
    }
    /**
     * Turns the angle of the line between two fingers into a rotation of one view. The view's
     * angle builds up in currentAngle across gestures, starting at 0 for each new detector. It
     * acts only while its view holds activeView.
     */
    private class RotationGestureDetector {
        private float lastAngle = 0;
        private float currentAngle = 0;
        private final ImageView targetView;

        public RotationGestureDetector(ImageView targetView) {
            this.targetView = targetView;
        }

        public void onTouch(MotionEvent event) {
            // Verifica si la vista activa es `targetView`
            if (activeView != targetView) {
                return; // Ignora la rotación si no es la vista correcta
            }

            if (event.getPointerCount() == 2) { // Detectar rotación solo si hay dos dedos
                float angle = angleBetweenLines(event);
                // An angle of exactly 0 is treated as no earlier reading, so the first two-finger
                // event only sets the baseline.
                if (lastAngle == 0) {
                    lastAngle = angle;
                }

                float deltaAngle = angle - lastAngle;
                // Changes of 0.5 degrees or less are not applied, but lastAngle still moves. Going
                // from 10.0 to 10.3 rotates nothing and makes 10.3 the new baseline.
                if (Math.abs(deltaAngle) > 0.5f) { // Umbral para evitar rotaciones mínimas
                    currentAngle += deltaAngle;
                    targetView.setRotation(currentAngle);
                }
                lastAngle = angle;
            } else {
                // Reinicia el ángulo si hay menos de dos dedos
                lastAngle = 0;
            }
        }

        public void reset() {
            lastAngle = 0; // Reinicia el ángulo anterior al soltar dedos o volver a un dedo
        }

        private float angleBetweenLines(MotionEvent event) {
            // atan2 of the vector from pointer 0 to pointer 1, converted to degrees in the range
            // −180 to 180.
            float dx = event.getX(1) - event.getX(0);
            float dy = event.getY(1) - event.getY(0);
            return (float) Math.toDegrees(Math.atan2(dy, dx));
        }
    }

    private void initializeScaleGestureDetector(View view, boolean[]isScaling) {
        // The scale detector is stored in a field, so the photo listener can feed it events.
        // releaseActiveView sets it to null.
        scaleGestureDetector = new ScaleGestureDetector(view.getContext(), new ScaleListener(view, isScaling));
    }
    /**
     * Pinch-scales one view evenly on both axes, with the scale kept between 0.2 and 2. Each
     * step's factor is softened before it is applied.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float scaleFactor = 1.0f;
        private View targetView;
        private boolean[] isScaling;
        private static final float MIN_SCALE = 0.2f;
        private static final float MAX_SCALE = 2f;
        private static final float SCALE_SENSITIVITY = 0.5f; // Factor de sensibilidad

        public ScaleListener(View targetView, boolean []isScaling) {
            this.targetView = targetView;
            this.isScaling = isScaling;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Starting from the view's current scale lets a new pinch continue from the size the
            // last one left.
            scaleFactor = targetView.getScaleX(); // Usar la escala actual como referencia

            return true; // Continuar rastreando el escalado
        }

        @Override
        public boolean onScale(@NonNull ScaleGestureDetector detector) {
            // Verificar si la vista activa es el targetView
            if (activeView != targetView || detector.getCurrentSpan() < 10) {
                return false;
            }

            // Escalado normalizado con sensibilidad ajustada
            float rawScaleFactor = (float) Math.pow(detector.getScaleFactor(), SCALE_SENSITIVITY);
            scaleFactor *= rawScaleFactor; // Ajusta el cambio de escala según la sensibilidad

            // Aplicar límites al factor de escala
            scaleFactor = Math.max(MIN_SCALE, Math.min(scaleFactor, MAX_SCALE));

            targetView.setScaleX(scaleFactor);
            targetView.setScaleY(scaleFactor);

            return true;
        }
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Clearing the shared flag lets the photo listener stop treating two-finger moves as
            // part of a scale or rotate gesture.
            isScaling[0] = false;
        }
    }
    private void releaseActiveView() {
        // Frees the lock for any other view and drops the scale detector. Only the text drag
        // listener calls this.
        activeView = null;
        scaleGestureDetector = null; // Liberar el escalador
    }
    private void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it, and the request has no
            // effect unless the view can take input focus.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard using the window token of the touched or unfocused view.
            imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }
}
