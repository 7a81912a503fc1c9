package de.taltavik.feudaltactics.backend.ingame.botai;

import com.google.common.eventbus.EventBus;

import de.taltavik.feudaltactics.backend.events.GameStateChangeEvent;
import de.taltavik.feudaltactics.backend.gamestate.Capital;
import de.taltavik.feudaltactics.backend.gamestate.GameState;
import de.taltavik.feudaltactics.backend.gamestate.GameStateHelper;
import de.taltavik.feudaltactics.backend.gamestate.Gravestone;
import de.taltavik.feudaltactics.backend.gamestate.HexMapHelper;
import de.taltavik.feudaltactics.backend.gamestate.HexTile;
import de.taltavik.feudaltactics.backend.gamestate.Kingdom;
import de.taltavik.feudaltactics.backend.gamestate.Tree;
import de.taltavik.feudaltactics.backend.gamestate.Unit;
import de.taltavik.feudaltactics.backend.gamestate.UnitType;
import de.taltavik.feudaltactics.frontend.persistence.MainPreferencesDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Plays the turns of the bot players through the same rule code as the human's moves. Each kingdom takes the
 * tiles its units can beat, buys peasants while its income still covers its salaries, protects a threatened
 * capital with a castle and clears trees. A DUMB bot picks its targets at random and keeps savings back; a
 * MEDIUM bot takes the best-scored targets; a SMART bot also combines units to beat protected tiles.
 */
@Singleton
public class BotAi {

    private final EventBus eventBus;
    private final MainPreferencesDao mainPrefsDao;

    @Inject
    public BotAi(EventBus eventBus, MainPreferencesDao mainPrefsDao) {
        this.eventBus = eventBus;
        this.mainPrefsDao = mainPrefsDao;
    }

    /**
     * Plays the turn of the player whose turn it is, one kingdom after the other. After each move it posts a
     * {@link GameStateChangeEvent} and waits the bot speed's delay; if the thread is interrupted, the turn
     * stops at once and the interrupt flag stays set.
     */
    public void doTurn(GameState gameState) {
        // The seed adds the player index to the map's random state, e.g. 42 and player 1 give 43.
        // Each player gets its own sequence, and the same state gives the same random choices.
        Random random = new Random(gameState.getRandomState() + gameState.getPlayerTurn());
        // Conquests can merge or split kingdoms, so the player's kingdoms are looked up again
        // after each one. Ids already played are skipped, so no kingdom plays twice, and one that
        // appears with a new id is still played.
        Set<Integer> doneKingdomIds = new HashSet<>();
        for (Kingdom kingdom = nextKingdom(gameState, doneKingdomIds);
                kingdom != null && !Thread.currentThread().isInterrupted();
                kingdom = nextKingdom(gameState, doneKingdomIds)) {
            doneKingdomIds.add(kingdom.getId());
            // Any tile of the kingdom activates it, so the first one is used; a kingdom without
            // tiles would throw here.
            HexTile tile = GameStateHelper.getKingdomTiles(gameState, kingdom).get(0);
            // A kingdom that cannot be activated stays marked done and is not tried again this
            // turn.
            if (!GameStateHelper.canActivateKingdom(gameState, tile)) {
                continue;
            }
            GameStateHelper.activateKingdom(gameState, tile);
            // Each move is posted and then followed by the pause, so moves show one at a time; an
            // interruption ends the loop before the next move.
            while (!Thread.currentThread().isInterrupted() && makeMove(gameState, random)) {
                eventBus.post(new GameStateChangeEvent(GameStateHelper.getCopy(gameState)));
                // The speed is read at every step, so a change applies during a running turn.
                waitBetweenSteps(mainPrefsDao.getMainPreferences().getBotSpeed().tickDelayMs);
            }
        }
    }

    /**
     * Waits between two steps of a bot turn; an interruption ends the wait and keeps the interrupt flag set.
     */
    protected void waitBetweenSteps(int delayMs) {
        try {
            Thread.sleep(delayMs);
        } catch (InterruptedException e) {
            // Catching InterruptedException clears the flag; setting it again lets the loop
            // conditions in doTurn stop the turn.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Returns the first of the turn player's kingdoms not played yet, or null when all are done.
     */
    private static Kingdom nextKingdom(GameState gameState, Set<Integer> doneKingdomIds) {
        for (Kingdom kingdom : GameStateHelper.getPlayerKingdoms(gameState, gameState.getPlayerTurn())) {
            if (!doneKingdomIds.contains(kingdom.getId())) {
                return kingdom;
            }
        }
        return null;
    }

    /**
     * Makes one move in the active kingdom; returns false if there is none left.
     */
    private boolean makeMove(GameState gameState, Random random) {
        Intelligence intelligence = gameState.getBotIntelligence();
        Kingdom kingdom = GameStateHelper.getActiveKingdom(gameState);
        List<HexTile> tiles = GameStateHelper.getKingdomTiles(gameState, kingdom);
        List<HexTile> units = new ArrayList<>();
        for (HexTile tile : tiles) {
            if (tile.getContent() instanceof Unit && ((Unit) tile.getContent()).isCanAct()) {
                units.add(tile);
            }
        }
        // Weakest first, so the cheapest unit that suffices takes a target and clearTree uses the
        // weakest one. The sort is stable, so equal strengths keep tile order.
        units.sort(Comparator.comparingInt(tile -> tile.getContent().getStrength()));
        // Guarding the capital comes before any attack; a DUMB bot never does it.
        if (intelligence != Intelligence.DUMB && protectCapital(gameState, kingdom, tiles)) {
            return true;
        }
        // A DUMB bot keeps one peasant's cost back, so it buys only with twice PEASANT_COST saved.
        int reserve = intelligence == Intelligence.DUMB ? GameStateHelper.PEASANT_COST : 0;
        boolean canBuyPeasant = kingdom.getSavings() >= GameStateHelper.PEASANT_COST + reserve
                && affordable(gameState, kingdom, UnitType.PEASANT.salary);
        for (HexTile target : findTargets(gameState, tiles, random)) {
            // A tile falls to a unit stronger than its protection, e.g. protection 1 needs
            // strength 2.
            int needed = GameStateHelper.getProtectionLevel(gameState, target) + 1;
            for (HexTile unit : units) {
                if (unit.getContent().getStrength() >= needed && GameStateHelper.canPickupObject(gameState, unit)) {
                    GameStateHelper.pickupObject(gameState, unit);
                    // If the conquest is refused, conquer puts the unit back down, and the false
                    // result ends this kingdom's moves.
                    return conquer(gameState, target);
                }
            }
            // A new peasant is bought only for a target with protection 0.
            if (needed == 1 && canBuyPeasant && GameStateHelper.canBuyPeasant(gameState)) {
                GameStateHelper.buyPeasant(gameState);
                return conquer(gameState, target);
            }
            if (intelligence == Intelligence.SMART && combineFor(gameState, kingdom, units, needed, canBuyPeasant)) {
                return true;
            }
        }
        // With no target taken, the only move left is clearing a tree or a gravestone.
        return clearTree(gameState, tiles, units);
    }

    /**
     * Returns the tiles next to the active kingdom that some unit could take, best first (at random for a
     * DUMB bot).
     */
    private static List<HexTile> findTargets(GameState gameState, List<HexTile> tiles, Random random) {
        // A set, so a tile next to several own tiles is listed once.
        Set<HexTile> targets = new HashSet<>();
        for (HexTile tile : tiles) {
            for (HexTile neighbour : HexMapHelper.getNeighbourTiles(gameState, tile)) {
                // Tiles of other players qualify, and so do own tiles in no kingdom. Protection
                // must stay below MAX_STRENGTH, so that needed (protection plus 1) is at most
                // MAX_STRENGTH.
                if (neighbour.getKingdomId() != tile.getKingdomId()
                        && (neighbour.getPlayerIndex() != gameState.getPlayerTurn()
                                || neighbour.getKingdomId() == HexTile.NO_KINGDOM)
                        && GameStateHelper.getProtectionLevel(gameState, neighbour) < Unit.MAX_STRENGTH) {
                    targets.add(neighbour);
                }
            }
        }
        List<HexTile> result = new ArrayList<>(targets);
        // HashSet order is not fixed, so sorting by q and r first makes the shuffle depend only on
        // the seed.
        result.sort(Comparator.comparingInt(HexTile::getQ).thenComparingInt(HexTile::getR));
        Collections.shuffle(result, random);
        if (gameState.getBotIntelligence() != Intelligence.DUMB) {
            // The sort is stable, so equally scored targets keep their shuffled order; negating
            // the score puts the highest first.
            result.sort(Comparator.comparingInt((HexTile tile) -> -score(gameState, tile)));
        }
        return result;
    }

    /**
     * Scores a target: enemy tiles, capitals, units and tiles that join own land are worth more, well
     * protected tiles less.
     */
    private static int score(GameState gameState, HexTile target) {
        // E.g. an enemy capital with protection 1 and one neighbour in another own kingdom scores
        // 2 - 1 + 2 + 4 + 3 = 10.
        int score = 2 - GameStateHelper.getProtectionLevel(gameState, target);
        if (target.getKingdomId() != HexTile.NO_KINGDOM) {
            score += 2;
        }
        if (target.getContent() instanceof Capital) {
            score += 4;
        } else if (target.getContent() instanceof Unit) {
            score += target.getContent().getStrength();
        }
        for (HexTile neighbour : HexMapHelper.getNeighbourTiles(gameState, target)) {
            // Each neighbour of the player's that lies outside the active kingdom adds 3.
            if (neighbour.getPlayerIndex() == gameState.getPlayerTurn()
                    && neighbour.getKingdomId() != gameState.getActiveKingdomId()) {
                score += 3;
            }
        }
        return score;
    }

    /**
     * Makes a unit strong enough for a target: joins two units that may act, else a bought peasant with one.
     */
    private static boolean combineFor(GameState gameState, Kingdom kingdom, List<HexTile> units, int needed,
            boolean canBuyPeasant) {
        // Each pair is tried once, with i before j. As units are sorted weakest first, the weaker
        // unit is picked up and dropped onto the stronger.
        for (int i = 0; i < units.size(); i++) {
            int strength = units.get(i).getContent().getStrength();
            for (int j = i + 1; j < units.size(); j++) {
                int sum = strength + units.get(j).getContent().getStrength();
                // The extra salary is what the joined unit costs beyond the two it replaces.
                if (sum >= needed && sum <= Unit.MAX_STRENGTH
                        && affordable(gameState, kingdom, salary(sum) - salary(strength) - salary(sum - strength))
                        && GameStateHelper.canPickupObject(gameState, units.get(i))) {
                    GameStateHelper.pickupObject(gameState, units.get(i));
                    return combine(gameState, units.get(j));
                }
            }
        }
        for (HexTile unit : units) {
            int strength = unit.getContent().getStrength();
            // The bought peasant must lift the unit to exactly the needed strength; the extra
            // salary is the new unit's minus the old one's.
            if (canBuyPeasant && strength + 1 == needed
                    && affordable(gameState, kingdom, salary(needed) - salary(strength))
                    && GameStateHelper.canBuyPeasant(gameState)) {
                GameStateHelper.buyPeasant(gameState);
                return combine(gameState, unit);
            }
        }
        return false;
    }

    private static int salary(int strength) {
        return UnitType.ofStrength(strength).salary;
    }

    /**
     * Whether the kingdom's income, with the tile the move is for, still covers its salaries after they grow
     * by the given amount.
     */
    private static boolean affordable(GameState gameState, Kingdom kingdom, int extraSalary) {
        // The +1 counts the tile the move is to win, e.g. income 5 and salaries 4 allow up to 2
        // more salary.
        return GameStateHelper.getIncome(gameState, kingdom) + 1
                >= GameStateHelper.getSalaries(gameState, kingdom) + extraSalary;
    }

    /**
     * Buys a castle next to the capital if an enemy kingdom next to it has a unit that could take it.
     */
    private static boolean protectCapital(GameState gameState, Kingdom kingdom, List<HexTile> tiles) {
        HexTile capital = null;
        for (HexTile tile : tiles) {
            if (tile.getContent() instanceof Capital) {
                capital = tile;
            }
        }
        // Protection 2 or more counts as enough, and nothing is bought without CASTLE_COST saved.
        if (capital == null || GameStateHelper.getProtectionLevel(gameState, capital) >= 2
                || kingdom.getSavings() < GameStateHelper.CASTLE_COST) {
            return false;
        }
        HexTile place = null;
        boolean threatened = false;
        List<HexTile> around = HexMapHelper.getNeighbourTiles(gameState, capital);
        // The capital's own tile is checked too, both as a place and for enemy neighbours.
        around.add(capital);
        for (HexTile tile : around) {
            if (tile.getKingdomId() != kingdom.getId()) {
                continue;
            }
            // The castle goes on the last empty own tile found.
            if (tile.getContent() == null) {
                place = tile;
            }
            for (HexTile neighbour : HexMapHelper.getNeighbourTiles(gameState, tile)) {
                // A neighbour of another player counts only if its kingdom has a unit above
                // strength 1; once true, threatened stays true.
                threatened |= neighbour.getPlayerIndex() != kingdom.getPlayerIndex()
                        && hasUnitStrongerThan(gameState, neighbour.getKingdomId(), 1);
            }
        }
        if (!threatened || place == null || !GameStateHelper.canBuyCastle(gameState)) {
            return false;
        }
        // If the castle cannot go on the chosen tile, place puts it on another tile of the
        // kingdom.
        GameStateHelper.buyCastle(gameState);
        return place(gameState, place);
    }

    private static boolean hasUnitStrongerThan(GameState gameState, int kingdomId, int strength) {
        // Tiles in no kingdom are never counted, whatever their content.
        if (kingdomId == HexTile.NO_KINGDOM) {
            return false;
        }
        for (HexTile tile : gameState.getTiles()) {
            if (tile.getKingdomId() == kingdomId && tile.getContent() instanceof Unit
                    && tile.getContent().getStrength() > strength) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets the weakest unit that may act clear a tree or a gravestone.
     */
    private static boolean clearTree(GameState gameState, List<HexTile> tiles, List<HexTile> units) {
        for (HexTile tile : tiles) {
            // Only the weakest unit that may act is tried; if it cannot be picked up, nothing is
            // cleared.
            if ((tile.getContent() instanceof Tree || tile.getContent() instanceof Gravestone) && !units.isEmpty()
                    && GameStateHelper.canPickupObject(gameState, units.get(0))) {
                GameStateHelper.pickupObject(gameState, units.get(0));
                return place(gameState, tile);
            }
        }
        return false;
    }

    private static boolean conquer(GameState gameState, HexTile target) {
        if (GameStateHelper.canConquer(gameState, target)) {
            GameStateHelper.conquer(gameState, target);
            return true;
        }
        // Putting the object down leaves the bot holding nothing; the false result ends the
        // kingdom's moves.
        putDown(gameState);
        return false;
    }

    private static boolean combine(GameState gameState, HexTile tile) {
        if (GameStateHelper.canCombineUnits(gameState, tile)) {
            GameStateHelper.combineUnits(gameState, tile);
            return true;
        }
        putDown(gameState);
        return false;
    }

    private static boolean place(GameState gameState, HexTile tile) {
        if (GameStateHelper.canPlaceOwn(gameState, tile)) {
            GameStateHelper.placeOwn(gameState, tile);
            return true;
        }
        putDown(gameState);
        return false;
    }

    /**
     * After a move that turned out not to be allowed: puts the held object on a tile of the active kingdom
     * that takes it, so the bot keeps none; the kingdom then makes no more moves this turn.
     */
    private static void putDown(GameState gameState) {
        // If no tile takes the object, it stays held.
        for (HexTile tile : GameStateHelper.getKingdomTiles(gameState, GameStateHelper.getActiveKingdom(gameState))) {
            if (GameStateHelper.canPlaceOwn(gameState, tile)) {
                GameStateHelper.placeOwn(gameState, tile);
                return;
            }
        }
    }
}
