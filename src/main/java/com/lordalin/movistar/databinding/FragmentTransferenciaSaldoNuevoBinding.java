/*
 * Binds the balance transfer form, fourteen required views under a FrameLayout root, together with
 * the result screen included inside it. inflate creates the tree and calls bind. bind finds each
 * direct ID under the root, but for the included result section it finds a plain View and hands it
 * to FragmentResultadoTransferenciaSaldoBinding.bind, which checks that section's own eight
 * children. The outer binding therefore exists only when both the form views and every result view
 * are present, and callers reach the result screen through layoutResultTransfer rather than by
 * separate lookups.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.R;

/**
 * Binding for "fragment_transferencia_saldo_nuevo.xml"
 */
@SuppressWarnings("unused")
public final class FragmentTransferenciaSaldoNuevoBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final TextInputEditText amountTransfer;

	@NonNull
	public final TextView amountTransferDescription;

	@NonNull
	public final TextView cuentaDescripcion;

	/**
	 * This field holds a nested binding, not a view. Its getRoot gives the RelativeLayout found
	 * under layout_result_transfer, and its fields give that section's children.
	 */
	@NonNull
	public final FragmentResultadoTransferenciaSaldoBinding layoutResultTransfer;

	@NonNull
	public final TextView montoTransfdescrip;

	@NonNull
	public final TextInputEditText numberPhone;

	@NonNull
	public final RelativeLayout relativeInit;

	@NonNull
	public final RelativeLayout relativeTransf;

	@NonNull
	public final Spinner spinnerTransferPrefixNumberAcount;

	@NonNull
	public final TextInputLayout textInputMonto;

	@NonNull
	public final TextInputLayout textInputNumero;

	@NonNull
	public final Button transfer;

	@NonNull
	public final TextView validationAmount;

	@NonNull
	public final TextView validationNumber;

	private FragmentTransferenciaSaldoNuevoBinding(@NonNull FrameLayout rootView,
			@NonNull TextInputEditText amountTransfer,
			@NonNull TextView amountTransferDescription, @NonNull TextView cuentaDescripcion,
			@NonNull FragmentResultadoTransferenciaSaldoBinding layoutResultTransfer,
			@NonNull TextView montoTransfdescrip, @NonNull TextInputEditText numberPhone,
			@NonNull RelativeLayout relativeInit, @NonNull RelativeLayout relativeTransf,
			@NonNull Spinner spinnerTransferPrefixNumberAcount,
			@NonNull TextInputLayout textInputMonto, @NonNull TextInputLayout textInputNumero,
			@NonNull Button transfer, @NonNull TextView validationAmount,
			@NonNull TextView validationNumber) {
		this.rootView = rootView;
		this.amountTransfer = amountTransfer;
		this.amountTransferDescription = amountTransferDescription;
		this.cuentaDescripcion = cuentaDescripcion;
		this.layoutResultTransfer = layoutResultTransfer;
		this.montoTransfdescrip = montoTransfdescrip;
		this.numberPhone = numberPhone;
		this.relativeInit = relativeInit;
		this.relativeTransf = relativeTransf;
		this.spinnerTransferPrefixNumberAcount = spinnerTransferPrefixNumberAcount;
		this.textInputMonto = textInputMonto;
		this.textInputNumero = textInputNumero;
		this.transfer = transfer;
		this.validationAmount = validationAmount;
		this.validationNumber = validationNumber;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentTransferenciaSaldoNuevoBinding inflate(
			@NonNull LayoutInflater inflater) {
		// Inflates detached with no parent; the root FrameLayout gets no parent-derived layout
		// parameters.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentTransferenciaSaldoNuevoBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false, so the inflated FrameLayout is what reaches bind. parent
		// only contributes layout parameters, except when attachToParent is true, where it must be
		// non-null for addView.
		View root = inflater.inflate(R.layout.fragment_transferencia_saldo_nuevo, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentTransferenciaSaldoNuevoBinding bind(@NonNull View rootView) {
		int id;
		// Lookups run in field order, and each saves its ID in id before the search, so a break
		// out of this block reports the first absent view and skips every later lookup.
		missingId: {
			id = R.id.amount_transfer;
			TextInputEditText amountTransfer = ViewBindings.findChildViewById(rootView, id);
			if (amountTransfer == null) {
				break missingId;
			}

			id = R.id.amount_transfer_description;
			TextView amountTransferDescription = ViewBindings.findChildViewById(rootView, id);
			if (amountTransferDescription == null) {
				break missingId;
			}

			id = R.id.cuentaDescripcion;
			TextView cuentaDescripcion = ViewBindings.findChildViewById(rootView, id);
			if (cuentaDescripcion == null) {
				break missingId;
			}

			id = R.id.layout_result_transfer;
			// The included section is looked up as a plain View because only its own binding knows
			// its concrete type and children.
			View layoutResultTransfer = ViewBindings.findChildViewById(rootView, id);
			if (layoutResultTransfer == null) {
				break missingId;
			}
			// If the nested bind fails, it throws its own NullPointerException naming the inner
			// ID, for example thanks_text. That exception propagates straight out of this method
			// and bypasses the missingId path, and the remaining outer lookups from
			// montoTransfdescrip onward never run.
			FragmentResultadoTransferenciaSaldoBinding binding_layoutResultTransfer = FragmentResultadoTransferenciaSaldoBinding.bind(layoutResultTransfer);

			id = R.id.montoTransfdescrip;
			TextView montoTransfdescrip = ViewBindings.findChildViewById(rootView, id);
			if (montoTransfdescrip == null) {
				break missingId;
			}

			id = R.id.number_phone;
			TextInputEditText numberPhone = ViewBindings.findChildViewById(rootView, id);
			if (numberPhone == null) {
				break missingId;
			}

			id = R.id.relative_init;
			RelativeLayout relativeInit = ViewBindings.findChildViewById(rootView, id);
			if (relativeInit == null) {
				break missingId;
			}

			id = R.id.relative_transf;
			RelativeLayout relativeTransf = ViewBindings.findChildViewById(rootView, id);
			if (relativeTransf == null) {
				break missingId;
			}

			// The spinner is required just like the text views; a layout without it makes bind
			// throw rather than return a partial binding.
			id = R.id.spinner_transfer_prefix_number_acount;
			Spinner spinnerTransferPrefixNumberAcount = ViewBindings.findChildViewById(rootView, id);
			if (spinnerTransferPrefixNumberAcount == null) {
				break missingId;
			}

			id = R.id.textInputMonto;
			TextInputLayout textInputMonto = ViewBindings.findChildViewById(rootView, id);
			if (textInputMonto == null) {
				break missingId;
			}

			id = R.id.textInputNumero;
			TextInputLayout textInputNumero = ViewBindings.findChildViewById(rootView, id);
			if (textInputNumero == null) {
				break missingId;
			}

			id = R.id.transfer;
			Button transfer = ViewBindings.findChildViewById(rootView, id);
			if (transfer == null) {
				break missingId;
			}

			id = R.id.validation_amount;
			TextView validationAmount = ViewBindings.findChildViewById(rootView, id);
			if (validationAmount == null) {
				break missingId;
			}

			id = R.id.validation_number;
			TextView validationNumber = ViewBindings.findChildViewById(rootView, id);
			if (validationNumber == null) {
				break missingId;
			}

			// Reached only after all thirteen direct lookups and the nested bind have succeeded.
			// The root must be a FrameLayout, or this cast throws ClassCastException.
			return new FragmentTransferenciaSaldoNuevoBinding((FrameLayout) rootView, amountTransfer, amountTransferDescription, cuentaDescripcion, binding_layoutResultTransfer, montoTransfdescrip, numberPhone, relativeInit, relativeTransf, spinnerTransferPrefixNumberAcount, textInputMonto, textInputNumero, transfer, validationAmount, validationNumber);
		}
		// Example: if number_phone is missing, the first five steps succeed, including the nested
		// bind, and id holds R.id.number_phone, so the message ends with its full package:id/entry
		// name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
