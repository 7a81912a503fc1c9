/*
 * get() resolves the controller provider and passes the result to newInstance, which calls the
 * constructor. Since every call yields a new handler, registering two of them on the bus would
 * reset the editor map twice per editor transition.
 */
package de.taltavik.feudaltactics.backend.editor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the editor's EventHandler; each get() builds a new handler around the shared controller.
 */
public final class EventHandler_Factory implements Factory<EventHandler> {
  private final Provider<EditorController> editorControllerProvider;

  public EventHandler_Factory(Provider<EditorController> editorControllerProvider) {
    this.editorControllerProvider = editorControllerProvider;
  }

  @Override
  public EventHandler get() {
    return newInstance(editorControllerProvider.get());
  }

  public static EventHandler_Factory create(Provider<EditorController> editorControllerProvider) {
    return new EventHandler_Factory(editorControllerProvider);
  }

  public static EventHandler newInstance(EditorController editorController) {
    return new EventHandler(editorController);
  }
}
