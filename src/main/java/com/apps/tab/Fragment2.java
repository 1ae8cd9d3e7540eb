/*
 * Sets the hosting activity's action bar title to the bold, grey "featured" string and shows the
 * fragment_two layout. The host must be an AppCompatActivity with a support action bar.
 */
package com.apps.tab;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.apps.pondybikes.R;

public class Fragment2 extends Fragment {

		public Fragment2() {

		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			((AppCompatActivity) getActivity())
					.getSupportActionBar()
					.setTitle(Html.fromHtml("<b><font size=\"12\" font color=\"#666\"  >"
							+ getString(R.string.featured) + "</font></b> "));

			// attachToRoot is false because the fragment manager adds the returned view to the
			// container itself.
			return inflater.inflate(R.layout.fragment_two, container, false);

		}

}
