package de.taltavik.feudaltactics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.Gdx;

/** The Android start: Robolectric builds and resumes AndroidLauncher, which runs the game. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	@Test
	public void launcherRunsTheGame () {
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		assertTrue(launcher.getApplicationListener() instanceof FeudalTactics);
		assertTrue(Gdx.app.getApplicationListener() instanceof FeudalTactics);
		// the manifest names it as the launcher activity
		assertEquals(AndroidLauncher.class.getName(), launcher.getPackageManager()
			.getLaunchIntentForPackage(launcher.getPackageName()).getComponent().getClassName());
	}
}
