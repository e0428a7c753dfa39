/*
 * Binds the item_payment_account_list layout, whose root is a CardView, to typed fields for that
 * root and five required child views. Both inflate overloads build the tree and call bind, which
 * looks up each child by id and throws if any is absent. The root appears twice: as rootView for
 * getRoot and as the public cardViewPaymentAccount field, both holding the same object.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.movistar.R;

public final class ItemPaymentAccountListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView accountPayment;

    /**
     * Same object as rootView; bind assigns it by casting the root, not by a lookup.
     */
    @NonNull
    public final CardView cardViewPaymentAccount;

    @NonNull
    public final TextView movilPayment;

    @NonNull
    public final Button paymentButton;

    @NonNull
    public final ImageView typeLine;

    @NonNull
    public final TextView typeProduct;

    private ItemPaymentAccountListBinding(@NonNull CardView rootView, @NonNull TextView accountPayment,
                                          @NonNull CardView cardViewPaymentAccount, @NonNull TextView movilPayment,
                                          @NonNull Button paymentButton, @NonNull ImageView typeLine,
                                          @NonNull TextView typeProduct) {
        this.rootView = rootView;
        this.accountPayment = accountPayment;
        this.cardViewPaymentAccount = cardViewPaymentAccount;
        this.movilPayment = movilPayment;
        this.paymentButton = paymentButton;
        this.typeLine = typeLine;
        this.typeProduct = typeProduct;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentAccountListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentAccountListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent and false gives the root layout params suited to parent without
        // attaching it. The addView below attaches only when asked, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.item_payment_account_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentAccountListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is set before each lookup, so the throw after the block names whichever view came
            // back null.
            id = R.id.accountPayment;
            TextView accountPayment = ViewBindings.findChildViewById(rootView, id);
            if (accountPayment == null) {
                break missingId;
            }

            // This step casts the root instead of searching, so it cannot break the block and
            // leaves id unchanged. A root that is not a CardView fails here with
            // ClassCastException.
            CardView cardViewPaymentAccount = (CardView) rootView;

            id = R.id.movilPayment;
            TextView movilPayment = ViewBindings.findChildViewById(rootView, id);
            if (movilPayment == null) {
                break missingId;
            }

            id = R.id.paymentButton;
            Button paymentButton = ViewBindings.findChildViewById(rootView, id);
            if (paymentButton == null) {
                break missingId;
            }

            id = R.id.typeLine;
            ImageView typeLine = ViewBindings.findChildViewById(rootView, id);
            if (typeLine == null) {
                break missingId;
            }

            id = R.id.typeProduct;
            TextView typeProduct = ViewBindings.findChildViewById(rootView, id);
            if (typeProduct == null) {
                break missingId;
            }

            return new ItemPaymentAccountListBinding((CardView) rootView, accountPayment, cardViewPaymentAccount,
                    movilPayment, paymentButton, typeLine, typeProduct);
        }
        // Worked case: if typeLine is the first absent view, the accountPayment, movilPayment and
        // paymentButton lookups succeed, the typeLine lookup breaks, and the message names
        // R.id.typeLine.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
