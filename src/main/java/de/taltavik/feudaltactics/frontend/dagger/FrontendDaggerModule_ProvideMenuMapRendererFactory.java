/*
 * Builds a MapRenderer from a camera, a TextureAtlas, a ShapeRenderer and a SpriteBatch by calling
 * FrontendDaggerModule.provideMenuMapRenderer. The four inputs come from providers handed in at
 * construction and are fetched only inside get(). Every get() fetches them again and calls the
 * module method again, because the factory holds no renderer. The static provideMenuMapRenderer
 * takes the four objects directly when a caller already has them.
 */
package de.taltavik.feudaltactics.frontend.dagger;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.taltavik.feudaltactics.frontend.renderer.MapRenderer;

import javax.inject.Provider;

public final class FrontendDaggerModule_ProvideMenuMapRendererFactory implements Factory<MapRenderer> {
  /**
   * The renderer's inputs are held as providers rather than objects, so constructing this factory
   * creates no graphics resources.
   */
  private final Provider<OrthographicCamera> cameraProvider;

  private final Provider<TextureAtlas> textureAtlasProvider;

  private final Provider<ShapeRenderer> shapeRendererProvider;

  private final Provider<SpriteBatch> spriteBatchProvider;

  public FrontendDaggerModule_ProvideMenuMapRendererFactory(
      Provider<OrthographicCamera> cameraProvider, Provider<TextureAtlas> textureAtlasProvider,
      Provider<ShapeRenderer> shapeRendererProvider, Provider<SpriteBatch> spriteBatchProvider) {
    this.cameraProvider = cameraProvider;
    this.textureAtlasProvider = textureAtlasProvider;
    this.shapeRendererProvider = shapeRendererProvider;
    this.spriteBatchProvider = spriteBatchProvider;
  }

  @Override
  public MapRenderer get() {
    // The camera is fetched first and the sprite batch last, per Java's left-to-right argument
    // order. An exception from any provider stops the rest and no renderer is built.
    return provideMenuMapRenderer(cameraProvider.get(), textureAtlasProvider.get(), shapeRendererProvider.get(), spriteBatchProvider.get());
  }

  public static FrontendDaggerModule_ProvideMenuMapRendererFactory create(
      Provider<OrthographicCamera> cameraProvider, Provider<TextureAtlas> textureAtlasProvider,
      Provider<ShapeRenderer> shapeRendererProvider, Provider<SpriteBatch> spriteBatchProvider) {
    // Wraps the providers without calling them.
    return new FrontendDaggerModule_ProvideMenuMapRendererFactory(cameraProvider, textureAtlasProvider, shapeRendererProvider, spriteBatchProvider);
  }

  public static MapRenderer provideMenuMapRenderer(OrthographicCamera camera,
      TextureAtlas textureAtlas, ShapeRenderer shapeRenderer, SpriteBatch spriteBatch) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideMenuMapRenderer(camera, textureAtlas, shapeRenderer, spriteBatch));
  }
}
