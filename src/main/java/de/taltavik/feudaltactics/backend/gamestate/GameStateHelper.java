package de.taltavik.feudaltactics.backend.gamestate;

import com.badlogic.gdx.utils.Json;

import de.taltavik.feudaltactics.backend.ingame.botai.Intelligence;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The rules of the game: map generation, what a player may do, what each action changes, and what happens
 * between turns. Humans and bots act through the same methods; each action method expects its check
 * (canX) to have passed.
 */
public final class GameStateHelper {

    /**
     * Player indices run from 0 to 5, and the editor's tile cycle stops at 5.
     */
    public static final int PLAYER_COUNT = 6;
    public static final int HUMAN_PLAYER_INDEX = 0;
    public static final int PEASANT_COST = 10;
    public static final int CASTLE_COST = 15;
    /**
     * Example: a kingdom of 4 tiles starts with 20 savings, enough for two peasants.
     */
    public static final int START_SAVINGS_PER_TILE = 5;

    /**
     * Chance, per land tile, of starting with a tree.
     */
    private static final float TREE_SHARE = 0.1F;
    /**
     * Chance, per tree and new round, of trying to seed one neighbour.
     */
    private static final float TREE_SPREAD_CHANCE = 0.1F;

    private GameStateHelper() {
    }

    /**
     * Generates a new game: the map of the given parameters, shared out evenly among the human and five bots.
     */
    public static GameState createGameState(MapParameters mapParameters, Intelligence botIntelligence) {
        // All generation draws from this one seeded Random in a fixed order, so the same
        // parameters always give the same map; reordering or adding draws changes every map.
        Random random = new Random(mapParameters.getSeed());
        GameState gameState = new GameState();
        gameState.setMapParameters(mapParameters);
        gameState.setBotIntelligence(botIntelligence);
        for (int i = 0; i < PLAYER_COUNT; i++) {
            gameState.getPlayers().add(new Player(i, i == HUMAN_PLAYER_INDEX));
        }
        generateLand(gameState, mapParameters, random);
        // The shuffled copy is dealt round-robin. With 20 tiles, players 0 and 1 get 4 tiles each
        // and the others 3.
        List<HexTile> shuffledTiles = new ArrayList<>(gameState.getTiles());
        Collections.shuffle(shuffledTiles, random);
        for (int i = 0; i < shuffledTiles.size(); i++) {
            shuffledTiles.get(i).setPlayerIndex(i % PLAYER_COUNT);
        }
        for (HexTile tile : gameState.getTiles()) {
            if (random.nextFloat() < TREE_SHARE) {
                tile.setContent(new Tree());
            }
        }
        // Kingdoms come only after owners and trees are set, because grouping follows owners and a
        // capital prefers an empty tile.
        updateKingdoms(gameState);
        for (Kingdom kingdom : gameState.getKingdoms()) {
            // Savings follow the kingdom's size at the start.
            kingdom.setSavings(START_SAVINGS_PER_TILE * getKingdomTiles(gameState, kingdom).size());
        }
        // The next seed for tree spreading continues from this generator.
        gameState.setRandomState(random.nextLong());
        return gameState;
    }

    private static void generateLand(GameState gameState, MapParameters mapParameters, Random random) {
        // coast holds water places next to land. known holds land and coast together, so no place
        // is queued twice.
        List<int[]> coast = new ArrayList<>();
        Set<Long> known = new HashSet<>();
        addLand(gameState, 0, 0, coast, known);
        // coast can never run empty here, because a finite piece of land always has water around
        // it.
        while (gameState.getTiles().size() < mapParameters.getLandMass().tileCount) {
            int chosen = random.nextInt(coast.size());
            // MEDIUM picks uniformly. Otherwise a second candidate is drawn: DENSE keeps the one
            // with more land neighbours, the other density the one with fewer, and a tie keeps the
            // first.
            if (mapParameters.getDensity() != MapParameters.Density.MEDIUM) {
                int other = random.nextInt(coast.size());
                int chosenNeighbours = countLandNeighbours(gameState, coast.get(chosen));
                int otherNeighbours = countLandNeighbours(gameState, coast.get(other));
                boolean dense = mapParameters.getDensity() == MapParameters.Density.DENSE;
                if (dense ? otherNeighbours > chosenNeighbours : otherNeighbours < chosenNeighbours) {
                    chosen = other;
                }
            }
            int[] place = coast.get(chosen);
            // Swap-remove: constant time, but it reorders the list, and later seeded draws depend
            // on that order.
            coast.set(chosen, coast.get(coast.size() - 1));
            coast.remove(coast.size() - 1);
            addLand(gameState, place[0], place[1], coast, known);
        }
    }

    private static void addLand(GameState gameState, int q, int r, List<int[]> coast, Set<Long> known) {
        gameState.addTile(new HexTile(q, r, 0));
        known.add(GameState.coordinateKey(q, r));
        for (int[] direction : HexMapHelper.DIRECTIONS) {
            int neighbourQ = q + direction[0];
            int neighbourR = r + direction[1];
            // add is false for places already land or coast, so each place enters coast at most
            // once.
            if (known.add(GameState.coordinateKey(neighbourQ, neighbourR))) {
                coast.add(new int[] {neighbourQ, neighbourR});
            }
        }
    }

    private static int countLandNeighbours(GameState gameState, int[] place) {
        return HexMapHelper.getNeighbourTiles(gameState, place[0], place[1]).size();
    }

    /**
     * Returns a deep copy of the state.
     */
    public static GameState getCopy(GameState gameState) {
        // A round trip through libGDX Json: only serialized fields are copied, and the transient
        // tile index is rebuilt on use.
        Json json = new Json();
        return json.fromJson(GameState.class, json.toJson(gameState));
    }

    // ---------------------------------------------------------------- queries

    public static Kingdom getKingdom(GameState gameState, int kingdomId) {
        // Linear search; returns null when no kingdom has the id.
        for (Kingdom kingdom : gameState.getKingdoms()) {
            if (kingdom.getId() == kingdomId) {
                return kingdom;
            }
        }
        return null;
    }

    /**
     * Returns the kingdom the player whose turn it is has selected, or null.
     */
    public static Kingdom getActiveKingdom(GameState gameState) {
        return getKingdom(gameState, gameState.getActiveKingdomId());
    }

    public static List<HexTile> getKingdomTiles(GameState gameState, Kingdom kingdom) {
        List<HexTile> result = new ArrayList<>();
        for (HexTile tile : gameState.getTiles()) {
            if (tile.getKingdomId() == kingdom.getId()) {
                result.add(tile);
            }
        }
        return result;
    }

    public static List<Kingdom> getPlayerKingdoms(GameState gameState, int playerIndex) {
        List<Kingdom> result = new ArrayList<>();
        for (Kingdom kingdom : gameState.getKingdoms()) {
            if (kingdom.getPlayerIndex() == playerIndex) {
                result.add(kingdom);
            }
        }
        return result;
    }

    /**
     * Income per turn: 1 for each tile without a tree or a gravestone.
     */
    public static int getIncome(GameState gameState, Kingdom kingdom) {
        int income = 0;
        for (HexTile tile : getKingdomTiles(gameState, kingdom)) {
            if (!(tile.getContent() instanceof Tree) && !(tile.getContent() instanceof Gravestone)) {
                income++;
            }
        }
        return income;
    }

    /**
     * Sums the salary of each unit type standing on the kingdom's tiles. A held unit is on no tile
     * and is not counted.
     */
    public static int getSalaries(GameState gameState, Kingdom kingdom) {
        int salaries = 0;
        for (HexTile tile : getKingdomTiles(gameState, kingdom)) {
            if (tile.getContent() instanceof Unit) {
                salaries += ((Unit) tile.getContent()).getUnitType().salary;
            }
        }
        return salaries;
    }

    /**
     * A tile's protection: the highest strength of the objects on it and on its neighbours of the same
     * kingdom.
     */
    public static int getProtectionLevel(GameState gameState, HexTile tile) {
        // A tile outside any kingdom counts only its own object.
        int protection = strengthOf(tile);
        if (tile.getKingdomId() != HexTile.NO_KINGDOM) {
            for (HexTile neighbour : HexMapHelper.getNeighbourTiles(gameState, tile)) {
                if (neighbour.getKingdomId() == tile.getKingdomId()) {
                    protection = Math.max(protection, strengthOf(neighbour));
                }
            }
        }
        return protection;
    }

    private static int strengthOf(HexTile tile) {
        return tile.getContent() == null ? 0 : tile.getContent().getStrength();
    }

    public static boolean isHumanTurn(GameState gameState) {
        return gameState.getActivePlayer().isHuman();
    }

    /**
     * The human has won when no bot owns a kingdom.
     */
    public static boolean hasHumanWon(GameState gameState) {
        // Any bot kingdom means no win. With no kingdoms at all this is also false, because
        // hasHumanLost is then true.
        for (Kingdom kingdom : gameState.getKingdoms()) {
            if (!gameState.getPlayers().get(kingdom.getPlayerIndex()).isHuman()) {
                return false;
            }
        }
        return !hasHumanLost(gameState);
    }

    /**
     * The human has lost when they own no kingdom.
     */
    public static boolean hasHumanLost(GameState gameState) {
        // Also true for a state with no kingdoms.
        for (Kingdom kingdom : gameState.getKingdoms()) {
            if (gameState.getPlayers().get(kingdom.getPlayerIndex()).isHuman()) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- checks

    public static boolean canActivateKingdom(GameState gameState, HexTile tile) {
        // Only a kingdom of the player whose turn it is, and only with empty hands.
        return gameState.getHeldObject() == null && tile.getKingdomId() != HexTile.NO_KINGDOM
                && tile.getPlayerIndex() == gameState.getPlayerTurn();
    }

    public static boolean canPickupObject(GameState gameState, HexTile tile) {
        // Only units that can still act this turn.
        return gameState.getHeldObject() == null && isInActiveKingdom(gameState, tile)
                && tile.getContent() instanceof Unit && ((Unit) tile.getContent()).isCanAct();
    }

    /**
     * The held object may be put on an empty tile of the active kingdom; a unit may also clear a tree or a
     * gravestone.
     */
    public static boolean canPlaceOwn(GameState gameState, HexTile tile) {
        MapObject held = gameState.getHeldObject();
        if (held == null || !isInActiveKingdom(gameState, tile)) {
            return false;
        }
        MapObject content = tile.getContent();
        // By precedence, any held object may go on an empty tile, but only a unit on a tree or
        // gravestone.
        return content == null
                || held instanceof Unit && (content instanceof Tree || content instanceof Gravestone);
    }

    public static boolean canCombineUnits(GameState gameState, HexTile tile) {
        MapObject held = gameState.getHeldObject();
        // The sum may not exceed Unit.MAX_STRENGTH, so UnitType.ofStrength has to know every sum
        // up to it.
        return held instanceof Unit && isInActiveKingdom(gameState, tile) && tile.getContent() instanceof Unit
                && held.getStrength() + tile.getContent().getStrength() <= Unit.MAX_STRENGTH;
    }

    /**
     * A held unit may take a tile next to the active kingdom, but not one of another kingdom of the same
     * player, if the tile's protection is below the unit's strength.
     */
    public static boolean canConquer(GameState gameState, HexTile tile) {
        MapObject held = gameState.getHeldObject();
        // Excludes the active kingdom and any other kingdom of the same player. The player's own
        // single tiles, which have no kingdom, may be taken.
        if (!(held instanceof Unit) || !((Unit) held).isCanAct() || isInActiveKingdom(gameState, tile)
                || tile.getPlayerIndex() == gameState.getPlayerTurn() && tile.getKingdomId() != HexTile.NO_KINGDOM) {
            return false;
        }
        boolean bordersActiveKingdom = false;
        for (HexTile neighbour : HexMapHelper.getNeighbourTiles(gameState, tile)) {
            // The loop goes over all neighbours; at least one must belong to the active kingdom.
            bordersActiveKingdom |= isInActiveKingdom(gameState, neighbour);
        }
        // Strictly below: a castle (2) holds against units of strength 2.
        return bordersActiveKingdom && getProtectionLevel(gameState, tile) < held.getStrength();
    }

    public static boolean canBuyPeasant(GameState gameState) {
        return canBuy(gameState, PEASANT_COST);
    }

    public static boolean canBuyCastle(GameState gameState) {
        return canBuy(gameState, CASTLE_COST);
    }

    private static boolean canBuy(GameState gameState, int cost) {
        Kingdom kingdom = getActiveKingdom(gameState);
        // A bought object goes into the hands, so the hands must be empty.
        return kingdom != null && gameState.getHeldObject() == null && kingdom.getSavings() >= cost;
    }

    private static boolean isInActiveKingdom(GameState gameState, HexTile tile) {
        // The NO_KINGDOM check keeps single tiles out even when no kingdom is selected and the two
        // ids are equal.
        return tile.getKingdomId() != HexTile.NO_KINGDOM && tile.getKingdomId() == gameState.getActiveKingdomId();
    }

    // ---------------------------------------------------------------- actions

    public static void activateKingdom(GameState gameState, HexTile tile) {
        gameState.setActiveKingdomId(tile.getKingdomId());
    }

    public static void pickupObject(GameState gameState, HexTile tile) {
        gameState.setHeldObject(tile.getContent());
        // The tile is emptied. A unit that is not put down again is lost at the end of the turn,
        // because endTurn clears the hands.
        tile.setContent(null);
        getActiveKingdom(gameState).setWasActiveInCurrentTurn(true);
    }

    /**
     * Puts the held object on a tile of the active kingdom; clearing a tree or a gravestone is the unit's
     * action for the turn.
     */
    public static void placeOwn(GameState gameState, HexTile tile) {
        MapObject held = gameState.getHeldObject();
        // canPlaceOwn allows an occupied tile only for a unit, so the cast holds.
        if (tile.getContent() != null) {
            ((Unit) held).setCanAct(false);
        }
        tile.setContent(held);
        gameState.setHeldObject(null);
    }

    /**
     * Joins the held unit with the unit on the tile; the joined unit may act if the one on the tile could.
     */
    public static void combineUnits(GameState gameState, HexTile tile) {
        Unit unitOnTile = (Unit) tile.getContent();
        Unit combined = new Unit(
                UnitType.ofStrength(gameState.getHeldObject().getStrength() + unitOnTile.getStrength()));
        // The held unit's own action state is dropped.
        combined.setCanAct(unitOnTile.isCanAct());
        tile.setContent(combined);
        gameState.setHeldObject(null);
    }

    /**
     * The held unit takes the tile; what stood there goes. Then kingdoms are merged and split as needed.
     */
    public static void conquer(GameState gameState, HexTile tile) {
        Unit unit = (Unit) gameState.getHeldObject();
        // Conquering uses up the unit's action for the turn.
        unit.setCanAct(false);
        tile.setContent(unit);
        tile.setPlayerIndex(gameState.getPlayerTurn());
        // Joins the active kingdom before updateKingdoms merges this player's touching kingdoms
        // and splits the loser's.
        tile.setKingdomId(gameState.getActiveKingdomId());
        gameState.setHeldObject(null);
        getActiveKingdom(gameState).setWasActiveInCurrentTurn(true);
        updateKingdoms(gameState);
    }

    public static void buyPeasant(GameState gameState) {
        buy(gameState, new Unit(UnitType.PEASANT), PEASANT_COST);
    }

    public static void buyCastle(GameState gameState) {
        buy(gameState, new Castle(), CASTLE_COST);
    }

    private static void buy(GameState gameState, MapObject object, int cost) {
        Kingdom kingdom = getActiveKingdom(gameState);
        // No check here: canBuy must have passed first, or savings go negative.
        kingdom.setSavings(kingdom.getSavings() - cost);
        kingdom.setWasActiveInCurrentTurn(true);
        gameState.setHeldObject(object);
    }

    // ---------------------------------------------------------------- turns

    /**
     * Starts the turn of the player whose turn it is: their gravestones become trees, and each of their
     * kingdoms earns its income and pays its salaries; a kingdom that cannot pay loses all its units.
     */
    public static void startTurn(GameState gameState) {
        int playerIndex = gameState.getPlayerTurn();
        for (HexTile tile : gameState.getTiles()) {
            // Applies to all the player's tiles, with or without a kingdom, and before the
            // accounts; a tree earns nothing either way.
            if (tile.getPlayerIndex() == playerIndex && tile.getContent() instanceof Gravestone) {
                tile.setContent(new Tree());
            }
        }
        for (Kingdom kingdom : getPlayerKingdoms(gameState, playerIndex)) {
            kingdom.setWasActiveInCurrentTurn(false);
            // Example: savings 8, income 5, salaries 12 leave 1. Savings 2 with the same income
            // and salaries give 7, below 12, so the kingdom is bankrupt.
            int savings = kingdom.getSavings() + getIncome(gameState, kingdom);
            int salaries = getSalaries(gameState, kingdom);
            boolean bankrupt = savings < salaries;
            // A bankrupt kingdom keeps savings plus income and pays nothing, but all its units
            // become gravestones.
            kingdom.setSavings(bankrupt ? savings : savings - salaries);
            for (HexTile tile : getKingdomTiles(gameState, kingdom)) {
                if (tile.getContent() instanceof Unit) {
                    if (bankrupt) {
                        tile.setContent(new Gravestone());
                    } else {
                        ((Unit) tile.getContent()).setCanAct(true);
                    }
                }
            }
        }
    }

    /**
     * Hands the turn to the next player who owns a kingdom and starts that turn. A new round lets the trees
     * spread.
     */
    public static void endTurn(GameState gameState) {
        // Whatever was held is dropped, not put back.
        gameState.setHeldObject(null);
        gameState.setActiveKingdomId(HexTile.NO_KINGDOM);
        // At most six steps. If nobody owns a kingdom, the turn comes back to the same player.
        for (int i = 0; i < PLAYER_COUNT; i++) {
            // Wraps by players.size(): with six players, index 5 goes to 0.
            gameState.setPlayerTurn((gameState.getPlayerTurn() + 1) % gameState.getPlayers().size());
            // A round starts whenever the turn passes index 0, even if player 0 is then skipped
            // for having no kingdom.
            if (gameState.getPlayerTurn() == 0) {
                gameState.setRound(gameState.getRound() + 1);
                spreadTrees(gameState);
            }
            if (!getPlayerKingdoms(gameState, gameState.getPlayerTurn()).isEmpty()) {
                break;
            }
        }
        // Runs for whichever player the loop stopped on.
        startTurn(gameState);
    }

    private static void spreadTrees(GameState gameState) {
        // Seeded from the state and reseeded at the end, so a saved game spreads trees the same
        // way after loading.
        Random random = new Random(gameState.getRandomState());
        // Trees are collected first, so trees planted in this pass do not spread again in the same
        // pass.
        List<HexTile> trees = new ArrayList<>();
        for (HexTile tile : gameState.getTiles()) {
            if (tile.getContent() instanceof Tree) {
                trees.add(tile);
            }
        }
        for (HexTile tree : trees) {
            if (random.nextFloat() < TREE_SPREAD_CHANCE) {
                List<HexTile> neighbours = HexMapHelper.getNeighbourTiles(gameState, tree);
                HexTile target = neighbours.get(random.nextInt(neighbours.size()));
                // Only an empty neighbour of any owner takes the tree.
                if (target.getContent() == null) {
                    target.setContent(new Tree());
                }
            }
        }
        gameState.setRandomState(random.nextLong());
    }

    // ---------------------------------------------------------------- kingdoms

    /**
     * Brings the kingdoms in line with the tiles: each connected group of at least two tiles of one player is
     * a kingdom. Kingdoms that touch merge (savings added, one capital kept); of a split kingdom the part
     * with the old capital keeps the kingdom and its savings, the other parts become new kingdoms; a part
     * without a capital gets one. Single tiles belong to no kingdom and lose capital and unit.
     */
    public static void updateKingdoms(GameState gameState) {
        // Capitals keyed by their tile's kingdom id, read before the ids are rewritten below.
        Map<Integer, HexTile> capitals = new HashMap<>();
        for (HexTile tile : gameState.getTiles()) {
            if (tile.getContent() instanceof Capital && tile.getKingdomId() != HexTile.NO_KINGDOM) {
                capitals.put(tile.getKingdomId(), tile);
            }
        }
        List<Kingdom> newKingdoms = new ArrayList<>();
        Set<HexTile> visited = new HashSet<>();
        for (HexTile start : gameState.getTiles()) {
            // Tiles already reached by an earlier group's flood fill are skipped.
            if (!visited.add(start)) {
                continue;
            }
            List<HexTile> group = collectGroup(gameState, start, visited);
            // A lone tile belongs to no kingdom, loses its capital, and its unit becomes a
            // gravestone.
            if (group.size() < 2) {
                start.setKingdomId(HexTile.NO_KINGDOM);
                if (start.getContent() instanceof Capital) {
                    start.setContent(null);
                } else if (start.getContent() instanceof Unit) {
                    start.setContent(new Gravestone());
                }
                continue;
            }
            List<Kingdom> withCapital = new ArrayList<>();
            for (Kingdom kingdom : gameState.getKingdoms()) {
                HexTile capital = capitals.get(kingdom.getId());
                // Old kingdoms of this player whose capital lies in the group; more than one means
                // they have merged.
                if (kingdom.getPlayerIndex() == start.getPlayerIndex() && capital != null && group.contains(capital)) {
                    withCapital.add(kingdom);
                }
            }
            // A group with no old capital, such as a split-off part, becomes a new kingdom with a
            // fresh id.
            Kingdom kept = withCapital.isEmpty() ? new Kingdom(gameState.newKingdomId(), start.getPlayerIndex())
                    : withCapital.get(0);
            for (Kingdom kingdom : withCapital) {
                // The selected kingdom survives a merge, so the selection stays valid.
                if (kingdom.getId() == gameState.getActiveKingdomId()) {
                    kept = kingdom;
                }
            }
            int savings = 0;
            for (Kingdom kingdom : withCapital) {
                savings += kingdom.getSavings();
                // The merged kingdom counts as active this turn if any of its parts was.
                kept.setWasActiveInCurrentTurn(kept.isWasActiveInCurrentTurn() || kingdom.isWasActiveInCurrentTurn());
                if (kingdom != kept) {
                    // Removes the other capitals, leaving one per kingdom.
                    capitals.get(kingdom.getId()).setContent(null);
                }
            }
            // Example: merging kingdoms with 7 and 12 gives 19; a new kingdom starts with 0.
            kept.setSavings(savings);
            for (HexTile tile : group) {
                tile.setKingdomId(kept.getId());
            }
            if (withCapital.isEmpty()) {
                placeCapital(group);
            }
            newKingdoms.add(kept);
        }
        // Old kingdoms with no group left here, such as ones conquered entirely, are dropped.
        gameState.getKingdoms().clear();
        gameState.getKingdoms().addAll(newKingdoms);
        // Clears the selection if the selected kingdom is gone.
        if (getActiveKingdom(gameState) == null) {
            gameState.setActiveKingdomId(HexTile.NO_KINGDOM);
        }
    }

    /**
     * Breadth-first fill. Tiles are marked when queued, so each is taken only once.
     */
    private static List<HexTile> collectGroup(GameState gameState, HexTile start, Set<HexTile> visited) {
        List<HexTile> group = new ArrayList<>();
        Deque<HexTile> open = new ArrayDeque<>();
        open.add(start);
        while (!open.isEmpty()) {
            HexTile tile = open.poll();
            group.add(tile);
            for (HexTile neighbour : HexMapHelper.getNeighbourTiles(gameState, tile)) {
                // Same owner only, whatever the old kingdom id, so neighbouring kingdoms of one
                // player join.
                if (neighbour.getPlayerIndex() == start.getPlayerIndex() && visited.add(neighbour)) {
                    open.add(neighbour);
                }
            }
        }
        return group;
    }

    /**
     * Puts a capital on an empty tile, else on a tree or gravestone, else on any tile without a castle.
     */
    private static void placeCapital(List<HexTile> group) {
        HexTile place = null;
        for (HexTile tile : group) {
            MapObject content = tile.getContent();
            // The first empty tile wins at once; otherwise the first tree or gravestone is
            // remembered.
            if (content == null) {
                place = tile;
                break;
            }
            if (place == null && (content instanceof Tree || content instanceof Gravestone)) {
                place = tile;
            }
        }
        // Without an empty, tree or gravestone tile, the capital goes on the first tile without a
        // castle, replacing any unit there. A group made only of castles gets it on its first
        // tile.
        if (place == null) {
            for (HexTile tile : group) {
                if (!(tile.getContent() instanceof Castle)) {
                    place = tile;
                    break;
                }
            }
        }
        (place == null ? group.get(0) : place).setContent(new Capital());
    }
}
