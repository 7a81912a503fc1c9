package de.taltavik.feudaltactics.backend.gamestate;

/**
 * The four kinds of unit, by strength and salary per turn.
 */
public enum UnitType {
    /**
     * Each step up adds 1 strength and triples the salary: 2, 6, 18, 54.
     */
    PEASANT(1, 2), SPEARMAN(2, 6), KNIGHT(3, 18), BARON(4, 54);

    public final int strength;
    public final int salary;

    UnitType(int strength, int salary) {
        this.strength = strength;
        this.salary = salary;
    }

    /**
     * Returns the unit type of the given strength, or null if there is none.
     */
    public static UnitType ofStrength(int strength) {
        // Strengths outside 1 to 4, such as 0 or 5, match no type and give null.
        for (UnitType type : values()) {
            if (type.strength == strength) {
                return type;
            }
        }
        return null;
    }
}
