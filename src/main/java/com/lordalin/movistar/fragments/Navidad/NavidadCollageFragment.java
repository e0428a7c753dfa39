/*
 * Runs a collage editor: the user stacks text, stickers and gallery photos over a background
 * picked through the fragment arguments, may attach one music track, and exports the composition.
 * Every added item goes through createEditableContainer, which wraps it in a container, wires its
 * gestures and makes it the selected element. The field activeElement holds the single current
 * selection and is shared by every listener, the bottom sheet and the save path. The bottom sheet
 * is built once in onCreateView, and the sticker, music and text-style actions only switch its tab
 * and show it. On save, collageFrame is drawn into a bitmap, which is handed to ImageGenerator
 * when no MediaPlayer is loaded and to VideoGenerator when one is.
 */
package com.lordalin.movistar.fragments.Navidad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.utils.ImageGenerator;
import com.lordalin.movistar.utils.VideoGenerator;

import java.util.Arrays;
import java.util.List;

/**
 * Selection and audio state live in instance fields, so every anonymous listener created below
 * reads and writes the same activeElement and activeMP rather than keeping its own copy.
 */
public class NavidadCollageFragment extends Fragment {

    /**
     * Area drawn into the bitmap on save; once the background has been laid out, its height is
     * forced to the background image height.
     */
    private FrameLayout collageFrame;
    /**
     * Layer that receives text containers, sticker containers and, when the background is not
     * vertical, photo containers; every container that gets corner buttons lives here.
     */
    private FrameLayout frontFrameLayout;
    /**
     * Only made visible for vertical backgrounds; onActivityResult keeps at most one photo
     * container in it by removing child 0 before adding a new one.
     */
    private FrameLayout behindFrameLayout;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Request code sent with the gallery intent and matched in onActivityResult to recognise the
     * picked image.
     */
    private static final int PICK_IMAGE = 101;
    /**
     * Set once in addBackground. It decides which layer photos go to and whether they get corner
     * buttons and drag handling or two-finger gestures.
     */
    private boolean is_vertical_drawable = false;
    /**
     * Assigned only when the background is vertical, and onActivityResult touches it only in
     * branches guarded by is_vertical_drawable.
     */
    private FrameLayout btnPlusGallery;
    /**
     * Fetched again before each event is logged, so it is never read before being set.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Row showing the title of the track chosen for export; shown by the title or time click in
     * the music list, hidden by the delete button.
     */
    private LinearLayout frameActiveMusic;

    // --- State and logic for managing active views
    private View activeElement;
    /**
     * Last text container created; the text tab moves the selection to it when a non-text element
     * is selected.
     */
    private View activeTextElement = null;
    /**
     * Incremented for each new container, so the tags run element_1, element_2 and so on without
     * repeating within one fragment instance.
     */
    private int elementCounter = 0;

    // --- Audio player state
    private MediaPlayer activeMP = null;
    /**
     * Raw resource id of the track loaded in activeMP, or -1 before any track is chosen; it is
     * passed to VideoGenerator on export.
     */
    private int activeRawId = -1;
    /**
     * Play icon, seek bar and time label of the music row now previewing; resetPreviousItemUI puts
     * them back to the idle look when another row starts.
     */
    private ImageView activePlayIcon = null;
    private SeekBar activeSeekbar = null;
    private TextView activeRemainingTV = null;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment; it repeats updateUIRunnable every 500 ms.
     */
    private Handler handler = new Handler();
    /**
     * Replaced each time a new track starts previewing; the previous one is removed from the
     * handler first, so only one polling loop runs.
     */
    private Runnable updateUIRunnable;

    /**
     * Both parameters are ignored and no arguments bundle is set, so addBackground gets null
     * arguments and leaves the background as the layout defines it.
     */
    public static NavidadCollageFragment newInstance(String param1, String param2) {
        return new NavidadCollageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching; the returned root also gets the background
        // click listener and is the view handed to saveAndShare.
        View view = inflater.inflate(R.layout.fragment_navidad_collage, container, false);

        collageFrame = view.findViewById(R.id.CollageFrame);
        frontFrameLayout = view.findViewById(R.id.FrontFrameLayout);
        behindFrameLayout = view.findViewById(R.id.BehindFrameLayout);
        frameActiveMusic = view.findViewById(R.id.ActiveMusicFrame);

        // --- Back button
        ImageView navidadBack = view.findViewById(R.id.NavidadBack);
        // Back is routed through the activity's back dispatcher, so any registered back callbacks
        // run as for the system back gesture.
        navidadBack.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        // --- Set background
        addBackground(view);
        // Must run before any button can open the sheet, because addSticker, addMusic and
        // changeTextStyle only call changeTabBarBottomSheet and show, and both read
        // bottomSheetView and bottomSheetDialog.
        createBottomSheet();

        // --- Add text
        FrameLayout frameLayoutTextButton = view.findViewById(R.id.FrameLayoutTextButton);
        // Each tap creates a new centred text container that is selected and focused with the
        // keyboard shown.
        frameLayoutTextButton.setOnClickListener(v -> addTextElement());

        // --- Add photo
        FrameLayout frameLayoutPhotoButton = view.findViewById(R.id.FrameLayoutPhotoButton);
        // The picked image comes back through onActivityResult, not through this call.
        frameLayoutPhotoButton.setOnClickListener(v -> openGallery() );

        // --- Add sticker
        FrameLayout frameLayoutStickerButton = view.findViewById(R.id.FrameLayoutStickerButton);
        // Opens the sheet on the sticker grid; a sticker is added only when a grid cell is tapped.
        frameLayoutStickerButton.setOnClickListener(v -> addSticker());

        // --- Add music
        FrameLayout frameLayoutMusicButton = view.findViewById(R.id.FrameLayoutMusicButton);
        // Opens the sheet on the music list, where rows can be previewed or chosen as the export
        // track.
        frameLayoutMusicButton.setOnClickListener(v -> addMusic());

        // --- Delete music
        ImageView deleteMusic = view.findViewById(R.id.DeleteActiveMusic);
        // Clearing the track makes activeMP null, so the next save produces a still image; the UI
        // polling runnable returns without reposting once it sees null, which ends its loop.
        deleteMusic.setOnClickListener(v -> {
            frameActiveMusic.setVisibility(View.GONE);
            ((TextView)frameActiveMusic.findViewById(R.id.ActiveMusicText)).setText("");
            if (activeMP != null) {
                activeMP.release();
            }
            activeMP = null;
        });

        // --- Save and share
        FrameLayout frameLayoutShareButton = view.findViewById(R.id.FrameLayoutShareButton);
        frameLayoutShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics instance is fetched on every click, then an empty bundle is logged
                // as the save event before the capture.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle params = new Bundle();
                mFirebaseAnalytics.logEvent("Save_photo_navidad", params);
                // The root view is passed through because generateVideo forwards it to
                // VideoGenerator along with the bitmap.
                saveAndShare(view);
            }
        });

        // --- Deactivate active element when clicking background
        view.setOnClickListener(v -> {
            // With nothing selected a background tap does nothing.
            if (activeElement == null) return;

            // 1. If it's a text element, check if the EditText inside has focus
            FrameLayout elementContainer = (FrameLayout) activeElement;
            // Both the cast and the search assume every active element is a FrameLayout container
            // built by createEditableContainer.
            EditText editText = findEditTextInContainer(elementContainer);
            // The first background tap while typing only ends editing; the focus listener then
            // shows the corners and opens the text style sheet. A second tap deselects.
            if (editText != null && editText.isFocused()) {
                // Only remove focus from the text; do not deactivate the view
                editText.clearFocus();
                return;
            }

            // 2. Otherwise, remove borders/corner buttons
            setCornerVisibility((FrameLayout) activeElement, false);
        });
        // All listeners above capture this root, so it is returned as is.
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity toolbar is static and is hidden on every resume, so it stays hidden when
        // returning to this screen.
        HomeActivity.toolbar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Stops the seek bar polling and frees the player when the view goes, so no posted
        // runnable updates the views of a destroyed layout.
        handler.removeCallbacks(updateUIRunnable);
        if (activeMP != null) {
            activeMP.release();
            activeMP = null;
        }
        super.onDestroyView();
    }

    private void addBackground(View rootView) {
        ImageView backgroundImage = rootView.findViewById(R.id.BackgroundImage);

        // Backgrounds in this list get the vertical treatment: a photo layer behind the image and
        // a plus button to fill it.
        List<Integer> vertical_ids = Arrays.asList(R.drawable.navidad_item_9, R.drawable.navidad_item_10, R.drawable.navidad_item_11,
                R.drawable.navidad_item_12, R.drawable.navidad_item_13, R.drawable.navidad_item_14,
                R.drawable.navidad_item_15, R.drawable.navidad_item_16)
                ;

        Bundle args = getArguments();

        if (args != null) {
            // A missing key gives -1, which is not in the vertical list and skips setImageResource
            // below.
            int imageId = args.getInt("selectedImage", -1);

            // Decided here once; no later code changes it, so every photo added in this view
            // follows the same path.
            is_vertical_drawable = vertical_ids.contains(imageId);

            if(is_vertical_drawable) {

                // Full width with wrap-content height plus adjustViewBounds lets the image height
                // follow the drawable aspect ratio; that height is then copied to the collage
                // frame in the posted block.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                backgroundImage.setLayoutParams(params);
                backgroundImage.setAdjustViewBounds(true);
                backgroundImage.setOnTouchListener((v, event) -> false); // Dejar pasar eventos
                // Disabling clicks, focus and the view itself lets taps reach the photo layer and
                // the plus button instead of stopping on the background image.
                backgroundImage.setClickable(false);
                backgroundImage.setLongClickable(false);
                backgroundImage.setFocusable(false);
                backgroundImage.setFocusableInTouchMode(false);
                backgroundImage.setEnabled(false);

                // The photo layer appears only for vertical backgrounds, so for others
                // behindFrameLayout stays hidden and empty.
                behindFrameLayout.setVisibility(View.VISIBLE);

                // The plus button opens the gallery; onActivityResult hides it once a photo is
                // placed behind.
                btnPlusGallery = rootView.findViewById(R.id.FrameLayoutPlusButton);
                btnPlusGallery.setOnClickListener(v -> {
                    openGallery();
                });
            }

            // Without an id the image keeps whatever the layout set.
            if (imageId != -1) {
                backgroundImage.setImageResource(imageId);
            }
        }

        // --- Dynamic height
        backgroundImage.post(() -> {
            // Posting defers this until after layout, when getHeight returns the measured value
            // instead of 0.
            int totalHeight = backgroundImage.getHeight();
            // A height of 0 leaves both containers at their inflated sizes.
            if (totalHeight <= 0) return;

            LinearLayout collageLinearLayout = rootView.findViewById(R.id.CollageLinearLayout);
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) collageLinearLayout.getLayoutParams();
            // The collage row and the capture frame both take the image height, so the saved
            // bitmap has the background's proportions; for example, a 1080 px wide screen and a
            // 3:4 image give 1440 px.
            p.height = totalHeight;
            collageLinearLayout.setLayoutParams(p);

            ViewGroup.LayoutParams collageLayoutParams = collageFrame.getLayoutParams();
            collageLayoutParams.height = totalHeight;
            collageFrame.setLayoutParams(collageLayoutParams);
            // Children dragged past the frame edges are clipped at its bounds.
            collageFrame.setClipChildren(true);
            collageFrame.setClipToPadding(true);
        });
    }

    // --- TEXT
    private void addTextElement() {
        // Deactivate active element
        if (activeElement != null) setCornerVisibility((FrameLayout) activeElement, false);

        // Default font for new text; the text tab's font choices replace it later.
        Typeface myTypeface = ResourcesCompat.getFont(getContext(), R.font.guthen_bloots_alt1);

        EditText editText = new EditText(getContext());
        // A generated id keeps views created at runtime distinct from the layout ids.
        editText.setId(View.generateViewId());
        editText.setTypeface(myTypeface);
        editText.setHint("Escribe tu mensaje");
        editText.setHintTextColor(Color.WHITE);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // Single-line plain text together with IME_ACTION_DONE makes the keyboard show a Done key,
        // which setupKeyboardBehaviour handles.
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setTextColor(Color.WHITE);
        editText.setTextSize(30f);
        editText.setGravity(Gravity.CENTER);
        editText.setSingleLine(true);
        // Caps the text width at the front layer width at the time the element is added.
        editText.setMaxWidth(frontFrameLayout.getWidth());
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The root touch listener checks this tag to know that the focused view is a collage text.
        editText.setTag("TextElement");

        // Center the text on the canvas that was added
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Gravity applies inside the front layer; later drags change only the translation, not
        // these params.
        textParams.gravity = Gravity.CENTER;
        // Container creation also selects the element, shows its border and wires the keyboard
        // listeners.
        FrameLayout textContainer = createEditableContainer(editText, ElementType.TEXT);
        // Added to the front layer so it is drawn above the background and any photos behind it.
        frontFrameLayout.addView(textContainer, textParams);

        // Focus the text and show keyboard
        editText.requestFocus();
        // Puts the cursor at the end; at creation the text is empty, so the position is 0.
        editText.setSelection(editText.getText().length());
        // The request is repeated here because the EditText is now attached and focused, which
        // setupKeyboardBehaviour could not rely on when it first asked.
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    // --- STICKER
    private void addSticker() {
        // The tab must be set before show, so the sheet opens with the sticker grid visible.
        changeTabBarBottomSheet(BottomSheetTabs.STICKERS);
        bottomSheetDialog.show();
    }

    // --- CREATE STICKER
    private void addDrawableElement(int drawableResId) {
        // Deactivate active element
        if (activeElement != null) setCornerVisibility((FrameLayout) activeElement, false);

        // The analytics event is logged before the view is built, for each sticker added.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent("Add_sticker_navidad", params);

        ImageView sticker = new ImageView(getContext());
        sticker.setId(View.generateViewId());
        sticker.setImageResource(drawableResId);
        sticker.setAdjustViewBounds(true);
        // Combined with wrap-content params, the view takes the drawable's natural size; the
        // intrinsic size also sets the resize cap.
        sticker.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Marks sticker content; only the photo tag is checked elsewhere.
        sticker.setTag("StickerElement");

        // Center the image on the canvas that was added
        LayoutParams imgParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imgParams.gravity = Gravity.CENTER;
        // Stickers always get corner buttons and drag handling, whatever the background.
        FrameLayout imgContainer = createEditableContainer(sticker, ElementType.DRAWABLE);
        frontFrameLayout.addView(imgContainer, imgParams);
    }

    // --- GALLERY
    private void openGallery() {
        // Deactivate active element
        if (activeElement != null) setCornerVisibility((FrameLayout) activeElement, false);

        // Asks any app that can pick from the shared image collection; the result carries a
        // content Uri.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_IMAGE);
    }

    // --- ON ACTIVITY RESULT
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored and change nothing.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            // For vertical backgrounds a new pick replaces the current photo, so the behind layer
            // never holds more than one; the plus button is shown and then hidden again below.
            if(is_vertical_drawable && behindFrameLayout.getChildCount() != 0) {
                btnPlusGallery.setVisibility(View.VISIBLE);
                behindFrameLayout.removeView(behindFrameLayout.getChildAt(0));
            }
            Uri imageUri = data.getData();
            ImageView photo = new ImageView(getContext());
            photo.setId(View.generateViewId());
            // The image is decoded straight from the picked Uri.
            photo.setImageURI(imageUri);
            photo.setAdjustViewBounds(true);
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            photo.setTag("PhotoElement");

            // Center the image on the canvas that was added
            LayoutParams imgParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            imgParams.gravity = Gravity.CENTER;

            // Photos over a normal background behave like stickers in the front layer; over a
            // vertical one they go behind and get two-finger gestures instead of corner buttons.
            if(!is_vertical_drawable) {
                FrameLayout imgContainer = createEditableContainer(photo, ElementType.GALLERY);
                frontFrameLayout.addView(imgContainer, imgParams);
            } else {
                btnPlusGallery.setVisibility(View.GONE);
                FrameLayout imgContainer = createEditableContainer(photo, ElementType.GALLERY);
                behindFrameLayout.addView(imgContainer, imgParams);
            }
        }
    }

    // --- MUSIC
    private void addMusic() {
        // Opens the sheet on the music list, where rows can be previewed or chosen.
        changeTabBarBottomSheet(BottomSheetTabs.MUSIC);
        bottomSheetDialog.show();
    }

    // --- CENTRAL CREATOR FOR EDITABLE ELEMENTS ---
    private FrameLayout createEditableContainer(View contentView, ElementType type) {
        // Child 0 of this container is always the inner frame; corner buttons are added after it,
        // which is what setCornerVisibility relies on when it starts at index 1.
        FrameLayout container = new FrameLayout(getContext());
        container.setClipChildren(true);
        container.setClipToOutline(true);

        // --- Assign a unique Tag
        elementCounter++;
        // A plain tag distinct from the id-keyed tags for maximum size set below.
        container.setTag("element_" + elementCounter);

        // --- Inner frame used for the visual border
        FrameLayout containerFrame = new FrameLayout(getContext());
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel; at density 2.625, 8 dp is 21.0
        // + 0.5 and truncates to 21 px.
        int globalMargin = (int) (8 * scale + 0.5f);
        int globalPadding = (int) (6 * scale + 0.5f);

        LayoutParams frameParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        frameParams.setMargins(globalMargin, globalMargin, globalMargin, globalMargin);
        frameParams.gravity = Gravity.CENTER;
        containerFrame.setLayoutParams(frameParams);
        containerFrame.setPadding(globalPadding, globalPadding, globalPadding, globalPadding);
        containerFrame.setClipChildren(true);
        containerFrame.setClipToOutline(true);
        // setFrameVisibility finds this frame by tag to show or clear the border.
        containerFrame.setTag("element_frame");

        // --- Add contentView to containerFrame and containerFrame to container
        containerFrame.addView(contentView);
        container.addView(containerFrame);

        // --- Save maximum sizes in tag
        if(type != ElementType.TEXT) {
            // The cast holds because only TEXT containers hold an EditText; stickers and photos
            // are ImageViews.
            Drawable drawable = ((ImageView) contentView).getDrawable();
            int intrisncWidth = drawable.getIntrinsicWidth();
            int intrisncHeight = drawable.getIntrinsicHeight();
            // Margin and padding are each added on both sides of each axis. Example: at density 2
            // the margin is 16 px and the padding is 12 px, so a 400x300 drawable gives a max of
            // 456x356. Text containers skip this because their content is an EditText, not an
            // ImageView.
            int originalMaxWidth = intrisncWidth + 2 * (globalMargin + globalPadding);
            int originalMaxHeight = intrisncHeight + 2 * (globalMargin + globalPadding);
            // Stored on the container for setupResizeLogic, which reads both values on every move.
            container.setTag(R.id.max_width, originalMaxWidth);
            container.setTag(R.id.max_height, originalMaxHeight);
        }

        // --- Add corner buttons and behavior logic
        if(!is_vertical_drawable || type != ElementType.GALLERY){
            addCornerButtons(container);
            setupInteractions(container);
        }
        if(is_vertical_drawable && type == ElementType.GALLERY) {
            setupMultiTouch(container);
        }
        // Only text needs the keyboard, focus and auto-width listeners.
        if(type == ElementType.TEXT) {
            setupKeyboardBehaviour((EditText) contentView, container);
        }

        // The new element becomes the selection without deselecting the previous one here; each
        // caller deselects before creating.
        activeElement = container;
        if(type != ElementType.TEXT){
            // Non-text elements start with buttons and border shown; for a behind-layer photo
            // setCornerVisibility returns at once.
            setCornerVisibility(container, true);
        }
        if(type == ElementType.TEXT){
            // Text starts with only the border, since the corners appear when editing ends through
            // the focus listener.
            setFrameVisibility(container, true);
        }

        if(type == ElementType.TEXT) {
            // Kept so the text tab can select this element later.
            activeTextElement = container;
        }

        return container;
    }

    // --- DELETE, ROTATE, RESIZE
    private void addCornerButtons(FrameLayout container) {
        // The rotate handle goes in the top-left corner.
        ImageView rotate = new ImageView(getContext());
        rotate.setImageResource(R.drawable.navidad_collage_rotate);
        rotate.setId(View.generateViewId());

        ImageView resize = new ImageView(getContext());
        resize.setImageResource(R.drawable.navidad_collage_resize);
        resize.setId(View.generateViewId());

        // The delete handle goes in the top-right corner.
        ImageView delete = new ImageView(getContext());
        delete.setImageResource(R.drawable.navidad_collage_delete);
        delete.setId(View.generateViewId());
        // The button's parent is the container itself, and every container with corner buttons was
        // added to the front layer, so this removes the whole element.
        delete.setOnClickListener(v -> {
            frontFrameLayout.removeView((View)v.getParent());
        });

        // Handle sizes are 60 raw pixels, not density-scaled, so they look smaller on denser
        // screens.
        LayoutParams leftButtonParams = new LayoutParams(
                60,
                60,
                Gravity.TOP | Gravity.START
        );

        LayoutParams rightButtonParams = new LayoutParams(
                60,
                60,
                Gravity.BOTTOM | Gravity.END
        );

        LayoutParams topRightButtonParams = new LayoutParams(
                60,
                60,
                Gravity.TOP | Gravity.END
        );

        // Adding after the inner frame places the three handles at indexes 1 to 3, the range
        // setCornerVisibility toggles.
        container.addView(rotate, leftButtonParams);
        container.addView(resize, rightButtonParams);
        container.addView(delete, topRightButtonParams);

        // Hide corners by default
        setCornerVisibility(container, false);

        // --- Function for rotation
        setupRotateLogic(container, rotate);

        // --- Function for resizing
        setupResizeLogic(container, resize);
    }

    // Show rotate, resize, and delete icons
    private void setCornerVisibility(FrameLayout container, boolean visible) {
        // Behind-layer photos have no handles, so this returns before the loop and never touches
        // their border either.
        if(is_vertical_drawable && findIsGalleryInContainer(container)) return;

        // Index 0 is skipped because it is the inner frame holding the content; hiding it would
        // hide the element itself.
        for (int i = 1; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // The border always follows the handles, so a selected element shows both.
        setFrameVisibility(container, visible);
    }

    // Show frame of selected view
    private void setFrameVisibility(FrameLayout container, boolean visible) {
        // Searches the container and its descendants for the frame set up in
        // createEditableContainer.
        FrameLayout containerFrame = (FrameLayout) container.findViewWithTag("element_frame");
        if (visible) {
            containerFrame.setBackgroundResource(R.drawable.navidad_collage_border);
        } else {
            containerFrame.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    // Rotation logic
    private void setupRotateLogic(FrameLayout container, ImageView rotate) {
        // Dragging the rotate handle turns the container around its centre by the angle swept by
        // the finger.
        rotate.setOnTouchListener(new View.OnTouchListener() {
            // These values persist across events, so each gesture keeps the centre and angles
            // recorded at its own touch-down.
            float centerX, centerY;
            float startAngle;
            float startRotation;
            // Touches within 20 px of the centre give an unstable angle, so those gestures are
            // ignored.
            private final float MIN_DISTANCE_FROM_CENTER = 20f;

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // Stops parents from taking the gesture as a scroll while the handle is dragged.
                v.getParent().requestDisallowInterceptTouchEvent(true);

                // Raw screen coordinates are used because the handle turns with the container, so
                // its local coordinates would shift during the gesture.
                float x = e.getRawX();
                float y = e.getRawY();

                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN: {
                        // 1) Calculate where the center of the container is (on screen)
                        int[] loc = new int[2];
                        // The centre is taken from the on-screen position plus half the width and
                        // height.
                        container.getLocationOnScreen(loc);
                        centerX = loc[0] + container.getWidth() / 2f;
                        centerY = loc[1] + container.getHeight() / 2f;

                        // 2) If you touch too close to the center, do not start the gesture
                        float d0 = (float) Math.hypot(x - centerX, y - centerY);
                        // NaN marks the gesture as ignored; every move event checks for it and
                        // skips.
                        if (d0 < MIN_DISTANCE_FROM_CENTER) {
                            startAngle = Float.NaN;
                            break;
                        }

                        // 3) Angle relative to the center
                        startAngle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
                        // 4) Save current rotation
                        startRotation = container.getRotation();
                        break;
                    }

                    case MotionEvent.ACTION_MOVE: {
                        // 1) If in ACTION_DOWN you decided to ignore, skip
                        if (Float.isNaN(startAngle)) {
                            break;
                        }

                        // 2) Calculate new angle with current coordinates
                        float newAngle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));

                        // 3) Difference between newAngle and startAngle, normalized to [-180,180]
                        float delta = newAngle - startAngle;
                        // Keeps the turn to the short way across the atan2 seam: starting at 170
                        // degrees and moving to -170 gives -340, which becomes 20.
                        if (delta < -180) delta += 360;
                        if (delta > 180)  delta -= 360;

                        // 4) Apply that difference to startRotation
                        container.setRotation(startRotation + delta);
                        break;
                    }

                    // Interception is allowed again once the finger lifts or the gesture is
                    // cancelled.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;

                    default:
                        // Other actions, such as extra pointers, are not consumed.
                        return false;
                }
                return true;
            }
        });
    }

    // Resizing logic
    private void setupResizeLogic(FrameLayout container, ImageView resize) {
        // Dragging the resize handle scales font size for text and layout size for images.
        resize.setOnTouchListener(new View.OnTouchListener() {
            // Smallest image container size in raw pixels.
            private final int MIN_IMAGE_SIZE = 150;
            // Text size bounds in sp, turned into pixels with the display metrics on each move.
            private final int MIN_TEXT_SIZE_SP = 12;
            private final int MAX_TEXT_SIZE_SP = 72;
            // Drag distance in pixels that adds 100 percent to the starting font size.
            private final int ADDITIONAL = 200;


            // Per-gesture state kept between the down and move events of one drag.
            private float initialTextSize;
            private float initialX, initialY;
            private float initialDistance;
            private int initialWidth, initialHeight;
            private boolean isEditText;
            private EditText editText;

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // Prevent the parent from intercepting swipes
                v.getParent().requestDisallowInterceptTouchEvent(true);

                // The EditText lookup is done only on the first touch that finds one. Each gesture
                // scales from the text size at its own touch-down. Image containers keep searching
                // on every event because the result stays null.
                if(!isEditText) {
                    // Get EditText reference for the first time
                    editText = findEditTextInContainer(container);
                    isEditText = (editText != null);
                    if (isEditText) {
                        // Save the text size when starting the gesture.
                        initialTextSize = editText.getTextSize();
                    }
                }

                switch (e.getActionMasked()) {

                    case MotionEvent.ACTION_DOWN:
                        // The size is captured again at each touch-down, so each gesture scales
                        // from the current size rather than the first one.
                        if (isEditText) initialTextSize = editText.getTextSize();
                        initialX = e.getRawX();
                        initialY = e.getRawY();
                        // The starting size supplies the aspect ratio that is kept while scaling.
                        initialWidth = container.getWidth();
                        initialHeight = container.getHeight();
                        // Calculate distance from center to pointer
                        float[] center = getCenterOnScreen(container);
                        // Scaling is relative to this distance, so a drag that starts away from
                        // the centre scales smoothly.
                        initialDistance = distance(center[0], center[1], initialX, initialY);
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // Get current touch position
                        float curX = e.getRawX();
                        float curY = e.getRawY();

                        // Text containers always find an EditText, so they take this branch and
                        // never read the size tags.
                        if (isEditText && editText != null) {
                            float deltaX = curX - initialX;
                            float deltaY = curY - initialY;

                            // Use the larger of horizontal and vertical displacement
                            float delta = Math.max(deltaX, deltaY);

                            // Moving 200px doubles the font size
                            float scaleFactor = 1f + (delta / (float) ADDITIONAL);

                            // Apply scaleFactor to the text size we started with
                            float newSizePx = initialTextSize * scaleFactor;

                            // Handle minimum and maximum text size
                            float minSizePx = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                                    editText.getResources().getDisplayMetrics());
                            // At a scaled density of 2 the bounds are 24 px and 144 px.
                            float maxSizePx = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_SP, MAX_TEXT_SIZE_SP,
                                    editText.getResources().getDisplayMetrics());

                            // Example: from 60 px, a drag of 100 px right and 40 px down takes the
                            // larger value, 100, so scale 1.5 gives 90 px, which stays in range; a
                            // drag of 300 px up-left gives scale -0.5, a negative size that is
                            // clamped to the minimum.
                            float finalSize = Math.max(minSizePx, Math.min(newSizePx, maxSizePx));
                            // The size was computed in pixels, so it is set in pixels to avoid a
                            // second scaling step.
                            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, finalSize);

                            // The width is refitted so the larger or smaller glyphs are not cut
                            // off or padded.
                            NavidadCollageFragment.this.resizeEditTextWidth(editText);

                            // Consumed so the image branch below does not also run.
                            return true;
                        }
                        // Circular resizing for images
                        // Get the center of the container
                        float[] containerCenter = getCenterOnScreen(container);

                        // Calculate current distance from center to finger
                        float currentDistance = distance(
                                containerCenter[0], containerCenter[1],
                                curX, curY
                        );

                        // Calculate scale factor
                        float scale = currentDistance / initialDistance;

                        // Limit scale to avoid extreme values
                        scale = Math.max(0.3f, Math.min(scale, 5.0f));

                        // Calculate new size preserving aspect ratio
                        int newWidth = (int)(initialWidth * scale);
                        // Height is derived from the new width at the starting aspect ratio: a
                        // 300x200 container at scale 1.2 becomes 360x240.
                        int newHeight = (int)(newWidth * ((float)initialHeight / initialWidth));

                        // Ensure it doesn't exceed the maximum size stored in the tag
                        int maxWidth = (Integer) container.getTag(R.id.max_width);
                        // Only image containers reach this point, and createEditableContainer sets
                        // both tags for every non-text container.
                        int maxHeight = (Integer) container.getTag(R.id.max_height);
                        // Width and height are clamped separately, so either one can land on a
                        // bound independently of the other. Example: 150 px minimum, and a max of
                        // 456x356 taken from the tags.
                        newWidth = Math.max(MIN_IMAGE_SIZE, Math.min(newWidth, maxWidth));
                        newHeight = Math.max(MIN_IMAGE_SIZE, Math.min(newHeight, maxHeight));

                        // Check if it reached a limiting size
                        boolean minSuperate = newWidth == MIN_IMAGE_SIZE || newHeight == MIN_IMAGE_SIZE;
                        // With the 456x356 bounds from the tags, 360x240 is applied, but 480x320
                        // clamps the width to 456, so nothing is applied and the container keeps
                        // its last size.
                        boolean maxSuperate = newWidth == maxWidth || newHeight == maxHeight;

                        // Apply new size
                        if(!minSuperate && !maxSuperate) {
                            // The new size goes into the container's layout params; the inner
                            // frame and content stay wrap-content and centred inside it.
                            ViewGroup.LayoutParams params = container.getLayoutParams();
                            params.width = newWidth;
                            params.height = newHeight;
                            container.setLayoutParams(params);
                        }

                        // Move events are consumed so the gesture keeps coming to this handle.
                        return true;

                    default:
                        // Up and other actions return false.
                        return false;
                }
            }

            // Screen centre of the view, computed from its screen location plus half its size.
            private float[] getCenterOnScreen(View v) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                return new float[] {
                        location[0] + v.getWidth() / 2f,
                        location[1] + v.getHeight() / 2f
                };
            }

            // Straight-line distance between the two points, used as the scaling radius.
            private float distance(float x1, float y1, float x2, float y2) {
                float dx = x2 - x1;
                float dy = y2 - y1;
                return (float) Math.sqrt(dx * dx + dy * dy);
            }
        });
    }

    // Drag and select logic
    private void setupInteractions(FrameLayout container) {
        // Handles drag, selection and tap for every container except behind-layer photos.
        container.setOnTouchListener(new View.OnTouchListener() {
            // Offsets between the view position and the finger, so the view moves with the finger
            // without jumping.
            float dX, dY;
            // Save the down point
            private float downX, downY;
            // Threshold for click (in dp)
            private final int TAP_THRESHOLD_DP = 8;
            // Maximum duration for click (in milliseconds)
            private final int TAP_TIMEOUT_MS = 200;
            // Down timestamp
            private long downTime;

            // Convert DP to PX
            private int toPx(int dp) {
                // Rounds the dp value to the nearest pixel with the current density.
                float scale = container.getContext().getResources().getDisplayMetrics().density;
                return (int) (dp * scale + 0.5f);
            }

            @Override
            public boolean onTouch(View v, MotionEvent e) {
                // Stops parents from intercepting while the element is dragged.
                v.getParent().requestDisallowInterceptTouchEvent(true);

                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Record initial point
                        dX = v.getX() - e.getRawX();
                        dY = v.getY() - e.getRawY();
                        downX = e.getRawX();
                        downY = e.getRawY();
                        downTime = System.currentTimeMillis();

                        // If there was another active element, deactivate it
                        if (activeElement != null && activeElement != container) {
                            setCornerVisibility((FrameLayout) activeElement, false);
                        }

                        // Activate the current container
                        activeElement = container;
                        setCornerVisibility(container, true);

                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Move the view
                        float newX = e.getRawX() + dX;
                        float newY = e.getRawY() + dY;
                        // Moving uses translation, so layout params and the gravity set at
                        // creation stay unchanged.
                        v.setX(newX);
                        v.setY(newY);
                        break;

                    case MotionEvent.ACTION_UP:
                    // A cancel is measured like a lift, so a short cancelled touch can also count
                    // as a tap.
                    case MotionEvent.ACTION_CANCEL:
                        // Calculate movement and time difference for distinguishing a click
                        float upX = e.getRawX();
                        float upY = e.getRawY();
                        float dxMove = Math.abs(upX - downX);
                        float dyMove = Math.abs(upY - downY);
                        // Elapsed time since the touch-down, in milliseconds.
                        long timeElapsed = System.currentTimeMillis() - downTime;

                        // If it was a "tap + little movement + time short", do performClick()
                        int thresholdPx = toPx(TAP_THRESHOLD_DP);
                        // It is a tap only if the finger stayed within 8 dp on both axes and
                        // lifted within 200 ms; at density 3 the threshold is 24 px.
                        if (dxMove <= thresholdPx
                                && dyMove <= thresholdPx
                                && timeElapsed <= TAP_TIMEOUT_MS) {
                            // Triggers the container's click listener; for text that refocuses the
                            // EditText, and other containers have none set here.
                            v.performClick();
                        }
                        break;
                }
                // Every action is consumed, so the container receives the whole gesture.
                return true;
            }
        });
    }

    // --- Multiple touch logic
    private void setupMultiTouch(FrameLayout container) {
        // Single-element arrays let the anonymous listeners change state captured from this
        // method.
        final float[] dX = {0f}, dY = {0f};
        final float[] prevRotation = {0f};
        final float[] startRotation = {0f};
        // Mode 0 means idle, 1 one-finger drag, and 2 two-finger scale and rotate.
        final int[] mode = {0};

        ScaleGestureDetector scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override public boolean onScale(ScaleGestureDetector detector) {
                // Scaling applies only once a second finger is down; each factor multiplies the
                // current scale with no upper or lower limit.
                if (mode[0] == 2) { // Only scale in scale mode
                    float sf = detector.getScaleFactor();
                    container.setScaleX(container.getScaleX() * sf);
                    container.setScaleY(container.getScaleY() * sf);
                }
                // Returning true tells the detector to treat this factor as used, so the next
                // factor is measured from the current span.
                return true; // Consume the event
            }
        });

        container.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {

                // Touching the behind photo clears any selection and leaves activeElement null, so
                // the photo itself is never marked as selected.
                if (activeElement != null) {
                    EditText editText = findEditTextInContainer((ViewGroup) activeElement);
                    if(editText != null) editText.clearFocus();
                    setCornerVisibility((FrameLayout) activeElement, false);
                    activeElement = null;
                }

                // Let ScaleGestureDetector analyze the event
                scaleDetector.onTouchEvent(event);

                // Stops parents from intercepting the drag or pinch.
                v.getParent().requestDisallowInterceptTouchEvent(true);

                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // A down event starts a drag only from the idle mode.
                        if (mode[0] == 0) { // Only if not already in another mode
                            mode[0] = 1; // Drag
                            dX[0] = container.getX() - event.getRawX();
                            dY[0] = container.getY() - event.getRawY();
                        }
                        break;

                    case MotionEvent.ACTION_POINTER_DOWN:
                        // Exactly two pointers switch to mode 2; a third finger does not reset the
                        // baseline.
                        if (event.getPointerCount() == 2) { // Two fingers = rotate
                            mode[0] = 2; // Required for scaling and rotation
                            // The finger angle and the container rotation at this moment are the
                            // baseline for later moves.
                            prevRotation[0] = rotation(event);
                            startRotation[0] = container.getRotation();
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // In mode 1 only one-finger moves drag. Lifting one of two fingers leaves
                        // mode 2 with one pointer, so neither branch applies until all fingers
                        // lift.
                        if (mode[0] == 1 && event.getPointerCount() == 1) { // Drag
                            container.setX(event.getRawX() + dX[0]);
                            container.setY(event.getRawY() + dY[0]);
                        } else if (mode[0] == 2 && event.getPointerCount() == 2) { // Rotate
                            float currentRotation = rotation(event);
                            // The container turns by the change in the angle between the two
                            // fingers since the second finger went down.
                            float rotationDelta = currentRotation - prevRotation[0];
                            container.setRotation(startRotation[0] + rotationDelta);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Lifting the last finger, or a cancel, returns to idle so the next
                        // touch-down can start a drag.
                        mode[0] = 0;
                        break;
                }
                return true;
            }

            private float rotation(MotionEvent e) {
                // Fewer than two pointers give 0.
                if (e.getPointerCount() < 2) return 0;
                double deltaX = e.getX(0) - e.getX(1);
                double deltaY = e.getY(0) - e.getY(1);
                // Angle of the line from the second finger to the first, in radians.
                double radians = Math.atan2(deltaY, deltaX);
                // Event coordinates are local to the rotated view, so its rotation is added back.
                return (float) Math.toDegrees(radians) + container.getRotation();
            }
        });
    }

    // --- Find the EditText inside a container
    private EditText findEditTextInContainer(ViewGroup container) {
        // Depth-first search that returns the first EditText found, or null for sticker and photo
        // containers.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            } else if (child instanceof ViewGroup) {
                // Recursively search in nested ViewGroups
                EditText nestedEditText = findEditTextInContainer((ViewGroup) child);
                if (nestedEditText != null) {
                    return nestedEditText;
                }
            }
        }
        return null;
    }

    // --- Search if ViewGroup contains a gallery photo element
    private boolean findIsGalleryInContainer(ViewGroup container) {
        // Depth-first search that follows only the first nested ViewGroup it meets; in a container
        // from createEditableContainer that is the inner frame at index 0, which holds the content
        // view.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child.getTag() == "PhotoElement") {
                return true;
            } else if (child instanceof ViewGroup) {
                // Recursively search in nested ViewGroups
                return findIsGalleryInContainer((ViewGroup) child);
            }
        }
        return false;
    }

    // --- TEXT KEYBOARD BEHAVIOUR
    private void setupKeyboardBehaviour(EditText editText, FrameLayout container) {

        // Show keyboard initially
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Called while the container is still detached; addTextElement asks again after attaching
        // and focusing.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

        // Hide keyboard on 'Done'
        editText.setOnEditorActionListener((v, actionId, event) -> {

            // Handles the Done action and also any non-null key event that is Enter or a key-down.
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getAction() == KeyEvent.ACTION_DOWN))) {

                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // Clearing focus also runs the focus listener below, which shows the corners and
                // opens the text style sheet.
                v.clearFocus();

                // Show the corner buttons again
                if (activeElement instanceof FrameLayout) {
                    // Brings the handles back after editing ends.
                    setCornerVisibility((FrameLayout) activeElement, true);
                }
                // The width is refitted to the final text.
                resizeEditTextWidth(editText);

                // Consumed so the default editor action does not also run.
                return true;
            }

            // Other actions keep their default handling.
            return false;
        });

        editText.setOnFocusChangeListener((v, hasFocus) -> {

            // On losing focus the selected element gets its handles, and the sheet opens on the
            // text tab for colour and font.
            if (!hasFocus) {
                setCornerVisibility((FrameLayout) activeElement, true);
                changeTextStyle();
            }

            // Gaining focus makes this container the selection and shows only its border while
            // typing.
            if (hasFocus) {
                // Deactivate any other element and mark this one as active
                if (activeElement != null && activeElement != container) {
                    setCornerVisibility((FrameLayout) activeElement, false);
                }
                activeElement = container;
                // Handles are hidden so they do not sit over the text during editing.
                setCornerVisibility(container, false);
                setFrameVisibility(container, true);
            }
        });

        // Dynamically resize EditText as user types
        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Width follows each edit; empty text falls back to the hint width.
                resizeEditTextWidth(editText);
            }
        });

        // Clicking container reactivates EditText
        container.setOnClickListener(v -> {
            // Reached through performClick when setupInteractions sees a tap on the container.
            editText.setVisibility(View.VISIBLE);
            editText.requestFocus();
            editText.setSelection(editText.getText().length());

            // Asks to show the keyboard again after the EditText regains focus.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        });

        // Close keyboard when pressing outside
        View root = getView();
        // Each new text element sets this listener again on the root; it acts on whichever view
        // has focus, so one listener covers all texts.
        if (root != null) {
            root.setOnTouchListener((view, event) -> {
                // On a touch-down while a collage text has focus, that text loses focus and the
                // keyboard closes.
                View focused = view.findFocus();
                if (event.getAction() == MotionEvent.ACTION_DOWN && focused instanceof EditText
                        && "TextElement".equals(focused.getTag())) {
                    focused.clearFocus();
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                    }
                    // Show the corner buttons again
                    if (activeElement instanceof FrameLayout) {
                        setCornerVisibility((FrameLayout) activeElement, true);
                    }
                }
                // Returns false, so the root's own click listener still handles the same tap.
                return false;
            });
        }
    }

    // --- Text dynamic width
    private void resizeEditTextWidth(EditText editText) {
        // The paint carries the current typeface and size, so a change of font or size gives a new
        // measured width.
        Paint paint = editText.getPaint();
        String text = editText.getText().toString();

        // Empty text is measured as the hint, so a new element is as wide as its placeholder.
        if (text.isEmpty()) {
            text = editText.getHint().toString();
        }

        // Measure text width pixels
        float textWidth = paint.measureText(text);

        // Add a little margin
        float extraMargin = 40f;
        // Width is the text width plus both paddings plus 40 px; 300 px of text with 12 px padding
        // on each side gives 364.
        int newWidth = (int) (textWidth + editText.getPaddingLeft()
                + editText.getPaddingRight() + extraMargin);

        // Set width programmatically
        editText.setWidth(newWidth);
    }

    // --- Change text style
    private void changeTextStyle() {
        // Reached when a text loses focus, so the sheet opens on the colour and font panel.
        changeTabBarBottomSheet(BottomSheetTabs.TEXT);
        bottomSheetDialog.show();
    }

    // --- BOTTOM SHEET
    private enum ElementType {TEXT, DRAWABLE, GALLERY}
    /**
     * Tab names passed to changeTabBarBottomSheet; the photo tab opens the gallery directly
     * instead.
     */
    private enum BottomSheetTabs {TEXT, STICKERS, PHOTO, MUSIC}
    /**
     * Content view of the sheet, read by changeTabBarBottomSheet on every tab switch.
     */
    private View bottomSheetView;

    /**
     * Builds the sheet once and wires every button; the arrays below are indexed by child
     * position, so their order must match the child order of the matching layout.
     */
    private void createBottomSheet() {
        // Entry i is added when the sticker grid child at position i is tapped, so this array
        // needs at least as many entries as the grid has children.
        int[] iconStickers = {
                R.drawable.navidad_sticker_1, R.drawable.navidad_sticker_2,
                R.drawable.navidad_sticker_3, R.drawable.navidad_sticker_4,
                R.drawable.navidad_sticker_12, R.drawable.navidad_sticker_13,
                R.drawable.navidad_sticker_14, R.drawable.navidad_sticker_15,
                R.drawable.navidad_sticker_5, R.drawable.navidad_sticker_6,
                R.drawable.navidad_sticker_7, R.drawable.navidad_sticker_8,
                R.drawable.navidad_sticker_9, R.drawable.navidad_sticker_10, R.drawable.navidad_sticker_11
        };
        // Entry i applies to the child at position i of the colour row, counting every child, not
        // only the FrameLayouts.
        int[] colors = {
                R.color.navidad_bottom_sheet_color_1, R.color.navidad_bottom_sheet_color_2,
                R.color.navidad_bottom_sheet_color_3, R.color.navidad_bottom_sheet_color_4,
                R.color.navidad_bottom_sheet_color_5, R.color.navidad_bottom_sheet_color_6,
                R.color.navidad_bottom_sheet_color_7
        };
        // Font list indexed by the child position in the font row.
        int[] fonts = {
                R.font.guthen_bloots_alt1, R.font.telefonica_regular,
                R.font.telefonica_bold, R.font.onair_italic
        };
        // Entry i plays for music row i in the list.
        int[] audios = {
                R.raw.navidad_bottom_sheet_musica_1, R.raw.navidad_bottom_sheet_musica_2,
                R.raw.navidad_bottom_sheet_musica_3, R.raw.navidad_bottom_sheet_musica_4,
                R.raw.navidad_bottom_sheet_musica_5, R.raw.navidad_bottom_sheet_musica_6
        };

        // The dialog is tied to the host activity, which must be attached when this runs.
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetView = getLayoutInflater().inflate(R.layout.fragment_navidad_bottom_sheet,null);
        bottomSheetDialog.setContentView(bottomSheetView);
        // No dimming, so the collage stays fully visible behind the sheet.
        bottomSheetDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        bottomSheetDialog.getWindow().setDimAmount(0f);
        // Not touch-modal lets touches outside the sheet reach the fragment, so elements can still
        // be moved while the sheet is open.
        bottomSheetDialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        );
        // Also asks for an outside-touch event when a touch lands outside the sheet.
        bottomSheetDialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        );

        View botton_close = bottomSheetView.findViewById(R.id.button_close);
        // After setContentView, the content's parent is the sheet container that
        // BottomSheetBehavior controls.
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from((View) bottomSheetView.getParent());

        // The close handle hides the sheet on a downward drag.
        botton_close.setOnTouchListener(new View.OnTouchListener() {
            private float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = event.getRawY();
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        float deltaY = event.getRawY() - startY;
                        // Any downward movement hides the sheet; moving up does nothing.
                        if (deltaY > 0f) {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        }
                        return true;

                    default:
                        // Other actions are not consumed.
                        return false;
                }
            }
        });

        FrameLayout frameLayoutTabs = bottomSheetView.findViewById(R.id.TabBar);
        LinearLayout linearLayoutTabs = frameLayoutTabs.findViewById(R.id.TabBarContent);
        LinearLayout textTabButton = linearLayoutTabs.findViewById(R.id.TabText);
        LinearLayout stickerTabButton = linearLayoutTabs.findViewById(R.id.TabStickers);
        LinearLayout photoTabButton = linearLayoutTabs.findViewById(R.id.TabPhoto);
        LinearLayout musicTabButton = linearLayoutTabs.findViewById(R.id.TabMusic);
        GridLayout stickerGridLayout = bottomSheetView.findViewById(R.id.StickerGrid);

        // TAB LOGIC
        textTabButton.setOnClickListener(v -> {
            // The tab is restyled before the checks below, so the text panel shows even when a new
            // text is created.
            changeTabBarBottomSheet(BottomSheetTabs.TEXT);

            // With nothing selected, the text tab closes the sheet and adds a new text element.
            if(activeElement == null) {
                bottomSheetDialog.dismiss();
                addTextElement();
            }

            // If a non-text element is selected, the selection moves to the last text element that
            // was created, if there is one.
            if(activeElement != null && activeTextElement != null && findEditTextInContainer((FrameLayout) activeElement) == null) {
                // The previous selection loses its handles before the text container gains them.
                setCornerVisibility((FrameLayout) activeElement, false);
                activeElement = activeTextElement;
                setCornerVisibility((FrameLayout) activeElement, true);
            }
        });
        stickerTabButton.setOnClickListener(v -> {
            changeTabBarBottomSheet(BottomSheetTabs.STICKERS);
        });
        // The photo tab closes the sheet and goes straight to the gallery.
        photoTabButton.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            openGallery();
        });
        musicTabButton.setOnClickListener(v -> {
            changeTabBarBottomSheet(BottomSheetTabs.MUSIC);
        });

        // TEXT COLORS
        LinearLayout linearLayoutColors = bottomSheetView.findViewById(R.id.TextColors);
        // Counted once; layout children are not added or removed at runtime.
        int linearLayoutColorsChildsCount = linearLayoutColors.getChildCount();

        for (int i = 0 ; i < linearLayoutColorsChildsCount ; i++) {
            View child = linearLayoutColors.getChildAt(i);
            // Only FrameLayout children are colour buttons, while the index stays the child
            // position.
            if (child instanceof FrameLayout) {
                final int index = i;
                child.setOnClickListener(v -> {

                    // Colours apply only when the selected element contains an EditText; stickers
                    // and photos ignore them.
                    if(activeElement != null) {
                        EditText editText = findEditTextInContainer((FrameLayout) activeElement);
                        if (editText != null) {
                            // The colour resource is turned into a colour value with the current
                            // theme.
                            editText.setTextColor(ContextCompat.getColor(getContext(), colors[index]));
                        }
                    }

                });
            }
        }

        // TEXT TYPES
        LinearLayout linearLayoutTypes = bottomSheetView.findViewById(R.id.TextTypes);
        int linearLayoutTypesChildsCount = linearLayoutTypes.getChildCount();

        for (int i = 0 ; i < linearLayoutTypesChildsCount ; i++) {
            View child = linearLayoutTypes.getChildAt(i);
            if (child instanceof FrameLayout) {
                final int index = i;
                child.setOnClickListener(v -> {

                    if(activeElement != null) {
                        EditText editText = findEditTextInContainer((FrameLayout) activeElement);
                        if (editText != null) {
                            // The font changes glyph widths, so the width is refitted right after.
                            Typeface myTypeface = ResourcesCompat.getFont(getContext(), fonts[index]);
                            editText.setTypeface(myTypeface);
                            resizeEditTextWidth(editText);
                        }
                    }
                });
            }
        }

        // STICKERS
        int stickerGridLayoutChildsCount = stickerGridLayout.getChildCount();
        // Every grid child becomes tappable, whatever its type.
        for (int i = 0 ; i < stickerGridLayoutChildsCount ; i++) {
            View child = stickerGridLayout.getChildAt(i);
            child.setClickable(true);
            child.setFocusable(true);
            final int index = i;
            child.setOnClickListener(v -> {
                // The sticker is added before the sheet is dismissed, so it appears selected on
                // the collage.
                addDrawableElement(iconStickers[index]);
                bottomSheetDialog.dismiss();
            });
        }

        // MUSIC
        LinearLayout linearLayoutMusic = bottomSheetView.findViewById(R.id.Music);
        int linearLayoutMusicChildsCount = linearLayoutMusic.getChildCount();

        // Each music row is cast to LinearLayout, and its controls are found by tag rather than
        // id.
        for (int i = 0 ; i < linearLayoutMusicChildsCount ; i++) {
            LinearLayout musicItem = (LinearLayout) linearLayoutMusic.getChildAt(i);
            ImageView playIcon = musicItem.findViewWithTag("MediaPlayerActions");
            TextView titleView = musicItem.findViewWithTag("MusicTitle");
            TextView remainingTV = musicItem.findViewWithTag("MusicRemaining");
            SeekBar seekbar = musicItem.findViewWithTag("MusicSeekBar");

            playIcon.setClickable(true);
            playIcon.setFocusable(true);
            final int index = i;
            // Tapping play previews a track inside the sheet; the same player is the one later
            // used for export.
            playIcon.setOnClickListener(v -> {
                // 1) If the audio being clicked is the same already open:
                if (activeMP != null && activeRawId == audios[index]) {
                    if (activeMP.isPlaying()) {
                        activeMP.pause();
                        playIcon.setImageResource(R.drawable.navidad_bottom_sheet_button_play);
                    } else {
                        activeMP.start();
                        playIcon.setImageResource(R.drawable.navidad_bottom_sheet_button_pause);
                    }
                } else {
                    // 2) If there is another audio open, stop it:
                    if (activeMP != null) {
                        // Another track is stopped and freed, and its row is reset before the new
                        // one loads.
                        activeMP.stop();
                        activeMP.release();
                        resetPreviousItemUI();
                    }

                    activeRawId = audios[index];
                    activeMP = MediaPlayer.create(bottomSheetDialog.getContext(), audios[index]);
                    activePlayIcon = playIcon;
                    activeSeekbar = seekbar;
                    activeRemainingTV = remainingTV;

                    // The seek bar range is the duration in milliseconds, matching
                    // getCurrentPosition values.
                    activeSeekbar.setMax(activeMP.getDuration());
                    activeSeekbar.setVisibility(View.VISIBLE);

                    // The time label starts at 00:00 for the new track.
                    updateTimerText(0, activeRemainingTV);

                    activeMP.start();
                    playIcon.setImageResource(R.drawable.navidad_bottom_sheet_button_pause);

                    // 3) Runnable to update seekbar and current time
                    handler.removeCallbacks(updateUIRunnable);
                    // This replaces the previous runnable, which was removed above, so one loop
                    // polls the player.
                    updateUIRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Once the player is gone the loop ends without reposting.
                            if (activeMP == null) return;
                            // A paused player keeps the loop alive without updating the seek bar.
                            if (activeMP.isPlaying()) {
                                int cur = activeMP.getCurrentPosition();
                                activeSeekbar.setProgress(cur);
                                // The label shows elapsed time: 75500 ms gives 75 s, shown as
                                // 01:15.
                                updateTimerText(cur / 1000, activeRemainingTV);
                            }
                            // Polls again every 500 ms.
                            handler.postDelayed(this, 500);
                        }
                    };
                    handler.post(updateUIRunnable);

                    // 4) When track ends, reset UI
                    activeMP.setOnCompletionListener(mp -> {
                        // On completion the row returns to play and the seek bar is hidden.
                        playIcon.setImageResource(R.drawable.navidad_bottom_sheet_button_play);
                        activeSeekbar.setProgress(0);
                        // After completion the label shows the full length: 95000 ms gives 01:35.
                        int duracion = mp.getDuration() / 1000;
                        updateTimerText(duracion, activeRemainingTV);
                        activeSeekbar.setVisibility(View.GONE);
                    });
                }
            });

            // TITLE
            titleView.setClickable(true);
            titleView.setFocusable(true);
            // Tapping the title chooses the track for export: any player is freed, the new one is
            // loaded but not started, and the title row appears. A polling loop still scheduled
            // keeps running but updates nothing while the new player is not playing.
            titleView.setOnClickListener(v -> {
                if (activeMP != null) {
                    activeMP.release();
                }
                activeRawId = audios[index];
                activeMP = MediaPlayer.create(bottomSheetDialog.getContext(), audios[index]);

                ((TextView)frameActiveMusic.findViewById(R.id.ActiveMusicText)).setText(titleView.getText());
                frameActiveMusic.setVisibility(View.VISIBLE);

                // Close the dialog
                bottomSheetDialog.dismiss();
            });

            // REMAINING TIME
            remainingTV.setClickable(true);
            remainingTV.setFocusable(true);
            // Tapping the time label does the same as tapping the title.
            remainingTV.setOnClickListener(v -> {
                if (activeMP != null) {
                    activeMP.release();
                }
                activeRawId = audios[index];
                activeMP = MediaPlayer.create(bottomSheetDialog.getContext(), audios[index]);

                ((TextView)frameActiveMusic.findViewById(R.id.ActiveMusicText)).setText(titleView.getText());
                frameActiveMusic.setVisibility(View.VISIBLE);

                // Close the dialog
                bottomSheetDialog.dismiss();
            });
        }
    }

    /**
     * Splits seconds into minutes and seconds with two-digit padding: 125 gives 02:05.
     */
    private void updateTimerText(int timeInSec, TextView timerView) {
        int minutes = timeInSec / 60;
        int seconds = timeInSec % 60;
        timerView.setText(String.format("%02d:%02d", minutes, seconds));
    }

    /**
     * Restores the idle look of the row that was previewing; each field is checked because none is
     * set before the first preview.
     */
    private void resetPreviousItemUI() {
        // Reset icon to "play"
        if (activePlayIcon != null) {
            activePlayIcon.setImageResource(R.drawable.navidad_bottom_sheet_button_play);
        }
        // Reset seekbar
        if (activeSeekbar != null) {
            activeSeekbar.setProgress(0);
            activeSeekbar.setVisibility(View.GONE);
        }
        // Reset timer
        if (activeRemainingTV != null) {
            updateTimerText(0, activeRemainingTV);
        }
    }

    // TAB LOGIC
    private void changeTabBarBottomSheet(BottomSheetTabs selected) {
        // Grey label colour used for every tab that is not selected.
        int color = ContextCompat.getColor(getContext(), R.color.bottom_sheet_label_inactive);
        FrameLayout frameLayoutTabs = bottomSheetView.findViewById(R.id.TabBar);
        LinearLayout linearLayoutTabs = frameLayoutTabs.findViewById(R.id.TabBarContent);

        LinearLayout textTabButton = linearLayoutTabs.findViewById(R.id.TabText);
        LinearLayout stickerTabButton = linearLayoutTabs.findViewById(R.id.TabStickers);
        LinearLayout photoTabButton = linearLayoutTabs.findViewById(R.id.TabPhoto);
        LinearLayout musicTabButton = linearLayoutTabs.findViewById(R.id.TabMusic);
        LinearLayout textLinearLayout = bottomSheetView.findViewById(R.id.Text);
        GridLayout stickerTabLayout = bottomSheetView.findViewById(R.id.StickerGrid);
        LinearLayout musicLinearLayout = bottomSheetView.findViewById(R.id.Music);


        // Each branch styles the selected tab white with black label and active icon, restyles the
        // others as inactive, and shows only the matching panel. The photo tab keeps the plain
        // background in every branch.
        if(selected == BottomSheetTabs.TEXT) {
            textTabButton.setBackgroundResource(R.drawable.navidad_bg_rounded__white);
            ((ImageView)textTabButton.findViewById(R.id.bottomSheetButtonImageText)).setImageResource(R.drawable.navidad_bottom_sheet_button_text__active);
            ((TextView)textTabButton.findViewById(R.id.bottomSheetButtonLabelText)).setTextColor(Color.BLACK);

            stickerTabButton.setBackgroundResource(R.drawable.navidad_bg_rounded);
            ((ImageView)stickerTabButton.findViewById(R.id.bottomSheetButtonImageSticker)).setImageResource(R.drawable.navidad_bottom_sheet_button_sticker__inactive);
            ((TextView)stickerTabButton.findViewById(R.id.bottomSheetButtonLabelSticker)).setTextColor(color);

            photoTabButton.setBackgroundResource(R.drawable.navidad_bg_rounded);

            musicTabButton.setBackgroundResource(R.drawable.navidad_bg_rounded);
            ((ImageView)musicTabButton.findViewById(R.id.bottomSheetButtonImageMusic)).setImageResource(R.drawable.navidad_bottom_sheet_button_music__inactive);
            ((TextView)musicTabButton.findViewById(R.id.bottomSheetButtonLabelMusic)).setTextColor(color);

            // Shows the colour and font panel and hides the other two.
            textLinearLayout.setVisibility(View.VISIBLE);
            stickerTabLayout.setVisibility(View.GONE);
            musicLinearLayout.setVisibility(View.GONE);
        }

        // Sticker tab selected: sticker grid shown, text and music panels hidden.
        if(selected == BottomSheetTabs.STICKERS) {
            textTabButton.setBackgroundResource(R.drawable.navidad_bg_rounded);
            ((ImageView)textTabButton.findViewById(R.id.bottomSheetButtonImageText)).setImageResource(R.drawable.navidad_bottom_sheet_button_text__inactive);
            ((TextView)textTabButton.findViewById(R.id.bottomSheetButtonLabelText)).setTextColor(color);

            stickerTabButton.setBackgroundResource(R.drawable.navidad_bg_rounded__white);
            ((ImageView)stickerTabButton.findViewById(R.id.bottomSheetButtonImageSticker)).setImageResource(R.drawable.navidad_bottom_sheet_button_sticker__active);
            ((TextView)stickerTabButton.findViewById(R.id.bottomSheetButtonLabelSticker)).setTextColor(Color.BLACK);

            photoTabButton.setBackgroundResource(R.drawable.navidad_bg_rounded);

            musicTabButton.setBackgroundResource(R.drawable.navidad_bg_rounded);
            ((ImageView)musicTabButton.findViewById(R.id.bottomSheetButtonImageMusic)).setImageResource(R.drawable.navidad_bottom_sheet_button_music__inactive);
            ((TextView)musicTabButton.findViewById(R.id.bottomSheetButtonLabelMusic)).setTextColor(color);

            textLinearLayout.setVisibility(View.GONE);
            stickerTabLayout.setVisibility(View.VISIBLE);
            musicLinearLayout.setVisibility(View.GONE);
        }

        // Music tab selected: music list shown, text and sticker panels hidden.
        if(selected == BottomSheetTabs.MUSIC) {
            textTabButton.setBackgroundResource(R.drawable.navidad_bg_rounded);
            ((ImageView)textTabButton.findViewById(R.id.bottomSheetButtonImageText)).setImageResource(R.drawable.navidad_bottom_sheet_button_text__inactive);
            ((TextView)textTabButton.findViewById(R.id.bottomSheetButtonLabelText)).setTextColor(color);

            stickerTabButton.setBackgroundResource(R.drawable.navidad_bg_rounded);
            ((ImageView)stickerTabButton.findViewById(R.id.bottomSheetButtonImageSticker)).setImageResource(R.drawable.navidad_bottom_sheet_button_sticker__inactive);
            ((TextView)stickerTabButton.findViewById(R.id.bottomSheetButtonLabelSticker)).setTextColor(color);

            photoTabButton.setBackgroundResource(R.drawable.navidad_bg_rounded);

            musicTabButton.setBackgroundResource(R.drawable.navidad_bg_rounded__white);
            ((ImageView)musicTabButton.findViewById(R.id.bottomSheetButtonImageMusic)).setImageResource(R.drawable.navidad_bottom_sheet_button_music__active);
            ((TextView)musicTabButton.findViewById(R.id.bottomSheetButtonLabelMusic)).setTextColor(Color.BLACK);

            textLinearLayout.setVisibility(View.GONE);
            stickerTabLayout.setVisibility(View.GONE);
            musicLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    // --- SAVING AND SHARING
    private void saveAndShare(View view) {

        // The selection is cleared first so the border, handles and text cursor are not drawn into
        // the capture.
        if (activeElement != null) {
            EditText editText = findEditTextInContainer((ViewGroup) activeElement);
            if(editText != null) editText.clearFocus();
            setCornerVisibility((FrameLayout) activeElement, false);
        }

        FrameLayout root = collageFrame;
        // The bitmap matches the collage frame size; Bitmap.createBitmap throws if the width or
        // height is 0.
        Bitmap bitmap = Bitmap.createBitmap(
                root.getWidth(),
                root.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        // Draws the frame and all its children, both layers and the background, into the bitmap.
        root.draw(canvas);

        // A loaded player, from preview or from choosing a title, means video; with none, or after
        // the delete button, the export is an image.
        if(activeMP == null) {
            generateImage(bitmap);
        } else {
            generateVideo(bitmap, view);
        }
    }

    /**
     * Any exception from the save is rethrown unchecked on the click's thread.
     */
    private void generateImage(Bitmap bitmap) {
        try {
            ImageGenerator.saveBitmapToGallery(getContext(), bitmap);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void generateVideo(Bitmap bitmap, View view) {
        try {
            // The raw track id and the root view go to the video builder with the captured frame.
            VideoGenerator.createVideoFromLayout(getContext(), bitmap, activeRawId, view);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
