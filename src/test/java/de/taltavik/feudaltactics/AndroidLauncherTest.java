package de.taltavik.feudaltactics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.content.res.Configuration;

import com.badlogic.gdx.Gdx;

/** The Android start: Robolectric builds and resumes AndroidLauncher, which runs the game. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	@Test
	public void launcherRunsTheGame () {
		// setup() takes the activity through create, start and resume, so the game is already
		// running before the checks.
		ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		AndroidLauncher launcher = controller.get();
		assertTrue(launcher.getApplicationListener() instanceof FeudalTactics);
		// Gdx.app is static, so this shows that the launcher registered itself as the running
		// application.
		assertTrue(Gdx.app.getApplicationListener() instanceof FeudalTactics);
		// the manifest names it as the launcher activity
		assertEquals(AndroidLauncher.class.getName(), launcher.getPackageManager()
			.getLaunchIntentForPackage(launcher.getPackageName()).getComponent().getClassName());
		// turning the phone keeps the running game: a new activity would start a second one beside it
		Configuration turned = new Configuration(launcher.getResources().getConfiguration());
		// Flips the orientation and swaps width and height, as a real rotation does.
		turned.orientation = turned.orientation == Configuration.ORIENTATION_LANDSCAPE
			? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
		int width = turned.screenWidthDp;
		turned.screenWidthDp = turned.screenHeightDp;
		turned.screenHeightDp = width;
		controller.configurationChange(turned);
		// Robolectric recreates the activity on a configuration change unless it handles the
		// change itself, so a different object here would mean a second game.
		assertSame(launcher, controller.get());
	}
}
