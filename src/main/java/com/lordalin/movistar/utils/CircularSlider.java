/*
 * Draws a semicircular track with a fixed set of stops and a thumb that always rests on exactly
 * one of them, identified by currentIndex. onSizeChanged derives the center, radius and arc bounds
 * from the padded size. recomputeStops then turns stopValues into stopAngles, and rebuildGradient
 * builds a sweep shader from those angles; every setter that changes values, mode, colors or
 * angles reruns these steps in the same order. onDraw only reads this prepared geometry. Touches
 * become an angle, are snapped to the nearest stop and go through setCurrentIndex, which calls the
 * listener only when the index actually changes.
 */
package com.lordalin.movistar.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.PlanAtuRitmo;

import java.util.Arrays;
import java.util.List;

/**
 * Slider circular con múltiples "paradas" (p.ej. 100, 120, 150...).
 * Permite definir los valores de las paradas (stops).
 * Comportamientos:
 *  - setStopValues(int[]): pasa valores personalizados (al menos 2).
 *  - Opción StopMode.EQUAL_SPACING (por defecto) o PROPORTIONAL (ubica según el valor)
 *
 * API resumida:
 *  - setStopValues(int[])
 *  - setStopMode(StopMode)
 *  - setCurrentIndex(int, boolean)  / getCurrentIndex()
 *  - setCurrentValue(int, boolean)  / getCurrentValue()
 *  - setOnValueChangeListener(listener)
 *  - setTrackWidthDp(float), setThumbRadiusDp(float)
 *  - setGradientColors(int[] colors)
 */
public class CircularSlider extends View {

    public enum StopMode { EQUAL_SPACING, PROPORTIONAL }

    public interface OnValueChangeListener {
        void onValueChanged(int index, int value);
    }

    private OnValueChangeListener valueChangeListener;
    // ---- Config visual
    private float trackWidthPx;          // grosor del arco
    private float thumbRadiusPx;         // radio del thumb
    private int trackBgColor = Color.parseColor("#22000000"); // gris bajo el arco
    private int[] gradientColors;
    private int tickColor = 0xFFFFFFFF;  // color de ticks/dot
    private List<PlanAtuRitmo> planAtuRitmo;


    // ---- Paints
    private Paint trackPaint;        // arco con gradiente
    private Paint bgPaint;           // fondo del arco
    private Paint tickPaint;         // ticks
    private Paint thumbPaint;        // thumb

    // ---- Geometría
    private float startAngle = 180f; // punto de inicio en grados (izquierda)
    /**
     * Angles follow the canvas convention: 0 is at 3 o'clock and values grow clockwise. A start of
     * 180 with a sweep of 180 therefore runs from the left end, over the top, to the right end.
     */
    private float sweepAngle = 180f; // 180f para semicírculo
    private float cx, cy;            // centro del arco
    private float radius;            // radio del arco (centro del track)
    private RectF arcRect = new RectF();
    private SweepGradient sweepGradient;
    private final Matrix gradientMatrix = new Matrix();
    /**
     * Each entry is a fraction of a full turn, one per gradient color, as SweepGradient expects.
     */
    private float[] gradientPositions;

    // ---- Stops / valores
    private int[] stopValues = new int[]{0, 20, 40, 60, 80, 120}; // por defecto 6 stops
    /**
     * Stays null until recomputeStops first runs; until then onDraw and angleToNearestStop fall
     * back to uniform spacing.
     */
    private float[] stopAngles;      // ángulo calculado para cada stop
    /**
     * Index into stopValues and stopAngles.
     */
    private int currentIndex = 0;
    private int max = 100;
    private StopMode stopMode = StopMode.EQUAL_SPACING;

    public CircularSlider(Context context) {
        this(context, null);
    }

    public CircularSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // initDefault must run first, because initPaints reads trackWidthPx for the stroke widths.
        initDefault();
        initPaints();
    }

    public void setStops(int[] values) {
        // Unlike setStopValues, this keeps the caller's array and does not recompute stopAngles or
        // the gradient. The old angles stay until a size change or another setter recomputes them.
        // A null array leaves the index unchanged.
        this.stopValues = values;
        if (values != null) currentIndex = clampIndex(currentIndex);
    }

    /** Permite definir el máximo del slider. */
    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /** Permite asignar los planes en el slider. */
    public void setPlanAtuRitmo(List<PlanAtuRitmo> planAtuRitmo) {
        this.planAtuRitmo = planAtuRitmo;
    }

    private void initDefault() {
        // At density 2 these give a 52 px track and a 44 px thumb radius.
        trackWidthPx = dp(26);
        thumbRadiusPx = dp(22);
        gradientColors = new int[]{
                Color.parseColor("#0B2739"),
                Color.parseColor("#0B2739"),
                Color.parseColor("#0B2739"),
                Color.parseColor("#019DF4"),
                Color.parseColor("#019DF4"),
                Color.parseColor("#019DF4")
        };
    }

    private void initPaints() {
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(trackWidthPx);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(trackWidthPx);
        bgPaint.setColor(Color.WHITE);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setColor(Color.WHITE);

        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(ContextCompat.getColor(getContext(),R.color.ColorButtonLogin));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float pl = getPaddingLeft(), pt = getPaddingTop();
        float pr = w - getPaddingRight(), pb = h - getPaddingBottom();
        float availW = pr - pl;
        float availH = pb - pt;

        // Para 180°, queremos formar un semicírculo cuyo diámetro sea el ancho.
        float rFromWidth = availW / 2f;
        // The top of the stroke and the round caps at the ends each take half a track width, so
        // the height must hold the radius plus one full track width.
        float rFromHeight = availH - trackWidthPx;
        // For example, a 400x250 px view with no padding at density 2 (52 px track) gives
        // rFromWidth 200, rFromHeight 198 and radius 198 - 4 = 194.
        radius = Math.min(rFromWidth, rFromHeight) - dp(2);

        // Centro : centrado horizontalmente
        cx = pl + (availW / 2f);
        // This puts the outer edge of the stroke at the top padding; with the numbers above, cx is
        // 200 and cy is 194 + 26 = 220.
        cy = pt + radius + (trackWidthPx / 2f);

        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        // recomputeStops must come before rebuildGradient, because the gradient positions are read
        // from stopAngles.
        recomputeStops();
        rebuildGradient();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // fondo + gradiente
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, bgPaint);
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, trackPaint);

        // ticks (dots)
        if (stopAngles != null) {
            for (int i = 0; i < stopAngles.length; i++) {
                float[] p = pointOnArc(stopAngles[i], radius);
                // The dot of the current stop is drawn slightly larger, 4 dp against 3 dp.
                float r = i == currentIndex ? dp(4) : dp(3);
                canvas.drawCircle(p[0], p[1], r, tickPaint);
            }
        }

        // THUMB en el stop actual
        float thumbAngle = stopAngles != null ? stopAngles[currentIndex] : getAngleUniformForIndex(currentIndex);
        // Before stopAngles exists, the thumb is placed with uniform spacing for currentIndex.
        float[] t = pointOnArc(thumbAngle, radius);
        // thumb relleno + anillo blanco del mismo radio
        canvas.drawCircle(t[0], t[1], thumbRadiusPx, thumbPaint);
        Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(dp(5));
        ring.setColor(Color.WHITE);
        // The ring is stroked on the same radius as the fill, so half of its 5 dp width lies
        // outside the filled thumb.
        canvas.drawCircle(t[0], t[1], thumbRadiusPx, ring);
    }

    // --------------------- Interacción

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float dx = x - cx;
                float dy = y - cy;
                float angle = cartesianToDegrees(dx, dy); // -180..180
                // This maps the upper half of the circle to 180..360, matching the default arc. A
                // point level with the center on the right gives exactly 0 and is rejected.
                if (angle < 0) angle += 360f; // normaliza a 0..360

                // Solo se acepta el toque dentro del rango [startAngle..startAngle+sweepAngle]
                float from = startAngle;
                float to = startAngle + sweepAngle;
                if (angle >= from && angle <= to) {
                    // El área táctil incluye radio +/- 1.2 * trackWidth
                    float dist = (float) Math.hypot(x - cx, y - cy);
                    // With a 52 px track the band is 62.4 px either side of the arc's center line,
                    // so touches deep inside the bowl or far outside the arc are ignored.
                    if (Math.abs(dist - radius) <= trackWidthPx * 1.2f) {
                        int idx = angleToNearestStop(angle);
                        setCurrentIndex(idx, true);
                        return true;
                    }
                }
                // Returning false on ACTION_DOWN means this view gets no further events from that
                // gesture; on ACTION_MOVE it only skips that one event.
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lift and cancel are consumed without changing the index, because the index was
                // already updated on down and move.
                return true;
        }
        return super.onTouchEvent(event);
    }

    // --------------------- Utilidades de geometría

    private float[] pointOnArc(float angleDeg, float r) {
        double rad = Math.toRadians(angleDeg);
        float x = (float) (cx + r * Math.cos(rad));
        float y = (float) (cy + r * Math.sin(rad));
        return new float[]{x, y};
    }

    private float getAngleUniformForIndex(int idx) {
        int n = stopValues.length;
        // For the six default stops the step is 180 / 5 = 36 degrees, so index 2 sits at 252.
        float step = sweepAngle / (n - 1);
        return startAngle + step * idx;
    }

    /**
     * Without stopAngles, the angle is rounded to the nearest uniform step and then clamped.
     * Otherwise the closest stop angle wins, and ties keep the lower index. With stops at 180,
     * 216, 252 and so on, a touch at 240 is 24 and 12 degrees away from the first two candidates,
     * so the result is index 2.
     */
    private int angleToNearestStop(float angle) {
        if (stopAngles == null) {
            int n = stopValues.length;
            float step = sweepAngle / (n - 1);
            int idx = Math.round((angle - startAngle) / step);
            return clampIndex(idx);
        }
        // busca el stop con menor diferencia angular
        int best = 0;
        float bestDiff = Float.MAX_VALUE;
        for (int i = 0; i < stopAngles.length; i++) {
            float d = Math.abs(angle - stopAngles[i]);
            if (d < bestDiff) {
                bestDiff = d;
                best = i;
            }
        }
        return best;
    }

    private int clampIndex(int i) {
        // stopValues must be non-null. With a single value, every index clamps to 0.
        return Math.max(0, Math.min(stopValues.length - 1, i));
    }

    private float dp(float dp) {
        // For example, 26 dp at density 3 is 78 px.
        return dp * getResources().getDisplayMetrics().density;
    }

    // Convierte (dx,dy) a ángulo de pantalla (0° a la derecha, creciendo en sentido horario)
    private float cartesianToDegrees(float dx, float dy) {
        double rad = Math.atan2(dy, dx);
        return (float) Math.toDegrees(rad);
    }

    private void recomputeStops() {
        // With fewer than two values there is no spacing to compute, so one angle at the arc start
        // is used.
        if (stopValues == null || stopValues.length < 2) {
            stopAngles = new float[]{startAngle};
            return;
        }
        int n = stopValues.length;
        stopAngles = new float[n];
        if (stopMode == StopMode.EQUAL_SPACING) {
            float step = sweepAngle / (n - 1);
            for (int i = 0; i < n; i++) stopAngles[i] = startAngle + step * i;
        } else {
            // PROPORTIONAL: ubica según el VALOR entre su min y max dentro de stopValues
            int vmin = Arrays.stream(stopValues).min().orElse(0);
            int vmax = Arrays.stream(stopValues).max().orElse(0);
            // Flooring the range at 1 avoids dividing by zero when all values are equal; every
            // stop then lands at startAngle.
            float range = Math.max(1, vmax - vmin);
            for (int i = 0; i < n; i++) {
                // With the default values 0..120, the value 60 gives t = 0.5, so its stop sits at
                // 180 + 90 = 270, the top of the arc.
                float t = (stopValues[i] - vmin) / range; // 0..1
                stopAngles[i] = startAngle + t * sweepAngle;
            }
        }
    }

    private void rebuildGradient() {
        // Before the view has a size, cx and cy are not set; the shader is built later from
        // onSizeChanged.
        if (getWidth() == 0 || getHeight() == 0) return;
        if (gradientColors == null) return;

        if (gradientColors.length != stopValues.length) {
            // Si cantidad no coincide, reparte uniformemente
            gradientPositions = new float[gradientColors.length];
            // The positions cover only the arc's share of a full turn. Three colors over a 180
            // degree sweep give a step of 0.25 and positions 0, 0.25 and 0.5.
            float step = (sweepAngle / 360f) / (gradientColors.length - 1);
            for (int i = 0; i < gradientColors.length; i++) gradientPositions[i] = i * step;
        } else {
            // Posiciona cada color sobre su stop angle actual
            gradientPositions = new float[gradientColors.length];
            for (int i = 0; i < gradientColors.length; i++) {
                // When the counts match, each color sits on its own stop. Six equally spaced stops
                // give positions 0, 0.1, ..., 0.5.
                float rel = (stopAngles[i] - startAngle); // 0..sweep
                gradientPositions[i] = rel / 360f;        // SweepGradient espera 0..1 de 360°
            }
        }

        sweepGradient = new SweepGradient(cx, cy, gradientColors, gradientPositions);
        // Hacer que empiece en startAngle
        gradientMatrix.reset();
        // SweepGradient starts at 3 o'clock; rotating it by startAngle around the center moves
        // position 0 to the start of the arc.
        gradientMatrix.postRotate(startAngle, cx, cy);
        sweepGradient.setLocalMatrix(gradientMatrix);
        trackPaint.setShader(sweepGradient);
    }

    // --------------------- API pública

    public void setStopValues(int[] values) {
        if (values == null || values.length < 2) return;
        // The array is copied, so later changes by the caller do not alter the stops.
        this.stopValues = values.clone();
        // Ajusta índice si queda fuera de rango
        currentIndex = clampIndex(currentIndex);
        recomputeStops();
        rebuildGradient();
        invalidate();
    }

    public void setStopMode(StopMode mode) {
        // A null mode falls back to equal spacing.
        this.stopMode = mode == null ? StopMode.EQUAL_SPACING : mode;
        recomputeStops();
        rebuildGradient();
        invalidate();
    }

    public void setGradientColors(int[] colors) {
        // Fewer than two colors are ignored and the previous gradient stays.
        if (colors == null || colors.length < 2) return;
        this.gradientColors = colors.clone();
        rebuildGradient();
        invalidate();
    }

    public void setTrackWidthDp(float dp) {
        this.trackWidthPx = dp(dp);
        this.bgPaint.setStrokeWidth(trackWidthPx);
        this.trackPaint.setStrokeWidth(trackWidthPx);
        // Radius and center are recomputed from the current size right away, and again on relayout.
        if (getWidth() > 0 && getHeight() > 0) {
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
        requestLayout();
        invalidate();
    }

    public void setThumbRadiusDp(float dp) {
        this.thumbRadiusPx = dp(dp);
        // Only the drawing changes here, since neither the radius nor the touch band depends on
        // the thumb size.
        invalidate();
    }

    public void setCurrentIndex(int i, boolean notify) {
        i = clampIndex(i);
        // The early return means that dragging within one stop's zone does not call the listener
        // again and again.
        if (i == currentIndex) return;
        currentIndex = i;
        invalidate();
        // The index is updated first, so the listener sees the new state through getCurrentIndex
        // and getCurrentValue.
        if (notify && valueChangeListener != null) {
            valueChangeListener.onValueChanged(currentIndex, getCurrentValue());
        }
    }

    public int getCurrentValue() {
        return (stopValues != null && stopValues.length > 0) ? stopValues[currentIndex] : 0;
    }

    public void setCurrentValue(int value, boolean notify) {
        if (stopValues == null || stopValues.length == 0) return;
        // Picks the closest stop value, with ties keeping the lower index. With the default stops,
        // 70 is 10 away from both 60 and 80, so index 3 (value 60) is selected.
        int best = 0;
        int bestDiff = Math.abs(stopValues[0] - value);
        for (int i = 1; i < stopValues.length; i++) {
            int d = Math.abs(stopValues[i] - value);
            if (d < bestDiff) { bestDiff = d; best = i; }
        }
        setCurrentIndex(best, notify);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setOnValueChangeListener(OnValueChangeListener l) {
        this.valueChangeListener = l;
    }

    // Opcional: si querés cambiar los ángulos del arco (por ejemplo 180..360)
    public void setAngles(float startDeg, float sweepDeg) {
        // Touch angles are still normalised to 0..360 before they are compared with the new range.
        this.startAngle = startDeg;
        this.sweepAngle = sweepDeg;
        recomputeStops();
        rebuildGradient();
        invalidate();
    }
}
