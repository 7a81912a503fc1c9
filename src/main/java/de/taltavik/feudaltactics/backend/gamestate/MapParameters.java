package de.taltavik.feudaltactics.backend.gamestate;

/**
 * What a map is generated from: the same parameters give the same map.
 */
public class MapParameters {

    /**
     * Number of land tiles a map gets.
     */
    public enum LandMass {
        SMALL(60), MEDIUM(120), LARGE(200);

        public final int tileCount;

        LandMass(int tileCount) {
            this.tileCount = tileCount;
        }
    }

    /**
     * How compact the land is: a loose map has more coast and lakes.
     */
    public enum Density {
        LOOSE, MEDIUM, DENSE
    }

    private long seed;
    private LandMass landMass = LandMass.MEDIUM;
    private Density density = Density.MEDIUM;

    /**
     * Defaults are seed 0, medium land mass and medium density. Because equal parameters give
     * equal maps, every instance built this way yields the same map.
     */
    public MapParameters() {
    }

    /**
     * landMass and density are stored as given; a null is not replaced by the defaults.
     */
    public MapParameters(long seed, LandMass landMass, Density density) {
        this.seed = seed;
        this.landMass = landMass;
        this.density = density;
    }

    public long getSeed() {
        return seed;
    }

    public LandMass getLandMass() {
        return landMass;
    }

    public Density getDensity() {
        return density;
    }
}
