/*
 * Collects the ten required views of the redesigned transfer form under a LinearLayout root: two
 * text input layouts with their edit fields, a button, an image and four text views. inflate
 * creates the tree from fragment_transferencia_saldo_nuevo_design and passes it to bind. bind
 * validates every child by ID and returns a binding only when all are present. Both the
 * TextInputLayout containers and the TextInputEditText fields inside them are bound as separate
 * fields, so callers can set errors on the containers and read text from the fields.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.movistar.R;

/**
 * Binding for "fragment_transferencia_saldo_nuevo_design.xml"
 */
@SuppressWarnings("unused")
public final class FragmentTransferenciaSaldoNuevoDesignBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final Button btnSiguiente;

	@NonNull
	public final TextView goTerminosCondiciones;

	@NonNull
	public final ImageView imageTypeLine3;

	@NonNull
	public final TextInputEditText inputTextMontoATransferir;

	@NonNull
	public final TextInputEditText inputTextPhoneATransferir;

	@NonNull
	public final TextInputLayout layoutTextMontoATransferir;

	@NonNull
	public final TextInputLayout layoutTextPhoneATransferir;

	@NonNull
	public final TextView transferenciaPhoneEmisor;

	@NonNull
	public final TextView transferenciaSaldoDisponible;

	@NonNull
	public final TextView transferenciaTextPospagoHeader;

	private FragmentTransferenciaSaldoNuevoDesignBinding(@NonNull LinearLayout rootView,
			@NonNull Button btnSiguiente, @NonNull TextView goTerminosCondiciones,
			@NonNull ImageView imageTypeLine3,
			@NonNull TextInputEditText inputTextMontoATransferir,
			@NonNull TextInputEditText inputTextPhoneATransferir,
			@NonNull TextInputLayout layoutTextMontoATransferir,
			@NonNull TextInputLayout layoutTextPhoneATransferir,
			@NonNull TextView transferenciaPhoneEmisor,
			@NonNull TextView transferenciaSaldoDisponible,
			@NonNull TextView transferenciaTextPospagoHeader) {
		this.rootView = rootView;
		this.btnSiguiente = btnSiguiente;
		this.goTerminosCondiciones = goTerminosCondiciones;
		this.imageTypeLine3 = imageTypeLine3;
		this.inputTextMontoATransferir = inputTextMontoATransferir;
		this.inputTextPhoneATransferir = inputTextPhoneATransferir;
		this.layoutTextMontoATransferir = layoutTextMontoATransferir;
		this.layoutTextPhoneATransferir = layoutTextPhoneATransferir;
		this.transferenciaPhoneEmisor = transferenciaPhoneEmisor;
		this.transferenciaSaldoDisponible = transferenciaSaldoDisponible;
		this.transferenciaTextPospagoHeader = transferenciaTextPospagoHeader;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentTransferenciaSaldoNuevoDesignBinding inflate(
			@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching, leaving placement to the caller.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentTransferenciaSaldoNuevoDesignBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater never attaches; parent is used only to build layout parameters. The
		// separate addView keeps the returned root as the inflated LinearLayout, and it requires a
		// non-null parent whenever attachToParent is true.
		View root = inflater.inflate(R.layout.fragment_transferencia_saldo_nuevo_design, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentTransferenciaSaldoNuevoDesignBinding bind(@NonNull View rootView) {
		int id;
		// Every lookup writes its ID to id before searching. The first null result breaks out of
		// this labeled block, and the remaining lookups are skipped, so id identifies exactly one
		// missing view for the exception below.
		missingId: {
			id = R.id.btn_siguiente;
			Button btnSiguiente = ViewBindings.findChildViewById(rootView, id);
			if (btnSiguiente == null) {
				break missingId;
			}

			id = R.id.go_terminos_condiciones;
			TextView goTerminosCondiciones = ViewBindings.findChildViewById(rootView, id);
			if (goTerminosCondiciones == null) {
				break missingId;
			}

			// The image view is required too; its absence fails bind just like a missing input
			// field.
			id = R.id.image_type_line3;
			ImageView imageTypeLine3 = ViewBindings.findChildViewById(rootView, id);
			if (imageTypeLine3 == null) {
				break missingId;
			}

			id = R.id.input_text_monto_a_transferir;
			TextInputEditText inputTextMontoATransferir = ViewBindings.findChildViewById(rootView, id);
			if (inputTextMontoATransferir == null) {
				break missingId;
			}

			id = R.id.input_text_phone_a_transferir;
			TextInputEditText inputTextPhoneATransferir = ViewBindings.findChildViewById(rootView, id);
			if (inputTextPhoneATransferir == null) {
				break missingId;
			}

			// Each container is looked up on its own ID rather than derived from its edit field,
			// so a layout that keeps the field but drops the container still fails here.
			id = R.id.layout_text_monto_a_transferir;
			TextInputLayout layoutTextMontoATransferir = ViewBindings.findChildViewById(rootView, id);
			if (layoutTextMontoATransferir == null) {
				break missingId;
			}

			id = R.id.layout_text_phone_a_transferir;
			TextInputLayout layoutTextPhoneATransferir = ViewBindings.findChildViewById(rootView, id);
			if (layoutTextPhoneATransferir == null) {
				break missingId;
			}

			id = R.id.transferencia_phone_emisor;
			TextView transferenciaPhoneEmisor = ViewBindings.findChildViewById(rootView, id);
			if (transferenciaPhoneEmisor == null) {
				break missingId;
			}

			id = R.id.transferencia_saldo_disponible;
			TextView transferenciaSaldoDisponible = ViewBindings.findChildViewById(rootView, id);
			if (transferenciaSaldoDisponible == null) {
				break missingId;
			}

			id = R.id.transferencia_text_pospago_header;
			TextView transferenciaTextPospagoHeader = ViewBindings.findChildViewById(rootView, id);
			if (transferenciaTextPospagoHeader == null) {
				break missingId;
			}

			// Reached only when all ten lookups succeeded. A root that is not a LinearLayout
			// throws ClassCastException on this cast.
			return new FragmentTransferenciaSaldoNuevoDesignBinding((LinearLayout) rootView, btnSiguiente, goTerminosCondiciones, imageTypeLine3, inputTextMontoATransferir, inputTextPhoneATransferir, layoutTextMontoATransferir, layoutTextPhoneATransferir, transferenciaPhoneEmisor, transferenciaSaldoDisponible, transferenciaTextPospagoHeader);
		}
		// Example: if every view exists except transferencia_saldo_disponible, the first eight
		// lookups succeed, id holds that ID, and getResourceName turns it into a package:id/entry
		// name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
