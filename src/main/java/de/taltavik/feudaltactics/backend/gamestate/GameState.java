package de.taltavik.feudaltactics.backend.gamestate;

import de.taltavik.feudaltactics.backend.ingame.botai.Intelligence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The whole state of a game: players, tiles, kingdoms, whose turn it is and what the human holds. It refers
 * to tiles and kingdoms only by coordinates and ids, so it can be saved as it is.
 */
public class GameState {

    private ArrayList<Player> players = new ArrayList<>();
    private ArrayList<HexTile> tiles = new ArrayList<>();
    private ArrayList<Kingdom> kingdoms = new ArrayList<>();
    private int playerTurn;
    private int round;
    /**
     * NO_KINGDOM means nothing is selected.
     */
    private int activeKingdomId = HexTile.NO_KINGDOM;
    private MapObject heldObject;
    private Intelligence botIntelligence = Intelligence.DUMB;
    private MapParameters mapParameters;
    /**
     * Ids are never reused within a game: only newKingdomId advances this counter, and it is saved
     * with the state.
     */
    private int nextKingdomId;
    /**
     * Seed for the next tree spread. It is stored so that a loaded game continues the same random
     * sequence.
     */
    private long randomState;

    /**
     * Transient, so libGDX Json and getCopy leave it out; it is rebuilt on the next getTile.
     */
    private transient Map<Long, HexTile> tileIndex;

    public List<Player> getPlayers() {
        return players;
    }

    public List<HexTile> getTiles() {
        return tiles;
    }

    public List<Kingdom> getKingdoms() {
        return kingdoms;
    }

    /**
     * Returns the tile at the given coordinates, or null where there is water.
     */
    public HexTile getTile(int q, int r) {
        // The size check also catches tiles added or removed directly through getTiles(). A change
        // that keeps the count, such as replacing one tile, leaves the index stale. If two tiles
        // share coordinates, the map is smaller than the list, so it is rebuilt on every call and
        // the later tile wins.
        if (tileIndex == null || tileIndex.size() != tiles.size()) {
            tileIndex = new HashMap<>();
            for (HexTile tile : tiles) {
                tileIndex.put(coordinateKey(tile.getQ(), tile.getR()), tile);
            }
        }
        return tileIndex.get(coordinateKey(q, r));
    }

    public void addTile(HexTile tile) {
        tiles.add(tile);
        // Dropped rather than updated; the next getTile rebuilds it.
        tileIndex = null;
    }

    public void removeTile(HexTile tile) {
        tiles.remove(tile);
        tileIndex = null;
    }

    /**
     * Returns one number for the coordinates (q, r), for sets and maps of places.
     */
    public static long coordinateKey(int q, int r) {
        // q goes in the high 32 bits and r in the low 32; the mask stops a negative r from
        // sign-extending over q. Example: (1, -1) gives 0x1FFFFFFFF.
        return ((long) q << 32) | (r & 0xffffffffL);
    }

    public int getPlayerTurn() {
        return playerTurn;
    }

    public void setPlayerTurn(int playerTurn) {
        this.playerTurn = playerTurn;
    }

    public Player getActivePlayer() {
        // playerTurn indexes players directly, so it must lie between 0 and players.size() - 1.
        return players.get(playerTurn);
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public int getActiveKingdomId() {
        return activeKingdomId;
    }

    public void setActiveKingdomId(int activeKingdomId) {
        this.activeKingdomId = activeKingdomId;
    }

    public MapObject getHeldObject() {
        return heldObject;
    }

    public void setHeldObject(MapObject heldObject) {
        this.heldObject = heldObject;
    }

    public Intelligence getBotIntelligence() {
        return botIntelligence;
    }

    public void setBotIntelligence(Intelligence botIntelligence) {
        this.botIntelligence = botIntelligence;
    }

    public MapParameters getMapParameters() {
        return mapParameters;
    }

    public void setMapParameters(MapParameters mapParameters) {
        this.mapParameters = mapParameters;
    }

    public int newKingdomId() {
        // Returns the current value, then advances it: the first call gives 0, the next 1.
        return nextKingdomId++;
    }

    public long getRandomState() {
        return randomState;
    }

    public void setRandomState(long randomState) {
        this.randomState = randomState;
    }
}
