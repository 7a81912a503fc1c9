package de.taltavik.feudaltactics.menu.common.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the camera that the menus are drawn with.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MenuCamera {
}
