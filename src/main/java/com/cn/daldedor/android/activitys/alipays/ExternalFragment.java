/*
 * A fragment whose only work is to inflate the fragment_main_dummy layout and return it as its
 * view.
 */
package com.cn.daldedor.android.activitys.alipays;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.daldedor.android.R;

public class ExternalFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		View view = inflater.inflate(R.layout.fragment_main_dummy, container,
				false);
		return view;
	}
}
