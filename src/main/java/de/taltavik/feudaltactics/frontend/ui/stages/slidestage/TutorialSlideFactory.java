/*
 * Builds the tutorial as six fixed slides, each a headline and one wrapped paragraph, in the order
 * they are shown. Each call makes new Slide objects and tables, so two calls never share actors.
 */
package de.taltavik.feudaltactics.frontend.ui.stages.slidestage;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the slides of the tutorial, which teach the rules of the game.
 */
@Singleton
public class TutorialSlideFactory {

    private final Skin skin;

    @Inject
    public TutorialSlideFactory(Skin skin) {
        this.skin = skin;
    }

    public List<Slide> createAllSlides() {
        // Arrays.asList gives a fixed-size list, so add or remove throws
        // UnsupportedOperationException. SlideStage only reads the list by index and size. The
        // prices, salaries and strengths are literals in the text and are not read from the rule
        // code, so a change to the rules needs the matching sentence changed too.
        // GameControllerTest checks several of them: a peasant costs 10 and a castle 15, a
        // peasant's salary is 2, and two peasants join into a spearman.
        return Arrays.asList(
                new Slide(skin, "The island").addLabel("You play against five bots. Each tile of the island "
                        + "belongs to one of the six players. Connected tiles of one player form a kingdom; it has "
                        + "a capital and savings. Single tiles belong to no kingdom. You win when no bot owns a "
                        + "kingdom any more, and lose when you own none."),
                new Slide(skin, "Money").addLabel("At the start of your turn each kingdom earns 1 for each of "
                        + "its tiles without a tree or a gravestone, and pays the salaries of its units: "
                        + "peasant 2, spearman 6, knight 18, baron 54. A kingdom that cannot pay loses all its "
                        + "units: they become gravestones, and gravestones become trees. Trees spread."),
                new Slide(skin, "Buying").addLabel("Tap one of your kingdoms to select it. Buy a peasant for 10 or "
                        + "a castle for 15, then tap a tile of the kingdom to place it. Undo takes back your "
                        + "last action."),
                new Slide(skin, "Units").addLabel("Tap a unit to pick it up. Within its kingdom it may move "
                        + "freely, clear a tree or a gravestone, or join another unit: peasant 1, spearman 2, "
                        + "knight 3, baron 4; joined strengths add up to 4 at most. A unit acts once a turn."),
                new Slide(skin, "Conquering").addLabel("A unit can take a tile next to its kingdom if the tile's "
                        + "protection is below its strength. A tile is protected by the strongest object on it "
                        + "and on its neighbours of the same kingdom: units by their strength, a castle by 2, a "
                        + "capital by 1. Kingdoms that touch merge; a kingdom cut apart gets a new capital."),
                new Slide(skin, "Your turn").addLabel("When you are done, end your turn and watch the bots play. "
                        + "The game is saved after each action and resumes when you come back."));
    }
}
