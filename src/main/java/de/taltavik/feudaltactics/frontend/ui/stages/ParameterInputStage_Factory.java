/*
 * Supplies ParameterInputStage instances to Dagger from five providers held in fields, one per
 * constructor argument. Besides the event bus, viewport, atlas and skin, the stage also receives a
 * NewGamePreferencesDao. Calling get resolves every provider and hands the values to newInstance,
 * the single place the constructor is called. create is a static alternative to the public
 * constructor and produces the same factory.
 */
package de.taltavik.feudaltactics.frontend.ui.stages;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.eventbus.EventBus;

import dagger.internal.Factory;

import de.taltavik.feudaltactics.frontend.persistence.NewGamePreferencesDao;

import javax.inject.Provider;

/**
 * Factory for {@link ParameterInputStage} used by Dagger.
 */
public final class ParameterInputStage_Factory implements Factory<ParameterInputStage> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<NewGamePreferencesDao> newGamePrefDaoProvider;

    private final Provider<Viewport> viewportProvider;

    private final Provider<TextureAtlas> textureAtlasProvider;

    private final Provider<Skin> skinProvider;

    public ParameterInputStage_Factory(Provider<EventBus> eventBusProvider,
                                    Provider<NewGamePreferencesDao> newGamePrefDaoProvider, Provider<Viewport> viewportProvider, Provider<TextureAtlas> textureAtlasProvider, Provider<Skin> skinProvider) {
        this.eventBusProvider = eventBusProvider;
        this.newGamePrefDaoProvider = newGamePrefDaoProvider;
        this.viewportProvider = viewportProvider;
        this.textureAtlasProvider = textureAtlasProvider;
        this.skinProvider = skinProvider;
    }

    @Override
    public ParameterInputStage get() {
        // Providers are asked in constructor order on each call and nothing is stored, so every
        // call yields a separate stage unless the providers themselves return shared objects.
        return newInstance(eventBusProvider.get(), newGamePrefDaoProvider.get(), viewportProvider.get(), textureAtlasProvider.get(), skinProvider.get());
    }

    public static ParameterInputStage_Factory create(Provider<EventBus> eventBusProvider,
                                                   Provider<NewGamePreferencesDao> newGamePrefDaoProvider, Provider<Viewport> viewportProvider, Provider<TextureAtlas> textureAtlasProvider, Provider<Skin> skinProvider) {
        return new ParameterInputStage_Factory(eventBusProvider, newGamePrefDaoProvider, viewportProvider, textureAtlasProvider, skinProvider);
    }

    public static ParameterInputStage newInstance(EventBus eventBus,
                                                NewGamePreferencesDao newGamePrefDao, Viewport viewport, TextureAtlas textureAtlas, Skin skin) {
        // Callers that already hold all five dependencies can call this directly and bypass the
        // providers.
        return new ParameterInputStage(eventBus, newGamePrefDao, viewport, textureAtlas, skin);
    }
}
