/*
 * Supplies a MapRenderer by passing a camera, a TextureAtlas, a ShapeRenderer, a SpriteBatch and a
 * rendering flag to FrontendDaggerModule.provideIngameMapRenderer. The get method reads all five
 * providers on each call. The flag arrives boxed from its provider and is unboxed into the static
 * method's primitive boolean parameter before the module is called.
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

public final class FrontendDaggerModule_ProvideIngameMapRendererFactory implements Factory<MapRenderer> {
  private final Provider<OrthographicCamera> cameraProvider;

  private final Provider<TextureAtlas> textureAtlasProvider;

  private final Provider<ShapeRenderer> shapeRendererProvider;

  private final Provider<SpriteBatch> spriteBatchProvider;

  /**
   * Typed as a boxed Boolean, while the static method below takes a primitive boolean. If this
   * provider returns null, the unboxing in get throws a NullPointerException before the module
   * method is reached.
   */
  private final Provider<Boolean> enableDeepWaterRenderingPropertyProvider;

  public FrontendDaggerModule_ProvideIngameMapRendererFactory(
      Provider<OrthographicCamera> cameraProvider, Provider<TextureAtlas> textureAtlasProvider,
      Provider<ShapeRenderer> shapeRendererProvider, Provider<SpriteBatch> spriteBatchProvider,
      Provider<Boolean> enableDeepWaterRenderingPropertyProvider) {
    this.cameraProvider = cameraProvider;
    this.textureAtlasProvider = textureAtlasProvider;
    this.shapeRendererProvider = shapeRendererProvider;
    this.spriteBatchProvider = spriteBatchProvider;
    this.enableDeepWaterRenderingPropertyProvider = enableDeepWaterRenderingPropertyProvider;
  }

  @Override
  public MapRenderer get() {
    // The providers are asked left to right, and the flag comes last. So the camera, atlas, shape
    // renderer and sprite batch are already obtained when a null flag fails during unboxing.
    return provideIngameMapRenderer(cameraProvider.get(), textureAtlasProvider.get(), shapeRendererProvider.get(), spriteBatchProvider.get(), enableDeepWaterRenderingPropertyProvider.get());
  }

  public static FrontendDaggerModule_ProvideIngameMapRendererFactory create(
      Provider<OrthographicCamera> cameraProvider, Provider<TextureAtlas> textureAtlasProvider,
      Provider<ShapeRenderer> shapeRendererProvider, Provider<SpriteBatch> spriteBatchProvider,
      Provider<Boolean> enableDeepWaterRenderingPropertyProvider) {
    return new FrontendDaggerModule_ProvideIngameMapRendererFactory(cameraProvider, textureAtlasProvider, shapeRendererProvider, spriteBatchProvider, enableDeepWaterRenderingPropertyProvider);
  }

  /**
   * Takes a primitive boolean, so direct callers of this static method cannot pass null for the
   * flag. A flag of false or true is handed on unchanged.
   */
  public static MapRenderer provideIngameMapRenderer(OrthographicCamera camera,
      TextureAtlas textureAtlas, ShapeRenderer shapeRenderer, SpriteBatch spriteBatch,
      boolean enableDeepWaterRendering) {
    // A null renderer from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FrontendDaggerModule.provideIngameMapRenderer(camera, textureAtlas, shapeRenderer, spriteBatch, enableDeepWaterRendering));
  }
}
