/*
 * Binds the item_bonogb_vacas layout to typed fields so callers can reach its twelve required
 * child views directly. Both inflate overloads build the view tree and hand it to bind. bind looks
 * up every child by id and builds an instance only when all are present; otherwise it throws. An
 * instance holds final references to the root LinearLayout and the children and has no other
 * state, so all later work goes through the exposed views.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public final class ItemBonogbVacasBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind casts the incoming view to LinearLayout, so a
     * root of another type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view below is the child bind found under the matching R.id. findChildViewById
     * has an unchecked generic return, so a view of another class under that id fails with
     * ClassCastException inside bind.
     */
    @NonNull
    public final Button btnTicketBonoVacas;

    @NonNull
    public final LinearLayout containerTicketVacas;

    @NonNull
    public final TextView descripTicketBonoVacas;

    @NonNull
    public final LinearLayout detailBonoTicketBonoVacas;

    @NonNull
    public final TextView detailGbBonoTicketBonoVacas;

    @NonNull
    public final TextView detailMesBonoTicketBonoVacas;

    @NonNull
    public final TextView fechaInfoTicketBonoVacas;

    @NonNull
    public final ImageView icItemBonoVacas;

    @NonNull
    public final ImageView imgTicketBonoVacas;

    @NonNull
    public final TextView linkInfoTicketBonoVacas;

    @NonNull
    public final LottieAnimationView lottieTicketBonoVacas;

    @NonNull
    public final TextView titleTicketBonoVacas;

    /**
     * Private, so bind is the only route to an instance, and bind calls it only after every lookup
     * has returned a view.
     */
    private ItemBonogbVacasBinding(@NonNull LinearLayout rootView, @NonNull Button btnTicketBonoVacas,
                                   @NonNull LinearLayout containerTicketVacas,
                                   @NonNull TextView descripTicketBonoVacas,
                                   @NonNull LinearLayout detailBonoTicketBonoVacas,
                                   @NonNull TextView detailGbBonoTicketBonoVacas,
                                   @NonNull TextView detailMesBonoTicketBonoVacas,
                                   @NonNull TextView fechaInfoTicketBonoVacas, @NonNull ImageView icItemBonoVacas,
                                   @NonNull ImageView imgTicketBonoVacas, @NonNull TextView linkInfoTicketBonoVacas,
                                   @NonNull LottieAnimationView lottieTicketBonoVacas,
                                   @NonNull TextView titleTicketBonoVacas) {
        this.rootView = rootView;
        this.btnTicketBonoVacas = btnTicketBonoVacas;
        this.containerTicketVacas = containerTicketVacas;
        this.descripTicketBonoVacas = descripTicketBonoVacas;
        this.detailBonoTicketBonoVacas = detailBonoTicketBonoVacas;
        this.detailGbBonoTicketBonoVacas = detailGbBonoTicketBonoVacas;
        this.detailMesBonoTicketBonoVacas = detailMesBonoTicketBonoVacas;
        this.fechaInfoTicketBonoVacas = fechaInfoTicketBonoVacas;
        this.icItemBonoVacas = icItemBonoVacas;
        this.imgTicketBonoVacas = imgTicketBonoVacas;
        this.linkInfoTicketBonoVacas = linkInfoTicketBonoVacas;
        this.lottieTicketBonoVacas = lottieTicketBonoVacas;
        this.titleTicketBonoVacas = titleTicketBonoVacas;
    }

    /**
     * Returns LinearLayout instead of View, so callers can use layout methods on the root without
     * casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBonogbVacasBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot turn the root's layout_ attributes into layout
        // params, so the root gets params only once a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBonogbVacasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for parent's type
        // without attaching, so root is always this layout's own root. Attaching is done by the
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_bonogb_vacas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so a missing child throws while the root may already
        // sit in parent.
        return bind(root);
    }

    @NonNull
    public static ItemBonogbVacasBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each break skips the constructor and falls to the throw after this block. id is set
        // before each lookup, so it always names the view that was not found.
        missingId: {
            // Lookups run in alphabetical field order, so when several ids are absent only the
            // first in this order is reported.
            id = R.id.btn_ticket_bono_vacas;
            Button btnTicketBonoVacas = ViewBindings.findChildViewById(rootView, id);
            if (btnTicketBonoVacas == null) {
                break missingId;
            }

            id = R.id.container_ticket_vacas;
            LinearLayout containerTicketVacas = ViewBindings.findChildViewById(rootView, id);
            if (containerTicketVacas == null) {
                break missingId;
            }

            id = R.id.descrip_ticket_bono_vacas;
            TextView descripTicketBonoVacas = ViewBindings.findChildViewById(rootView, id);
            if (descripTicketBonoVacas == null) {
                break missingId;
            }

            id = R.id.detail_bono_ticket_bono_vacas;
            LinearLayout detailBonoTicketBonoVacas = ViewBindings.findChildViewById(rootView, id);
            if (detailBonoTicketBonoVacas == null) {
                break missingId;
            }

            id = R.id.detail_gb_bono_ticket_bono_vacas;
            TextView detailGbBonoTicketBonoVacas = ViewBindings.findChildViewById(rootView, id);
            if (detailGbBonoTicketBonoVacas == null) {
                break missingId;
            }

            id = R.id.detail_mes_bono_ticket_bono_vacas;
            TextView detailMesBonoTicketBonoVacas = ViewBindings.findChildViewById(rootView, id);
            if (detailMesBonoTicketBonoVacas == null) {
                break missingId;
            }

            id = R.id.fecha_info_ticket_bono_vacas;
            TextView fechaInfoTicketBonoVacas = ViewBindings.findChildViewById(rootView, id);
            if (fechaInfoTicketBonoVacas == null) {
                break missingId;
            }

            id = R.id.ic_item_bono_vacas;
            ImageView icItemBonoVacas = ViewBindings.findChildViewById(rootView, id);
            if (icItemBonoVacas == null) {
                break missingId;
            }

            id = R.id.img_ticket_bono_vacas;
            ImageView imgTicketBonoVacas = ViewBindings.findChildViewById(rootView, id);
            if (imgTicketBonoVacas == null) {
                break missingId;
            }

            id = R.id.link_info_ticket_bono_vacas;
            TextView linkInfoTicketBonoVacas = ViewBindings.findChildViewById(rootView, id);
            if (linkInfoTicketBonoVacas == null) {
                break missingId;
            }

            id = R.id.lottie_ticket_bono_vacas;
            LottieAnimationView lottieTicketBonoVacas = ViewBindings.findChildViewById(rootView, id);
            if (lottieTicketBonoVacas == null) {
                break missingId;
            }

            id = R.id.title_ticket_bono_vacas;
            TextView titleTicketBonoVacas = ViewBindings.findChildViewById(rootView, id);
            if (titleTicketBonoVacas == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it is never itself reported as missing.
            return new ItemBonogbVacasBinding((LinearLayout) rootView, btnTicketBonoVacas, containerTicketVacas,
                    descripTicketBonoVacas, detailBonoTicketBonoVacas, detailGbBonoTicketBonoVacas,
                    detailMesBonoTicketBonoVacas, fechaInfoTicketBonoVacas, icItemBonoVacas, imgTicketBonoVacas,
                    linkInfoTicketBonoVacas, lottieTicketBonoVacas, titleTicketBonoVacas);
        }
        // Worked case: if only the third lookup returns null, id still holds
        // R.id.descrip_ticket_bono_vacas, and getResourceName gives its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
