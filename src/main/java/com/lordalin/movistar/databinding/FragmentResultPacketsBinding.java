/*
 * Gives typed access to the five required views of the fragment_result_packets layout: two text
 * views, a Lottie animation, a text button and an inner LinearLayout. inflate creates the tree and
 * delegates to bind. bind checks the children one at a time and either returns a fully populated
 * binding or throws with the first missing ID. Every field is final, so a binding always reflects
 * the single tree it was built from.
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
 * Binding for "fragment_result_packets.xml"
 */
@SuppressWarnings("unused")
public final class FragmentResultPacketsBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView packetsBottomBtnResult;

	@NonNull
	public final LottieAnimationView packetsBottomIcLottieResult;

	@NonNull
	public final TextView packetsBottomTextResult;

	@NonNull
	public final TextView packetsBottomTitleResult;

	@NonNull
	public final LinearLayout packetsBottomViewResult;

	private FragmentResultPacketsBinding(@NonNull LinearLayout rootView,
			@NonNull TextView packetsBottomBtnResult,
			@NonNull LottieAnimationView packetsBottomIcLottieResult,
			@NonNull TextView packetsBottomTextResult,
			@NonNull TextView packetsBottomTitleResult,
			@NonNull LinearLayout packetsBottomViewResult) {
		this.rootView = rootView;
		this.packetsBottomBtnResult = packetsBottomBtnResult;
		this.packetsBottomIcLottieResult = packetsBottomIcLottieResult;
		this.packetsBottomTextResult = packetsBottomTextResult;
		this.packetsBottomTitleResult = packetsBottomTitleResult;
		this.packetsBottomViewResult = packetsBottomViewResult;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentResultPacketsBinding inflate(@NonNull LayoutInflater inflater) {
		// This overload passes a null parent and false, so the view is neither attached nor given
		// parent-derived layout parameters.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentResultPacketsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is fixed at false; the parent only supplies layout parameters. Attaching
		// happens manually below so that bind still receives the inflated root. A true flag with a
		// null parent throws NullPointerException at addView.
		View root = inflater.inflate(R.layout.fragment_result_packets, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentResultPacketsBinding bind(@NonNull View rootView) {
		int id;
		// The lookups run in field order and each records its ID first. Breaking out of the label
		// on the first null leaves id pointing at that view, which the code after the block turns
		// into a readable resource name.
		missingId: {
			id = R.id.packets_bottom_btn_result;
			TextView packetsBottomBtnResult = ViewBindings.findChildViewById(rootView, id);
			if (packetsBottomBtnResult == null) {
				break missingId;
			}

			id = R.id.packets_bottom_ic_lottie_result;
			LottieAnimationView packetsBottomIcLottieResult = ViewBindings.findChildViewById(rootView, id);
			if (packetsBottomIcLottieResult == null) {
				break missingId;
			}

			id = R.id.packets_bottom_text_result;
			TextView packetsBottomTextResult = ViewBindings.findChildViewById(rootView, id);
			if (packetsBottomTextResult == null) {
				break missingId;
			}

			id = R.id.packets_bottom_title_result;
			TextView packetsBottomTitleResult = ViewBindings.findChildViewById(rootView, id);
			if (packetsBottomTitleResult == null) {
				break missingId;
			}

			id = R.id.packets_bottom_view_result;
			LinearLayout packetsBottomViewResult = ViewBindings.findChildViewById(rootView, id);
			if (packetsBottomViewResult == null) {
				break missingId;
			}

			// Reached only when all five lookups returned non-null. A root that is not a
			// LinearLayout throws ClassCastException on this cast.
			return new FragmentResultPacketsBinding((LinearLayout) rootView, packetsBottomBtnResult, packetsBottomIcLottieResult, packetsBottomTextResult, packetsBottomTitleResult, packetsBottomViewResult);
		}
		// getResourceName converts the numeric ID left in id into a name such as
		// package:id/packets_bottom_view_result, so the exception message names the missing view
		// rather than a bare number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
