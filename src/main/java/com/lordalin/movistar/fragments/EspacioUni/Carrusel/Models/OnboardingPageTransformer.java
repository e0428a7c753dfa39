package com.lordalin.movistar.fragments.EspacioUni.Carrusel.Models;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.lordalin.movistar.R;

/**
 * Animates only the person image inside each page, not the page itself; pages without that image
 * are left untouched.
 */
public class OnboardingPageTransformer implements ViewPager2.PageTransformer {

    private static final float ENTRY_TRANSLATION_Y_FACTOR = 0.05f;
    private static final float ENTRY_BASE_SCALE = 0.85f;
    private static final float EXIT_SLIDE_FACTOR = 0.75f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        ImageView imageView = page.findViewById(R.id.imageView_person_item);

        if (imageView == null) {
            return;
        }

        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        int imageHeight = imageView.getHeight();

        // The tag is set by OnboardingPagerAdapter to the adapter position, so pageType is the
        // page index. Untagged pages get the generic transform.
        Object tag = page.getTag();
        int pageType = -1;
        if (tag instanceof Integer) {
            pageType = (Integer) tag;
        } else {
            defaultPageTransform(imageView, position, pageWidth);
            return;
        }

        // Pages 1 and 2 pivot at the bottom center, so their entry scale grows upward from the
        // image's base.
        if (pageType == 1 || pageType == 2) {
            if (imageHeight > 0) {
                imageView.setPivotX(imageView.getWidth() / 2f);
                imageView.setPivotY(imageHeight);
            } else {
                // Aún sin medir: se fija el pivote cuando la vista tenga altura
                page.post(() -> {
                    if (imageView.getHeight() > 0) {
                        imageView.setPivotX(imageView.getWidth() / 2f);
                        imageView.setPivotY(imageView.getHeight());
                    }
                });
            }
        }

        // Pages more than one step away are hidden and fully reset, so a recycled view never keeps
        // a partial transform.
        if (position < -1 || position > 1) {
            imageView.setAlpha(0f);
            imageView.setTranslationX(0f);
            imageView.setTranslationY(0f);
            imageView.setScaleX(1f);
            imageView.setScaleY(1f);
        } else if (position == 0) {
            imageView.setAlpha(1f);
            imageView.setTranslationX(0f);
            imageView.setTranslationY(0f);
            imageView.setScaleX(1f);
            imageView.setScaleY(1f);
        } else {
            float absPos = Math.abs(position);

            if (position < 0) { // Saliendo: La imagen se desliza a la izquierda y se desvanece
                imageView.setAlpha(1 - absPos);
                // Positive shift works against the page's own leftward scroll. For example,
                // position -0.5 with width 1000 gives +375 px, so the image lags behind and has
                // alpha 0.5.
                imageView.setTranslationX(pageWidth * -position * EXIT_SLIDE_FACTOR);
                imageView.setTranslationY(0f);
                imageView.setScaleX(1f);
                imageView.setScaleY(1f);

            } else if (position > 0) { // Animación de entrada
                if (pageType == 1 || pageType == 2) { // Animación personalizada para las imágenes deseadas
                    // Falls back to the page height while the image is still unmeasured.
                    float effectiveImageHeight = imageHeight > 0 ? imageHeight : pageHeight;

                    imageView.setAlpha(1 - position);

                    // Desplazamiento vertical: mueve la imagen hacia abajo (su posición base)
                    imageView.setTranslationY(effectiveImageHeight * ENTRY_TRANSLATION_Y_FACTOR * position);

                    // Escala: la imagen empieza un poco más pequeña y llega a 1f
                    float scaleFactor = ENTRY_BASE_SCALE + (1 - ENTRY_BASE_SCALE) * (1 - position);
                    imageView.setScaleX(scaleFactor);
                    imageView.setScaleY(scaleFactor);

                    imageView.setTranslationX(0f); // No hay deslizamiento horizontal para estas imágenes

                } else {
                    // Si no es pageType 1 o 2, se aplica la transformación genérica
                    defaultPageTransform(imageView, position, pageWidth);
                }
            }
        }
    }

    // Un método auxiliar para una transformación genérica si no es pageType 1 o 2
    private void defaultPageTransform(View page, float position, int pageWidth) {
        // A shift of width * -position cancels the page scroll, so the image stays fixed while it
        // fades. The alpha clamp matters when this is called from the untagged path, where
        // position can exceed 1.
        page.setTranslationX(pageWidth * -position);
        page.setAlpha( Math.max(0f, 1 - Math.abs(position)));
        page.setTranslationY(0f);
        page.setScaleX(1f);
        page.setScaleY(1f);
    }
}
