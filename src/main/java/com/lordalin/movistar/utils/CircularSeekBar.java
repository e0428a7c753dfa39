/*
 * Draws a half-circle gauge whose center sits on the view's bottom edge, and turns touches on its
 * upper half into a progress value snapped to the nearest configured stop. onDraw recomputes the
 * center and radius on every frame and stores them in fields that onTouchEvent reads later, so
 * touches are mapped with the geometry of the last draw. Progress maps linearly onto 0..180
 * degrees clockwise from the left end, and the thumb and stop dots use that same mapping.
 */
package com.lordalin.movistar.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.PlanAtuRitmo;

import java.util.List;

public class CircularSeekBar extends View {

    private Paint circlePaint;
    private Paint progressPaint;
    private Paint thumbPaint;

    private float centerX, centerY;
    private int radius;
    private int max = 100;
    private int progress = 0;

    private OnProgressChangeListener listener;
    private List<PlanAtuRitmo> planAtuRitmo;
    private Paint dotPaint;
    private int[] stops;

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Configuración base
        circlePaint = new Paint();
        circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.azulOscuroClub));
        circlePaint.setStyle(Paint.Style.STROKE);
        // Stroke widths are raw pixels and are not scaled for density. The background and progress
        // arcs share the same width, so the progress arc exactly covers part of the background
        // arc.
        circlePaint.setStrokeWidth(70);
        circlePaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setColor(ContextCompat.getColor(getContext(),R.color.ColorButtonLogin));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(70);
        progressPaint.setAntiAlias(true);

        thumbPaint = new Paint();
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setStrokeWidth(50);
        thumbPaint.setAntiAlias(true);

        dotPaint = new Paint();
        dotPaint.setColor(ContextCompat.getColor(getContext(),R.color.ColorButtonLogin));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        centerX = getWidth() / 2f;
        // centerY is the bottom edge, so the 180-to-360 degree arc (left, over the top, to the
        // right in the canvas's clockwise angles) forms the upper half of a circle resting on that
        // edge.
        centerY = getHeight();
        // The radius is the smaller of half the width and the full height, less 30 px. For
        // example, a 600x400 view gives centerX 300, centerY 400 and radius 270.
        radius = (int) (Math.min(centerX, centerY) - 30);

        RectF rect = new RectF(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
        );

        // Dibuja el arco completo
        canvas.drawArc(rect, 180, 180, false, circlePaint);

        // Dibuja el arco del progreso
        float sweepAngle = (progress * 180f) / max;
        // Progress 50 of max 100 sweeps 90 degrees.
        canvas.drawArc(rect, 180, sweepAngle, false, progressPaint);

        // Dibuja el punto móvil
        double angleRadian = Math.toRadians(180 + sweepAngle);
        // With the numbers above the thumb angle is 270, where cos is 0 and sin is -1, so the
        // thumb is drawn at (300, 130), the top of the arc.
        float thumbX = (float) (centerX + radius * Math.cos(angleRadian));
        float thumbY = (float) (centerY + radius * Math.sin(angleRadian));
        canvas.drawCircle(thumbX, thumbY, 40, thumbPaint);

        // Dibuja los puntos de parada
        for (int stop : stops) {
            // Stops must be set before the first draw, because this loop reads the array directly.
            float angle = (stop * 180f) / max;
            double angleRadStop = Math.toRadians(180 + angle);
            float stopX = (float) (centerX + radius * Math.cos(angleRadStop));
            float stopY = (float) (centerY + radius * Math.sin(angleRadStop));
            canvas.drawCircle(stopX, stopY, 25, dotPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // Calcular la distancia desde el centro
        double deltaX = x - centerX;
        // Screen y grows downward, so touches above the center give atan2 results from -180 (left)
        // through -90 (straight up) to 0 (right).
        double deltaY = y - centerY;

        // Calcular el ángulo en radianes y convertir a grados
        double angle = Math.atan2(deltaY, deltaX);
        double degrees = Math.toDegrees(angle);

        // Asegurarse de que el ángulo esté entre 180 y 360 grados
        if (degrees >= -180 && degrees <= 0) {
            // Actualizar el progreso basado en el ángulo
            progress = (int) (max * ((float) (degrees + 180) / 180f));
            // Adding 180 shifts the angle into 0..180 before scaling. A touch straight above the
            // center gives -90, which becomes progress (int)(100 * 90 / 180) = 50 with max 100;
            // stops {0, 30, 60, 100} then snap it to 60.
            progress = getNearestStop(progress);  // Ajustar el progreso al stop más cercano

            // The listener runs on every accepted event, including moves that land on the same
            // stop again.
            if (listener != null) {
                listener.onProgressChanged(progress);
            }

            invalidate();  // Redibujar la vista
        }

        // Touches below the center line are also consumed, so the view keeps receiving the rest of
        // the gesture.
        return true;  // Indicar que hemos manejado el evento
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Sets the value directly, without snapping to a stop or calling the listener.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setPlanAtuRitmo(List<PlanAtuRitmo> planAtuRitmo) {
        this.planAtuRitmo = planAtuRitmo;
    }


    public void setStops(int[] values) {
        this.stops = values;
    }

    /**
     * The strict comparison keeps the earlier stop on ties, so 45 between stops 30 and 60 returns
     * 30. At least one stop is required.
     */
    private int getNearestStop(int currentProgress) {
        int nearestStop = stops[0];
        int minDistance = Math.abs(currentProgress - nearestStop);

        for (int stop : stops) {
            int distance = Math.abs(currentProgress - stop);
            if (distance < minDistance) {
                minDistance = distance;
                nearestStop = stop;
            }
        }
        return nearestStop;
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public interface OnProgressChangeListener {
        void onProgressChanged(int progress);
    }
}
