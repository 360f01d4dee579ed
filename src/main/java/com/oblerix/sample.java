/*
 * Shows the same three drawables but through MySpinnerAdapter2; back opens AdbackActivity2 instead
 * of Splash, with no extras, and finishes this screen.
 */
package com.oblerix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Spinner;

public class sample extends Activity {
	int[] images = {R.drawable.image1, R.drawable.image2, R.drawable.image3};
	Spinner spinner;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sample);
		spinner = findViewById(R.id.spinner);
		spinner.setAdapter(new MySpinnerAdapter2(this, images));
	}

	@Override
	public void onBackPressed() {
		// No "from" extra is sent here; AdbackActivity2 is what later hands Splash the value 6.
		startActivity(new Intent(sample.this, AdbackActivity2.class));
		finish();
	}
}
