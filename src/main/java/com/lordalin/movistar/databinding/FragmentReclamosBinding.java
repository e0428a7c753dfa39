/*
 * Wraps an inflated layout whose root view is itself the pager, so getRoot and the public
 * viewPagerReclamos field return the same NonScrolablePageView. Callers either inflate the layout,
 * optionally attaching it to a parent, or pass an already inflated view to bind.
 */
package com.lordalin.movistar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordalin.movistar.R;
import com.lordalin.movistar.utils.NonScrolablePageView;

/**
 * Binding for "fragment_reclamos.xml"
 */
@SuppressWarnings("unused")
public final class FragmentReclamosBinding implements ViewBinding {
	@NonNull
	private final NonScrolablePageView rootView;

	@NonNull
	public final NonScrolablePageView viewPagerReclamos;

	private FragmentReclamosBinding(@NonNull NonScrolablePageView rootView,
			@NonNull NonScrolablePageView viewPagerReclamos) {
		this.rootView = rootView;
		this.viewPagerReclamos = viewPagerReclamos;
	}

	@Override
	@NonNull
	public NonScrolablePageView getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentReclamosBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentReclamosBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_reclamos, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentReclamosBinding bind(@NonNull View rootView) {
		// The null check runs even though the parameter is annotated NonNull, because the
		// annotation does not stop a null at run time.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// No child lookup is needed because the root is the pager itself; a root of any other type
		// fails this cast with ClassCastException.
		NonScrolablePageView viewPagerReclamos = (NonScrolablePageView) rootView;

		return new FragmentReclamosBinding((NonScrolablePageView) rootView, viewPagerReclamos);
	}
}
