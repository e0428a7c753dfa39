/*
 * Binds the item_casos_reclamos layout to typed fields for its root RelativeLayout and ten
 * required child views. Either inflate overload builds the tree and passes it to bind. bind
 * resolves each child by id and returns an instance only if all ten are found, throwing otherwise.
 * The instance keeps only these final references, so callers read and update the views through
 * them.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ItemCasosReclamosBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the passed view to RelativeLayout after all children
     * are found, so a root of another type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout estatusReclamo;

    @NonNull
    public final TextView estatusTicket;

    @NonNull
    public final TextView fechaIngresoReclamo;

    @NonNull
    public final TextView fechaSolucionReclamo;

    @NonNull
    public final ImageView iconStatusReclamo;

    @NonNull
    public final TextView idReclamo;

    @NonNull
    public final TextView ingresoReclamo;

    /**
     * A CardView found below the root, not the root itself, since findChildViewById searches only
     * the root's descendants.
     */
    @NonNull
    public final CardView itemCasoReclamo;

    @NonNull
    public final TextView numeroReclamo;

    @NonNull
    public final TextView solucionReclamo;

    /**
     * Reached only from bind after every lookup has succeeded, so no argument is null when stored.
     */
    private ItemCasosReclamosBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout estatusReclamo,
                                     @NonNull TextView estatusTicket, @NonNull TextView fechaIngresoReclamo,
                                     @NonNull TextView fechaSolucionReclamo, @NonNull ImageView iconStatusReclamo,
                                     @NonNull TextView idReclamo, @NonNull TextView ingresoReclamo,
                                     @NonNull CardView itemCasoReclamo, @NonNull TextView numeroReclamo,
                                     @NonNull TextView solucionReclamo) {
        this.rootView = rootView;
        this.estatusReclamo = estatusReclamo;
        this.estatusTicket = estatusTicket;
        this.fechaIngresoReclamo = fechaIngresoReclamo;
        this.fechaSolucionReclamo = fechaSolucionReclamo;
        this.iconStatusReclamo = iconStatusReclamo;
        this.idReclamo = idReclamo;
        this.ingresoReclamo = ingresoReclamo;
        this.itemCasoReclamo = itemCasoReclamo;
        this.numeroReclamo = numeroReclamo;
        this.solucionReclamo = solucionReclamo;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCasosReclamosBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller must add the root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCasosReclamosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflating against parent with false builds layout params for parent's type while keeping
        // the returned view as this layout's root. Attaching is left to the addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_casos_reclamos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCasosReclamosBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null result at any step breaks out of this block to the throw. Control reaches the
        // return only when all ten lookups succeed.
        missingId: {
            // Each step stores the id before the lookup, which is how the error path knows which
            // view was absent. Lookups follow alphabetical field order, so the first absent id in
            // that order is the one reported.
            id = R.id.estatus_reclamo;
            LinearLayout estatusReclamo = ViewBindings.findChildViewById(rootView, id);
            if (estatusReclamo == null) {
                break missingId;
            }

            id = R.id.estatus_ticket;
            TextView estatusTicket = ViewBindings.findChildViewById(rootView, id);
            if (estatusTicket == null) {
                break missingId;
            }

            id = R.id.fecha_ingreso_reclamo;
            TextView fechaIngresoReclamo = ViewBindings.findChildViewById(rootView, id);
            if (fechaIngresoReclamo == null) {
                break missingId;
            }

            id = R.id.fecha_solucion_reclamo;
            TextView fechaSolucionReclamo = ViewBindings.findChildViewById(rootView, id);
            if (fechaSolucionReclamo == null) {
                break missingId;
            }

            id = R.id.icon_status_reclamo;
            ImageView iconStatusReclamo = ViewBindings.findChildViewById(rootView, id);
            if (iconStatusReclamo == null) {
                break missingId;
            }

            id = R.id.id_reclamo;
            TextView idReclamo = ViewBindings.findChildViewById(rootView, id);
            if (idReclamo == null) {
                break missingId;
            }

            id = R.id.ingreso_reclamo;
            TextView ingresoReclamo = ViewBindings.findChildViewById(rootView, id);
            if (ingresoReclamo == null) {
                break missingId;
            }

            id = R.id.item_caso_reclamo;
            CardView itemCasoReclamo = ViewBindings.findChildViewById(rootView, id);
            if (itemCasoReclamo == null) {
                break missingId;
            }

            id = R.id.numero_reclamo;
            TextView numeroReclamo = ViewBindings.findChildViewById(rootView, id);
            if (numeroReclamo == null) {
                break missingId;
            }

            id = R.id.solucion_reclamo;
            TextView solucionReclamo = ViewBindings.findChildViewById(rootView, id);
            if (solucionReclamo == null) {
                break missingId;
            }

            return new ItemCasosReclamosBinding((RelativeLayout) rootView, estatusReclamo, estatusTicket,
                    fechaIngresoReclamo, fechaSolucionReclamo, iconStatusReclamo, idReclamo, ingresoReclamo,
                    itemCasoReclamo, numeroReclamo, solucionReclamo);
        }
        // Worked case: a layout lacking only item_caso_reclamo passes the first seven lookups and
        // breaks at the eighth with id equal to R.id.item_caso_reclamo. That resource name ends
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
