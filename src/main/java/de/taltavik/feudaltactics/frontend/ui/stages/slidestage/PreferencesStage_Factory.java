/*
 * Assembles PreferencesStage objects for Dagger from six providers, among them one for a
 * PreferencesSlide, so the slide comes from whatever binding the graph has for it. get fetches
 * each dependency, including the MainPreferencesDao and an OrthographicCamera alongside the
 * viewport, and forwards them to newInstance, the one place the stage constructor is called.
 * create and the public constructor only store the providers.
 */
package de.taltavik.feudaltactics.frontend.ui.stages.slidestage;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import de.taltavik.feudaltactics.frontend.persistence.MainPreferencesDao;

import javax.inject.Provider;

public final class PreferencesStage_Factory implements Factory<PreferencesStage> {
	private final Provider<EventBus> eventBusProvider;

	/**
	 * The slide obtained here is handed to the stage rather than built by it, so each stage
	 * receives whatever slide instance this provider yields.
	 */
	private final Provider<PreferencesSlide> preferencesSlideProvider;

	private final Provider<MainPreferencesDao> mainPrefsDaoProvider;

	private final Provider<Viewport> viewportProvider;

	private final Provider<OrthographicCamera> cameraProvider;

	private final Provider<Skin> skinProvider;

	public PreferencesStage_Factory(Provider<EventBus> eventBusProvider,
			Provider<PreferencesSlide> preferencesSlideProvider,
			Provider<MainPreferencesDao> mainPrefsDaoProvider, Provider<Viewport> viewportProvider,
			Provider<OrthographicCamera> cameraProvider, Provider<Skin> skinProvider) {
		this.eventBusProvider = eventBusProvider;
		this.preferencesSlideProvider = preferencesSlideProvider;
		this.mainPrefsDaoProvider = mainPrefsDaoProvider;
		this.viewportProvider = viewportProvider;
		this.cameraProvider = cameraProvider;
		this.skinProvider = skinProvider;
	}

	@Override
	public PreferencesStage get() {
		// All six providers are resolved in constructor order on every call. The camera and
		// viewport come from separate providers, so nothing here ties one to the other.
		return newInstance(eventBusProvider.get(), preferencesSlideProvider.get(),
				mainPrefsDaoProvider.get(), viewportProvider.get(), cameraProvider.get(),
				skinProvider.get());
	}

	public static PreferencesStage_Factory create(Provider<EventBus> eventBusProvider,
			Provider<PreferencesSlide> preferencesSlideProvider,
			Provider<MainPreferencesDao> mainPrefsDaoProvider, Provider<Viewport> viewportProvider,
			Provider<OrthographicCamera> cameraProvider, Provider<Skin> skinProvider) {
		return new PreferencesStage_Factory(eventBusProvider, preferencesSlideProvider,
				mainPrefsDaoProvider, viewportProvider, cameraProvider, skinProvider);
	}

	public static PreferencesStage newInstance(EventBus eventBus, PreferencesSlide preferencesSlide,
			MainPreferencesDao mainPrefsDao, Viewport viewport, OrthographicCamera camera,
			Skin skin) {
		return new PreferencesStage(eventBus, preferencesSlide, mainPrefsDao, viewport, camera, skin);
	}
}
