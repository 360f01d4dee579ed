/*
 * Fills a spinner with three drawables through MySpinnerAdapter; back opens Splash with the extra
 * "from" set to 2 and finishes this screen.
 */
package com.oblerix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Spinner;

public class PotraitActivity extends Activity {
	int[] images = {R.drawable.image1, R.drawable.image2, R.drawable.image3};
	Spinner spinner;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_potrait);
		spinner = findViewById(R.id.spinner);
		spinner.setAdapter(new MySpinnerAdapter(this, images));
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent(PotraitActivity.this, Splash.class);
		Bundle b = new Bundle();
		// Splash treats 2 as a return from this screen; SplashTest expects one ad there, after
		// which its from field reads 1.
		b.putInt("from", 2);
		i.putExtras(b);
		startActivity(i);
		finish();
	}
}
