package de.taltavik.feudaltactics.events;

/**
 * Asks for another screen to be shown.
 */
public class ScreenTransitionTriggerEvent {

    /**
     * The screens that can be asked for.
     */
    public enum ScreenTransitionTarget {
        /**
         * Every target needs a case in ScreenNavigationController.handleScreenTransition, or
         * asking for it throws IllegalStateException.
         */
        MAIN_MENU_SCREEN, INGAME_SCREEN, EDITOR_SCREEN, TUTORIAL_SCREEN, ABOUT_SCREEN, PREFERENCES_SCREEN,
        INFORMATION_MENU_SCREEN, DEPENDENCY_LICENSES_SCREEN, CHANGELOG_SCREEN
    }

    private final ScreenTransitionTarget transitionTarget;

    public ScreenTransitionTriggerEvent(ScreenTransitionTarget transitionTarget) {
        this.transitionTarget = transitionTarget;
    }

    public ScreenTransitionTarget getTransitionTarget() {
        return transitionTarget;
    }
}
