/*
 * Holds typed references to the five required views of the fragment_result_extradatos layout, so
 * callers reach them without repeated lookups. inflate builds the view tree from the layout
 * resource and hands it to bind. bind finds each required child by ID and constructs the binding
 * only when every one is present; otherwise it throws an exception that names the first missing
 * ID. getRoot returns the LinearLayout at the top of the tree.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

/**
 * Binding for "fragment_result_extradatos.xml"
 */
@SuppressWarnings("unused")
public final class FragmentResultExtradatosBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView extradatosBottomBtnResult;

	@NonNull
	public final LottieAnimationView extradatosBottomIcLottieResult;

	@NonNull
	public final TextView extradatosBottomTextResult;

	@NonNull
	public final TextView extradatosBottomTitleResult;

	@NonNull
	public final LinearLayout extradatosBottomViewResult;

	private FragmentResultExtradatosBinding(@NonNull LinearLayout rootView,
			@NonNull TextView extradatosBottomBtnResult,
			@NonNull LottieAnimationView extradatosBottomIcLottieResult,
			@NonNull TextView extradatosBottomTextResult,
			@NonNull TextView extradatosBottomTitleResult,
			@NonNull LinearLayout extradatosBottomViewResult) {
		this.rootView = rootView;
		this.extradatosBottomBtnResult = extradatosBottomBtnResult;
		this.extradatosBottomIcLottieResult = extradatosBottomIcLottieResult;
		this.extradatosBottomTextResult = extradatosBottomTextResult;
		this.extradatosBottomTitleResult = extradatosBottomTitleResult;
		this.extradatosBottomViewResult = extradatosBottomViewResult;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentResultExtradatosBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root element's layout parameters from the XML are not applied, and
		// the view stays detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentResultExtradatosBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater is always told not to attach. Passing parent still lets it build layout
		// parameters for the root, and the separate addView keeps the returned value as the
		// inflated view rather than the parent. parent must be non-null whenever attachToParent is
		// true, or addView throws NullPointerException.
		View root = inflater.inflate(R.layout.fragment_result_extradatos, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentResultExtradatosBinding bind(@NonNull View rootView) {
		int id;
		// Each step stores its ID in id before searching. A null result breaks out of this labeled
		// block and skips the later lookups, so id still holds the first view that was not found
		// when the throw below runs.
		missingId: {
			id = R.id.extradatos_bottom_btn_result;
			TextView extradatosBottomBtnResult = ViewBindings.findChildViewById(rootView, id);
			if (extradatosBottomBtnResult == null) {
				break missingId;
			}

			id = R.id.extradatos_bottom_ic_lottie_result;
			LottieAnimationView extradatosBottomIcLottieResult = ViewBindings.findChildViewById(rootView, id);
			if (extradatosBottomIcLottieResult == null) {
				break missingId;
			}

			id = R.id.extradatos_bottom_text_result;
			TextView extradatosBottomTextResult = ViewBindings.findChildViewById(rootView, id);
			if (extradatosBottomTextResult == null) {
				break missingId;
			}

			id = R.id.extradatos_bottom_title_result;
			TextView extradatosBottomTitleResult = ViewBindings.findChildViewById(rootView, id);
			if (extradatosBottomTitleResult == null) {
				break missingId;
			}

			id = R.id.extradatos_bottom_view_result;
			LinearLayout extradatosBottomViewResult = ViewBindings.findChildViewById(rootView, id);
			if (extradatosBottomViewResult == null) {
				break missingId;
			}

			// The cast requires the root to be a LinearLayout; a root of any other type throws
			// ClassCastException here.
			return new FragmentResultExtradatosBinding((LinearLayout) rootView, extradatosBottomBtnResult, extradatosBottomIcLottieResult, extradatosBottomTextResult, extradatosBottomTitleResult, extradatosBottomViewResult);
		}
		// Example: if the text view is absent, the first two lookups succeed, id holds
		// R.id.extradatos_bottom_text_result, and the message ends with that resource's full name
		// in package:id/entry form.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
