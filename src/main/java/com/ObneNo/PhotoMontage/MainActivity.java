/*
 * Launcher screen: it inflates activity_main and wires the mywork view so a click starts
 * GridActivity, with no extras on the intent.
 */
package com.ObneNo.PhotoMontage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * The launcher. "My work" opens the album grid.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.mywork).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// MainActivity.this is needed because a plain this here would be the anonymous
				// listener, which is not a Context.
				startActivity(new Intent(MainActivity.this, GridActivity.class));
			}
		});
	}
}
