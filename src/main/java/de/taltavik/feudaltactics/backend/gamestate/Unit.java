package de.taltavik.feudaltactics.backend.gamestate;

import java.util.Locale;

/**
 * A unit that can move, conquer, clear trees and join other units. It acts once a turn.
 */
public class Unit extends MapObject {

    /**
     * Equals the strength of BARON, the strongest unit type.
     */
    public static final int MAX_STRENGTH = 4;

    private UnitType unitType;
    /**
     * Starts true with either constructor, so a new unit is able to act.
     */
    private boolean canAct = true;

    public Unit() {
    }

    public Unit(UnitType unitType) {
        this.unitType = unitType;
    }

    public UnitType getUnitType() {
        return unitType;
    }

    public boolean isCanAct() {
        return canAct;
    }

    public void setCanAct(boolean canAct) {
        this.canAct = canAct;
    }

    @Override
    public int getStrength() {
        return unitType.strength;
    }

    @Override
    public String getSpriteName() {
        // Locale.ROOT keeps the lower-casing independent of the device locale; KNIGHT gives
        // "knight".
        return unitType.name().toLowerCase(Locale.ROOT);
    }
}
