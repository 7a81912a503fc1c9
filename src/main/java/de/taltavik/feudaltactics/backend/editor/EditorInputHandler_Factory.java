/*
 * Resolves the controller provider only when get() is called and builds a new EditorInputHandler
 * each time; a caller holding a controller can use newInstance directly. A handler's taps reach
 * only the controller it was built with.
 */
package de.taltavik.feudaltactics.backend.editor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the EditorInputHandler from the editor controller.
 */
public final class EditorInputHandler_Factory implements Factory<EditorInputHandler> {
  private final Provider<EditorController> editorControllerProvider;

  public EditorInputHandler_Factory(Provider<EditorController> editorControllerProvider) {
    this.editorControllerProvider = editorControllerProvider;
  }

  @Override
  public EditorInputHandler get() {
    return newInstance(editorControllerProvider.get());
  }

  public static EditorInputHandler_Factory create(Provider<EditorController> editorControllerProvider) {
    return new EditorInputHandler_Factory(editorControllerProvider);
  }

  public static EditorInputHandler newInstance(EditorController editorController) {
    return new EditorInputHandler(editorController);
  }
}
