/*
 * Android entry point that starts the libGDX game when the activity is created, using default
 * backend settings.
 */
package de.taltavik.feudaltactics;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication {
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		// Android requires the superclass call to run first, before the game is handed to the
		// libGDX backend.
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new FeudalTactics(), config);
	}
}
