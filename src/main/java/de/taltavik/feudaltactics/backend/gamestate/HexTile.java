package de.taltavik.feudaltactics.backend.gamestate;

/**
 * A land tile at axial hex coordinates (q, r), owned by a player and belonging to one of that player's
 * kingdoms or, as a single tile, to none.
 */
public class HexTile {

    /**
     * Kingdom id of a tile that is in no kingdom; every tile starts with it until a kingdom is
     * assigned.
     */
    public static final int NO_KINGDOM = -1;

    private int q;
    private int r;
    private int playerIndex;
    private int kingdomId = NO_KINGDOM;
    private MapObject content;

    /**
     * Leaves q, r and playerIndex at 0 and the content null.
     */
    public HexTile() {
    }

    public HexTile(int q, int r, int playerIndex) {
        this.q = q;
        this.r = r;
        this.playerIndex = playerIndex;
    }

    public int getQ() {
        return q;
    }

    public int getR() {
        return r;
    }

    public int getPlayerIndex() {
        return playerIndex;
    }

    public void setPlayerIndex(int playerIndex) {
        this.playerIndex = playerIndex;
    }

    public int getKingdomId() {
        return kingdomId;
    }

    public void setKingdomId(int kingdomId) {
        this.kingdomId = kingdomId;
    }

    public MapObject getContent() {
        return content;
    }

    public void setContent(MapObject content) {
        this.content = content;
    }
}
