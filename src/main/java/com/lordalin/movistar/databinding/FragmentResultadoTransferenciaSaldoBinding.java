/*
 * Binds the eight required views of the transfer result layout under a RelativeLayout root: two
 * Lottie animations, two buttons and four text views. It is used on its own through inflate, or
 * from FragmentTransferenciaSaldoNuevoBinding.bind, which passes in the included subtree found
 * under layout_result_transfer. In both cases bind validates every child before constructing the
 * binding, so a returned instance never holds a missing view. A failed lookup ends in a
 * NullPointerException that names the resource.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

/**
 * Binding for "fragment_resultado_transferencia_saldo.xml"
 */
@SuppressWarnings("unused")
public final class FragmentResultadoTransferenciaSaldoBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final LottieAnimationView animationCheckView;

	@NonNull
	public final LottieAnimationView animationError;

	@NonNull
	public final Button consultResidueQuotas;

	@NonNull
	public final TextView descriptionResult;

	@NonNull
	public final Button doOtherTransfer;

	@NonNull
	public final TextView lineStyle;

	@NonNull
	public final TextView resultadoText;

	@NonNull
	public final TextView thanksText;

	private FragmentResultadoTransferenciaSaldoBinding(@NonNull RelativeLayout rootView,
			@NonNull LottieAnimationView animationCheckView,
			@NonNull LottieAnimationView animationError, @NonNull Button consultResidueQuotas,
			@NonNull TextView descriptionResult, @NonNull Button doOtherTransfer,
			@NonNull TextView lineStyle, @NonNull TextView resultadoText,
			@NonNull TextView thanksText) {
		this.rootView = rootView;
		this.animationCheckView = animationCheckView;
		this.animationError = animationError;
		this.consultResidueQuotas = consultResidueQuotas;
		this.descriptionResult = descriptionResult;
		this.doOtherTransfer = doOtherTransfer;
		this.lineStyle = lineStyle;
		this.resultadoText = resultadoText;
		this.thanksText = thanksText;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentResultadoTransferenciaSaldoBinding inflate(
			@NonNull LayoutInflater inflater) {
		// Equivalent to inflating with no parent and no attachment; the caller must add getRoot to
		// a hierarchy itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentResultadoTransferenciaSaldoBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflation never attaches directly; parent is passed only so that layout parameters are
		// created. The explicit addView keeps the returned root as the inflated RelativeLayout.
		// parent must not be null when attachToParent is true.
		View root = inflater.inflate(R.layout.fragment_resultado_transferencia_saldo, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentResultadoTransferenciaSaldoBinding bind(@NonNull View rootView) {
		int id;
		// The labeled block works as an early exit: on the first lookup that returns null, control
		// jumps to the code after the block while id still holds that view's ID, and the remaining
		// lookups never run.
		missingId: {
			id = R.id.animation_check_view;
			LottieAnimationView animationCheckView = ViewBindings.findChildViewById(rootView, id);
			if (animationCheckView == null) {
				break missingId;
			}

			id = R.id.animation_error;
			LottieAnimationView animationError = ViewBindings.findChildViewById(rootView, id);
			if (animationError == null) {
				break missingId;
			}

			id = R.id.consult_residue_quotas;
			Button consultResidueQuotas = ViewBindings.findChildViewById(rootView, id);
			if (consultResidueQuotas == null) {
				break missingId;
			}

			id = R.id.description_result;
			TextView descriptionResult = ViewBindings.findChildViewById(rootView, id);
			if (descriptionResult == null) {
				break missingId;
			}

			id = R.id.do_other_transfer;
			Button doOtherTransfer = ViewBindings.findChildViewById(rootView, id);
			if (doOtherTransfer == null) {
				break missingId;
			}

			// The lineStyle and resultadoText IDs are referenced in camelCase, exactly as named in
			// the resource, unlike the underscore IDs around them.
			id = R.id.lineStyle;
			TextView lineStyle = ViewBindings.findChildViewById(rootView, id);
			if (lineStyle == null) {
				break missingId;
			}

			id = R.id.resultadoText;
			TextView resultadoText = ViewBindings.findChildViewById(rootView, id);
			if (resultadoText == null) {
				break missingId;
			}

			id = R.id.thanks_text;
			TextView thanksText = ViewBindings.findChildViewById(rootView, id);
			if (thanksText == null) {
				break missingId;
			}

			// When this binding is built for the nested layout, the cast applies to the included
			// view, so that view must also be a RelativeLayout.
			return new FragmentResultadoTransferenciaSaldoBinding((RelativeLayout) rootView, animationCheckView, animationError, consultResidueQuotas, descriptionResult, doOtherTransfer, lineStyle, resultadoText, thanksText);
		}
		// Example: if both animations are present but consult_residue_quotas is missing, the third
		// lookup breaks out, and the message ends with the full name of
		// R.id.consult_residue_quotas.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
