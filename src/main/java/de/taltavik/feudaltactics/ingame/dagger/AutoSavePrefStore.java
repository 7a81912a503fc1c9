package de.taltavik.feudaltactics.ingame.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the preference store that is used to store auto saves.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AutoSavePrefStore {
}
