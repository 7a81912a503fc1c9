/*
 * Lets Dagger build an AboutSlideFactory from a version string and a skin. Each is fetched from
 * its provider on every get call and passed to newInstance, the only place the constructor runs.
 */
package de.taltavik.feudaltactics.frontend.ui.stages.slidestage;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutSlideFactory_Factory implements Factory<AboutSlideFactory> {
	private final Provider<String> versionProvider;

	private final Provider<Skin> skinProvider;

	public AboutSlideFactory_Factory(Provider<String> versionProvider, Provider<Skin> skinProvider) {
		this.versionProvider = versionProvider;
		this.skinProvider = skinProvider;
	}

	@Override
	public AboutSlideFactory get() {
		// The version text is read from its provider anew on each call, not captured once when the
		// factory is built.
		return newInstance(versionProvider.get(), skinProvider.get());
	}

	public static AboutSlideFactory_Factory create(Provider<String> versionProvider,
			Provider<Skin> skinProvider) {
		return new AboutSlideFactory_Factory(versionProvider, skinProvider);
	}

	public static AboutSlideFactory newInstance(String version, Skin skin) {
		return new AboutSlideFactory(version, skin);
	}
}
